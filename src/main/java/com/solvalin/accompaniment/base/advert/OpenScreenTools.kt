/*
 * Chooses one of two splash advert SDKs by the value AdvertTools.getAdvertTypes returns, loads its
 * advert into the given container and turns that SDK's callbacks into calls of OpenScreenListener.
 * With SplashAD the SDK fetches and shows in the container itself; with TTAdSdk the loaded
 * advert's view is put into the container by hand. Both loads pass FETCH_DELAY as their time
 * limit.
 */
package com.solvalin.accompaniment.base.advert

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * 开屏广告
 */
object OpenScreenTools {

    /** How long a load may take before the SDK gives up, in milliseconds. */
    private const val FETCH_DELAY = 3000

    /**
     * 加载广点通开屏广告
     */
    private fun showGDT(activity: Activity, layout: FrameLayout, listener: OpenScreenListener) {
        SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", object : SplashADListener {
            override fun onADDismissed() {
                listener.onListener(true)
            }

            override fun onNoAD(adError: AdError?) {
                // adError may be null, in which case errMsg and errCode both reach the listener as
                // null rather than the defaults.
                listener.onListener(false, adError?.errorMsg, adError?.errorCode)
            }

            override fun onADPresent() {}

            override fun onADClicked() {}

            override fun onADTick(millisUntilFinished: Long) {}

            override fun onADExposure() {}

            override fun onADLoaded(expireTimestamp: Long) {}
        }, FETCH_DELAY).fetchAndShowIn(layout)
    }

    /**
     * 加载穿山甲开屏广告
     */
    private fun showCSJ(context: Context, layout: FrameLayout, listener: OpenScreenListener) {
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        TTAdSdk.getAdManager().createAdNative(context)
            .loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String) {
                    listener.onListener(false, message, code)
                }

                override fun onTimeout() {
                    // A timeout counts as failure with a fixed message and code 0, the same code
                    // the default gives.
                    listener.onListener(false, "加载超时", 0)
                }

                // The advert's view replaces the container's content; its end (skipped or run
                // out) reports success.
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    // Clearing first leaves the advert's view as the container's only child.
                    layout.removeAllViews()
                    layout.addView(ad.splashView)
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {}

                        override fun onAdShow(view: View, type: Int) {}

                        override fun onAdSkip() {
                            listener.onListener(true)
                        }

                        override fun onAdTimeOver() {
                            listener.onListener(true)
                        }
                    })
                }
            }, FETCH_DELAY)
    }

    /**
     * 显示开屏广告；结果（广告结束或没有广告）只通过 listener 报告一次
     */
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        adContainer: FrameLayout,
        listener: OpenScreenListener
    ) {
        when (AdvertTools.getAdvertTypes(mContext)) {
            // Values other than 0 and 1 start no advert, so no listener call follows from this
            // method.
            0 -> showGDT(mActivity, adContainer, listener)
            1 -> showCSJ(mContext, adContainer, listener)
        }
    }

    interface OpenScreenListener {
        fun onListener(isSuccess: Boolean, errMsg: String? = "", errCode: Int? = 0)
    }
}
