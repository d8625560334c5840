// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk, not served): a loader that never
// fills; every load reports no advert through onError on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The slot and splash timeout are ignored, and onError always gets code 20001 with NO_AD_MSG,
 * where the real SDK requests the advert the slot describes.
 */
public class TTAdNative {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "没有广告";

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
