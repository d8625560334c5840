package app.ffmpeg;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

/**
 * FFmpeg commands of the format, extract and vocal/background removal screens.
 */
public final class CommandBuilder {

    /**
     * Writes the audio of input (an audio file, or a video whose picture is dropped) to output in
     * format: mp3, aac, m4a, wav or flac; any other format is left to ffmpeg to pick from the
     * output's name.
     */
    public static String[] convertFormat(String input, String format, String output) {
        RxFFmpegCommandList list = new RxFFmpegCommandList();
        list.add("-i");
        list.add(input);
        list.add("-vn");
        String[] codec;
        switch (String.valueOf(format)) {
            case "mp3":
                codec = new String[]{"libmp3lame", "mp3"};
                break;
            case "aac":
                codec = new String[]{"aac", "adts"};
                break;
            case "m4a":
                codec = new String[]{"aac", "ipod"};
                break;
            case "wav":
                codec = new String[]{"pcm_s16le", "wav"};
                break;
            case "flac":
                codec = new String[]{"flac", "flac"};
                break;
            default:
                codec = null;
        }
        if (codec != null) {
            list.add("-acodec");
            list.add(codec[0]);
            list.add("-f");
            list.add(codec[1]);
        }
        list.add(output);
        return list.build();
    }

    /**
     * Copies the picture of video to output (an mp4) with a new sound track: the video's own audio
     * at videoVolume mixed with audio at audioVolume; at videoVolume 0 only audio is used.
     */
    public static String[] buildCommand(String video, String audio, float videoVolume, float audioVolume, String output) {
        String filter = videoVolume == 0f
                ? "[1:a]volume=" + audioVolume + "[aout]"
                : "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + audioVolume
                + "[a1];[a0][a1]amix=inputs=2:duration=first:normalize=0[aout]";
        RxFFmpegCommandList list = new RxFFmpegCommandList();
        list.add("-i");
        list.add(video);
        list.add("-i");
        list.add(audio);
        list.add("-filter_complex");
        list.add(filter);
        list.add("-map");
        list.add("0:v:0");
        list.add("-map");
        list.add("[aout]");
        list.add("-vcodec");
        list.add("copy");
        list.add("-acodec");
        list.add("aac");
        list.add("-shortest");
        list.add(output);
        return list.build();
    }
}
