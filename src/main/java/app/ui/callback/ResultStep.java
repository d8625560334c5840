package app.ui.callback;

import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.net.LoginBean;
import com.solvalin.accompaniment.net.Response;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;

import app.elmelix.AdjustTaskRunnable;
import app.elmelix.AuditionPlayCallback;
import app.media.AudioRenameTask;
import app.media.SpUtils;

/**
 * Merged lambdas run on the UI thread; kind fixes the runtime types of a and b, so a mismatched
 * pair throws ClassCastException. Kinds 5 and 6 follow a finished download of the file at b, kind
 * 8 handles a sign-in answer.
 */
public final class ResultStep implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public ResultStep(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: { // AdjustActivity, the downloaded track's path
                AdjustActivity activity = (AdjustActivity) a;
                // The download is done: the loading dialog that its progress steps showed closes.
                activity.hideLoadingDialog();
                // AdjustTaskRunnable 3 runs 500 ms after the downloads start and may have built
                // this track's player on a part of the file: that player is dropped, then the
                // missing players are built on the whole files.
                if (b.equals(activity.vocalsOutputPath)) {
                    if (activity.vocalsPlayer != null) {
                        activity.handler.removeCallbacks(activity.progressUpdater);
                        activity.vocalsPlayer.release();
                        activity.vocalsPlayer = null;
                    }
                } else if (activity.accompanimentPlayer != null) {
                    activity.accompanimentPlayer.release();
                    activity.accompanimentPlayer = null;
                }
                new AdjustTaskRunnable(activity, 3).run();
                return;
            }
            case 6: { // AuditionActivity, the downloaded track's path
                AuditionActivity activity = (AuditionActivity) a;
                activity.hideLoadingDialog();
                // The saved track is published, then played in AudioPlayActivity.
                new AudioRenameTask(activity, (String) b, new AuditionPlayCallback(activity, (String) b));
                return;
            }
            default: { // 8: Response<LoginBean>, LoginActivity
                Response<LoginBean> response = (Response<LoginBean>) a;
                LoginActivity activity = (LoginActivity) b;
                activity.hideLoadingDialog();
                SpUtils.put("USER_BEAN", response.getData());
                SpUtils.put("USER_STATES", "USER_STATES_LOGIN");
                LiveDataBus.get().with("LOGIN_SUCCESS").postValue("LOGIN_SUCCESS");
                activity.finish();
                return;
            }
        }
    }
}
