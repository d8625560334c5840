package com.solvalin.accompaniment.host;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Recordings made for a run with ffmpeg: a voice-like tone in the centre over music panned wide. */
public final class Fixtures {
    private static final String VOICE_OVER_MUSIC = "sine=f=440:d=%1$d[v];sine=f=660:d=%1$d[l];sine=f=990:d=%1$d[r];"
            + "[l][r]amerge=inputs=2,pan=stereo|c0=c0|c1=c1[m];[v]pan=stereo|c0=c0|c1=c0[vv];[vv][m]amix=inputs=2:normalize=0";

    private Fixtures() {
    }

    /** A stereo recording of the given length; the format follows the file's extension. */
    public static File audio(File file, int seconds) {
        return run(file, "-f", "lavfi", "-i", String.format(VOICE_OVER_MUSIC, seconds), "-ac", "2", file.getPath());
    }

    /** A video with a moving picture and the same stereo sound. */
    public static File video(File file, int seconds) {
        return run(file, "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:d=" + seconds,
                "-f", "lavfi", "-i", String.format(VOICE_OVER_MUSIC, seconds),
                "-c:v", "mpeg4", "-c:a", "aac", "-ac", "2", "-shortest", file.getPath());
    }

    /** ffprobe's answer for one entry, e.g. probe(f, "format=duration") or probe(f, "stream=codec_type"). */
    public static String probe(File file, String entries) {
        List<String> cmd = Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", file.getPath());
        return exec(cmd).trim();
    }

    /** Mean volume in dB of the file's audio (ffmpeg volumedetect), over its first seconds when given. */
    public static double meanVolume(File file, double fromSeconds, double seconds) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostats", "-ss", String.valueOf(fromSeconds),
                "-t", String.valueOf(seconds), "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-"));
        String out = exec(cmd);
        int at = out.indexOf("mean_volume:");
        if (at < 0) {
            return Double.NEGATIVE_INFINITY;
        }
        String rest = out.substring(at + 12).trim();
        return Double.parseDouble(rest.substring(0, rest.indexOf(' ')));
    }

    private static File run(File file, String... args) {
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        exec(cmd);
        if (!file.isFile()) {
            throw new IllegalStateException("ffmpeg made no " + file);
        }
        return file;
    }

    private static String exec(List<String> cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor(60, TimeUnit.SECONDS);
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
