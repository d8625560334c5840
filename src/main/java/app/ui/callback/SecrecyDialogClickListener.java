/*
 * Handles the two buttons of a dialog fragment hosted by SplashActivity. Mode 0 marks the first
 * launch as done, runs LaunchHelper.init and schedules navigation after 1000 ms, while any other
 * mode finishes the activity.
 */
package app.ui.callback;

import android.view.View;

import com.solvalin.accompaniment.ui.SplashActivity;
import com.solvalin.accompaniment.view.appView.SecrecyDialogFragment;

import app.launch.LaunchHelper;
import app.media.SpUtils;

public final class SecrecyDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SecrecyDialogFragment fragment;

    public SecrecyDialogClickListener(SecrecyDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The cast requires the fragment's host to be a SplashActivity, or the click fails
                // with ClassCastException.
                SplashActivity activity = (SplashActivity) fragment.host;
                // The flag is written before init runs, so it is stored even if init or navigation
                // later throws.
                SpUtils.put("TAG_FIRST_LAUNCH", Boolean.FALSE);
                LaunchHelper.init(activity);
                activity.navigateDelayed(1000L);
                fragment.dismiss();
                return;
            }
            default:
                ((SplashActivity) fragment.host).finish();
                // Dismiss comes last in both branches, after the host has acted.
                fragment.dismiss();
                return;
        }
    }
}
