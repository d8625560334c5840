/*
 * Hides the agreement screen's banner container when a banner load reports failure; a successful
 * report leaves the layout as it is.
 */
package app.person;

import android.view.View;

import com.solvalin.accompaniment.base.advert.BannerTools;
import com.solvalin.accompaniment.ui.person.AgreementActivity;

public final class AgreementBannerListener implements BannerTools.BannerListener {
    public final AgreementActivity activity;

    public AgreementBannerListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListener(boolean success, String status, Integer count) {
        // The status and count are ignored, so the success flag alone decides whether the
        // container disappears.
        if (!success) {
            activity.getBinding().viewBannerContainer.setVisibility(View.GONE);
        }
    }
}
