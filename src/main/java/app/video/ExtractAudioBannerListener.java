/*
 * Hides the audio-extraction video screen's banner container when the banner ad reports failure,
 * so no empty ad space remains. A success leaves the layout as it is.
 */
package app.video;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;

public final class ExtractAudioBannerListener implements BannerTools.BannerListener {
    public final VideoExtractAudioActivity activity;

    public ExtractAudioBannerListener(VideoExtractAudioActivity videoExtractAudioActivity) {
        this.activity = videoExtractAudioActivity;
    }

    @Override
    public final void onListener(boolean isSuccess, String msg, Integer i) {
        // Only the failure case acts, so a banner that loads keeps its container visible.
        if (!isSuccess) {
            this.activity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
