package app.ui.callbacks;

import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.ThirdPartyActivity;

import files.FileUtil;

/**
 * ThirdPartyActivity's work for a file opened from another app. Kind 0 runs on the activity's
 * executor and resolves the file's path; kind 1 runs on the main thread, closes the loading dialog
 * and hands the file to the player.
 */
public final class ExecuteTask implements Runnable {
    public final ThirdPartyActivity activity;
    public final int kind;

    public ExecuteTask(ThirdPartyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.filePath = FileUtil.getPath(activity, activity.getIntent().getData());
                activity.runOnUiThread(new ExecuteTask(activity, 1));
                return;
            default:
                activity.hideLoadingDialog();
                // A path that could not be resolved leaves nothing to play.
                if (activity.filePath != null) {
                    AudioPlayActivity.companion.startMediaActivity(activity, activity.filePath);
                }
                activity.finish();
        }
    }
}
