package app.ui.callback;

/**
 * Hears how one FFmpeg run of a screen goes, through FFmpegSubscriber: progress is a percent, and
 * each run ends in exactly one of onFinish, onCancel or onFailure.
 */
public interface DialogListener {
    void onFinish();

    void onProgress(int progress);

    void onCancel();

    void onFailure();
}
