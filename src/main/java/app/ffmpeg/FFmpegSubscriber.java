package app.ffmpeg;

import android.util.Log;

import app.prefs.PrefsStore;
import app.ui.callback.DialogListener;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Subscriber of one tool's FFmpeg run. A finished run counts one daily use for timesKey before the
 * listener hears of it; every outcome is handed on to the listener.
 */
public final class FFmpegSubscriber extends RxFFmpegSubscriber {
    public final String timesKey;
    public final DialogListener listener;

    public FFmpegSubscriber(String timesKey, DialogListener listener) {
        this.timesKey = timesKey;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        PrefsStore.countUse(timesKey);
        listener.onFinish();
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        listener.onProgress(progress);
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }

    @Override
    public void onError(String message) {
        Log.e("FFmpeg", timesKey + ": " + message);
        listener.onFailure();
    }
}
