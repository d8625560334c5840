/*
 * Hides the audio accompaniment screen's banner container when a banner load reports that it did
 * not load.
 */
package app.elmelix;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;

public final class AccompanyBannerListener implements BannerTools.BannerListener {
    public final AudioAccompanyActivity activity;

    public AccompanyBannerListener(AudioAccompanyActivity audioAccompanyActivity) {
        this.activity = audioAccompanyActivity;
    }

    @Override // com.solvalin.accompaniment.base.advert.BannerTools.BannerListener
    public final void onListener(boolean loaded, String message, Integer code) {
        // Only the loaded flag decides; message and code are ignored, and a successful load leaves
        // the container as it is.
        if (!loaded) {
            activity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
