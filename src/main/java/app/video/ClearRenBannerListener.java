/*
 * Hides the vocal-removal video screen's banner container when the banner ad reports failure. A
 * success leaves the layout untouched.
 */
package app.video;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;

public final class ClearRenBannerListener implements BannerTools.BannerListener {
    public final VideoClearRenActivity activity;

    public ClearRenBannerListener(VideoClearRenActivity videoClearRenActivity) {
        this.activity = videoClearRenActivity;
    }
    //广告消失
    @Override
    public final void onListener(boolean isSuccess, String msg, Integer i) {
        // GONE, rather than INVISIBLE, so the empty container no longer takes up space.
        if (!isSuccess) {
            this.activity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
