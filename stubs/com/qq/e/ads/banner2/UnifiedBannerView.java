// Stand-in for the GDT ads SDK (com.qq.e, not served): a banner view that never gets an advert;
// loadAD reports no fill on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdError.onMain(() -> listener.onNoAD(AdError.noFill()));
    }

    public void destroy() {
    }
}
