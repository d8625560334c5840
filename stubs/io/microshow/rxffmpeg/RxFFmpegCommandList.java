package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Stand-in for RxFFmpeg's RxFFmpegCommandList (the library is not served): an argument list that
 * starts with "ffmpeg" and "-y", as the real one does.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
