package video;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;

/**
 * When the banner reports no success, its container is set to GONE (8) so it takes no space.
 */
public final class ClearBenBannerCallback implements BannerTools.BannerListener {
    public final VideoClearBenActivity activity;

    public ClearBenBannerCallback(VideoClearBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListener(boolean isSuccess, String msg, Integer i) {
        if (!isSuccess) {
            this.activity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
