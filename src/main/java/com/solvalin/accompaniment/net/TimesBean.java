package com.solvalin.accompaniment.net;

/**
 * Daily free uses (times), uses after a reward video (videoTimes) and the server time in
 * milliseconds.
 */
public class TimesBean {
    private int times;
    private int videoTimes;
    private long responseTimestamp;

    public int getTimes() {
        return this.times;
    }

    public int getVideoTimes() {
        return this.videoTimes;
    }

    public long getResponseTimestamp() {
        return this.responseTimestamp;
    }
}
