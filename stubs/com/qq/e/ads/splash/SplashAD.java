// Stand-in for the GDT ads SDK (com.qq.e, not served): an opening-screen advert that never
// fills; fetchAndShowIn reports no fill on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError.onMain(() -> listener.onNoAD(AdError.noFill()));
    }
}
