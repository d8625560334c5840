/*
 * Hides the banner container on the audio format screen when the banner reports that it is not
 * visible. A visible report changes nothing, and this listener never shows the container again.
 */
package app.elmelix;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;

public final class BannerVisibilityListener implements BannerTools.BannerListener {
    public final AudioFormatActivity activity;

    public BannerVisibilityListener(AudioFormatActivity audioFormatActivity) {
        this.activity = audioFormatActivity;
    }

    @Override
    public final void onListener(boolean visible, String text, Integer value) {
        if (!visible) {
            AudioFormatActivity audioFormatActivity = this.activity;
            // GONE rather than INVISIBLE, so the container also gives up its layout space.
            audioFormatActivity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
