package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's RxFFmpegProgress (the library is not served): one event of a running
 * command, delivered through the Flowable of RxFFmpegInvoke.runCommandRxJava.
 */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** Percent of the input's duration done, 0 to 100. */
    public final int progress;
    /** Position reached in the output, in microseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
