/*
 * Hides the ad container when a banner load reports failure and leaves it unchanged on success;
 * the ad code and count passed in are not used.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.solvalin.accompaniment.base.advert.BannerTools;

public final class BannerHideListener implements BannerTools.BannerListener {
    public final FrameLayout adLayout;

    public BannerHideListener(FrameLayout layout) {
        this.adLayout = layout;
    }

    public final void onListener(boolean success, String adCode, Integer count) {
        if (!success) {
            adLayout.setVisibility(View.GONE);
        }
    }
}
