package callback;

import com.solvalin.accompaniment.base.advert.OpenScreenTools;
import com.solvalin.accompaniment.ui.SplashActivity;

/**
 * Result of the opening advert: whether it ran to its end or none came, the splash goes on to the
 * main screen at once.
 */
public final class SplashAdvertCallback implements OpenScreenTools.OpenScreenListener {
    public final SplashActivity activity;

    public SplashAdvertCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onListener(boolean isSuccess, String errMsg, Integer errCode) {
        activity.navigateToMain(0L);
    }
}
