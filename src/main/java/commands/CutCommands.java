package commands;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

/**
 * The cut screen's command for one kept range of the audio.
 */
public final class CutCommands {

    /**
     * Keeps input from start to end (ms), at volume, with a fade-in and a fade-out of the given
     * seconds (0 is none), then changes the speed; filters run in that order, as in the screen's
     * own two-range command. The codec follows the output's extension.
     */
    public static String[] buildCommand(String input, long start, long end, int fadeIn, int fadeOut,
                                        float volume, float speed, String output) {
        String filter = "atrim=" + start + "ms:" + end + "ms,asetpts=PTS-STARTPTS,volume=" + volume;
        if (fadeIn != 0) {
            filter += ",afade=t=in:ss=0:d=" + fadeIn;
        }
        if (fadeOut != 0) {
            filter += ",afade=t=out:st=" + ((end - start) / 1000.0 - fadeOut) + ":d=" + fadeOut;
        }
        filter += ",atempo=" + speed;
        RxFFmpegCommandList list = new RxFFmpegCommandList();
        list.add("-i");
        list.add(input);
        list.add("-af");
        list.add(filter);
        list.add("-vn");
        list.add(output);
        return list.build();
    }
}
