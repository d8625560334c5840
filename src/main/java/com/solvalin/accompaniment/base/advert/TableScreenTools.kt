/*
 * Loads and shows an interstitial or full-screen video ad, then reports through one
 * TableScreenListener when it closes or fails. showAdvertising stores the context, activity and
 * listener in this singleton. It then starts either the com.qq.e path, whose events go to
 * GdtInterstitialListener, or the bytedance path through AdLoadListener and AdLifeListener.
 * Callbacks read the shared fields, so showAdvertising must come first.
 */
package com.solvalin.accompaniment.base.advert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import java.lang.ref.WeakReference

/**
 * 插屏广告
 */
@SuppressLint("StaticFieldLeak")
object TableScreenTools {

    private var mTTAdNative: TTAdNative? = null
    private lateinit var mContext: Context
    /**
     * This is internal because GdtInterstitialListener shows the ad on this activity.
     */
    internal lateinit var mActivity: Activity
    private var mAdLoadListener: AdLoadListener? = null

    // 优量插屏
    internal var iad: UnifiedInterstitialAD? = null
    internal lateinit var mTableScreenListener: TableScreenListener

    /**
     * 视频静音自动播放
     */
    private fun setVideoOption() {
        val builder = VideoOption.Builder()
        val videoOption = builder.setAutoPlayMuted(true).build()
        // Uses !!, so iad must already be assigned; showGDT creates it just before calling this.
        iad!!.setVideoOption(videoOption)
    }

    /**
     * 穿山甲广告
     */
    private fun showCSJ() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId("945347967")
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        val adLoadListener = AdLoadListener(mActivity)
        // Must be stored before the load starts, because handleAd shows the ad through this field
        // rather than through itself.
        mAdLoadListener = adLoadListener
        mTTAdNative?.loadFullScreenVideoAd(adSlot, adLoadListener)
    }

    private fun showGDT() {
        // A previous interstitial is closed and destroyed before the field is replaced, so only
        // the latest one stays referenced here.
        if (iad != null) {
            iad?.close()
            iad?.destroy()
        }
        iad = UnifiedInterstitialAD(mActivity, "9031822210897967", GdtInterstitialListener())
        setVideoOption()
        iad?.loadAD()
    }

    /**
     * 显示广告
     */
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        mTableScreenListener: TableScreenListener,
        advertType: Int? = 0
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mTableScreenListener = mTableScreenListener
        // No type lookup happens here: the default 0 picks the com.qq.e path, and null or any
        // other value loads nothing.
        when (advertType) {
            0 ->  showGDT()
            1 -> showCSJ()
        }
    }

    class AdLoadListener(private val mActivity: Activity) :
        TTAdNative.FullScreenVideoAdListener {

        private var mAd: TTFullScreenVideoAd? = null
        private var mHandled = false

        override fun onError(code: Int, message: String) {
            mTableScreenListener.onListener(false, message, code)
        }

        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            handleAd(ad)
        }

        fun handleAd(ad: TTFullScreenVideoAd?) {
            // Load and cached both deliver the same ad; only the first one is handled, and later
            // calls return silently, with no failure callback.
            if (mAd != null || mHandled) return

            // mHandled stays true after showAd clears mAd, which keeps a second delivery of the ad
            // from showing it again.
            mHandled = true
            this.mAd = ad
            ad!!.setFullScreenVideoAdInteractionListener(AdLifeListener(mActivity))

            mAdLoadListener?.showAd(
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            handleAd(ad)
        }

        /**
         * With no held ad it reports failure with code 7777. Otherwise it shows the ad once in the
         * custom scene and clears mAd.
         */
        fun showAd(scenes: TTAdConstant.RitScenes?, scenesId: String?) {
            if (mAd == null) {
                mTableScreenListener.onListener(false, "没有广告", 7777)
                return
            }

            mAd?.showFullScreenVideoAd(mActivity, scenes, scenesId)

            mAd = null
        }

        class AdLifeListener(context: Context) :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            private val mContextRef: WeakReference<Context> = WeakReference(context)
            override fun onAdShow() {}

            override fun onAdVideoBarClick() {}

            /**
             * Only a close reports success; skipping or completing the video reports nothing on
             * its own.
             */
            override fun onAdClose() {
                mTableScreenListener.onListener(true)
            }

            override fun onVideoComplete() {}

            override fun onSkippedVideo() {}
        }
    }

    interface TableScreenListener {
        /**
         * Success calls pass only isSuccess, leaving errMsg empty and errCode 0.
         */
        fun onListener(
            isSuccess: Boolean,
            errMsg: String? = "",
            errCode: Int? = 0
        )
    }
}
