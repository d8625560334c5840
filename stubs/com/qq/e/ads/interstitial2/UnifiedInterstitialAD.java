// Stand-in for the GDT ads SDK (com.qq.e, not served): an interstitial that never fills;
// loadAD reports no fill on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        AdError.onMain(() -> listener.onNoAD(AdError.noFill()));
    }

    public void show(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
    }
}
