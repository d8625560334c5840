/*
 * Loads one banner advert into a caller's FrameLayout through one of two ad SDK paths: the
 * UnifiedBannerView path or the TTAdSdk express-ad path. showAdvertising is the only public
 * function. It stores the context, activity and listener in this singleton's fields, and the
 * private loaders read those fields, so it must run first. Each path keeps its current ad object
 * in a field and destroys it before a new one takes its place. Results reach the caller through
 * BannerListener.onListener as a success flag with an optional message and code.
 */
package com.solvalin.accompaniment.base.advert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * The object holds an Activity and a Context in static fields, which is the leak warning this
 * suppresses.
 */
@SuppressLint("StaticFieldLeak")
object BannerTools {

    /**
     * Both lateinit fields are assigned only in showAdvertising; reading them before that call
     * throws.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    private var mBannerListener: BannerListener? = null

    /**
     * Holds the live UnifiedBannerView so the next showGDT call can detach and destroy it.
     */
    var mBannerView: UnifiedBannerView? = null
    private var mTTAdNative: TTAdNative? = null

    /**
     * Holds the express ad currently rendered, so the next successful load can destroy it.
     */
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * 绑定广告交互类
     * @param ad 广告类
     * @param layout 广告容器
     */
    private fun bindAdListener(ad: TTNativeExpressAd, layout: FrameLayout) {
        // The ad view is added to the container only after a successful render, and any previous
        // content is cleared first; a render failure reports false and leaves the container
        // unchanged.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                mBannerListener?.onListener(false, msg, code)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mBannerListener?.onListener(true)
                layout.removeAllViews()
                layout.addView(view)
            }
        })
        bindDislike(ad, false, layout)
        // Only download-type ads get a download listener; other ads return here after the dislike
        // callback is bound.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) return
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })
    }

    /**
     * Returns full screen width with a 6.4:1 aspect ratio; for example, 1080 px wide gives
     * round(1080 / 6.4) = round(168.75) = 169 px high.
     */
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        val screenSize = Point()
        mActivity.windowManager.defaultDisplay.getSize(screenSize)
        return FrameLayout.LayoutParams(
            screenSize.x,
            Math.round(screenSize.x / 6.4f)
        )
    }

    /**
     * 加载穿山甲横幅广告
     */
    private fun showCSJ(layout: FrameLayout) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        layout.removeAllViews()
        val screenSize = Point()
        mActivity.windowManager?.defaultDisplay?.getSize(screenSize)

        // The accepted express size is the screen width and a quarter of it, both passed through
        // UIUtils.px2dip; for example, 1080 px wide requests from 1080 and 270.
        val expressViewWidth = UIUtils.px2dip(layout.context, screenSize.x).toFloat()
        val expressViewHeight = UIUtils.px2dip(layout.context, (screenSize.x / 4.0f)).toFloat()
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_CSJ_BANNER_CODE_ID") // 广告代码位ID
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .build()


        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // A load error reports failure and also empties the container, so no stale banner
            // stays visible.
            override fun onError(code: Int, message: String) {
                mBannerListener?.onListener(false, message, code)
                layout.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result is reported as failure with code 9999.
                if (ads.isEmpty()) {
                    mBannerListener?.onListener(false, "没有广告", 9999)
                    return
                }
                // The earlier express ad is destroyed before the field is overwritten, so the old
                // ad is released.
                if (mTTAd != null) {
                    mTTAd?.destroy()
                }
                mTTAd = ads[0]
                bindAdListener(mTTAd!!, layout)
                if (mTTAd != null) {
                    mTTAd?.render()
                } else {
                    mBannerListener?.onListener(false, "没有广告", 9999)
                }
            }

        })
    }

    /**
     * 加载广点通横幅广告
     */
    private fun showGDT(layout: FrameLayout) {
        // The old banner is removed from the layout and destroyed before a new one is built, so
        // repeated calls keep at most one UnifiedBannerView in this container.
        if (mBannerView != null) {
            layout.removeView(mBannerView)
            mBannerView?.destroy()
        }

        mBannerView = UnifiedBannerView(mActivity, "YOUR_GDT_BANNER_POS_ID",
            object : UnifiedBannerADListener {

                override fun onADReceive() {

                }

                override fun onNoAD(adError: AdError?) {
                    mBannerListener?.onListener(false, adError?.errorMsg, adError?.errorCode)
                }

                override fun onADExposure() {

                }

                // Closing the banner is reported to the listener as a success.
                override fun onADClosed() {
                    mBannerListener?.onListener(true)
                }

                override fun onADClicked() {

                }

                override fun onADLeftApplication() {

                }
            }).apply {
            // Asks the SDK to refresh the banner automatically at an interval of 30.
            setRefresh(30)
        }

        layout.addView(mBannerView, getUnifiedBannerLayoutParams())
        mBannerView?.loadAD()
    }

    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        adContainer: FrameLayout,
        mBannerListener: BannerListener? = null,
        index: Int? = null
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mBannerListener = mBannerListener
        // An explicit index overrides the stored advert type. Type 0 uses the UnifiedBannerView
        // path, type 1 uses the express-ad path, and any other value loads nothing and never calls
        // the listener.
        val type: Int = index ?: AdvertTools.getAdvertTypes(mContext)
        when (type) {
            0 -> {
                // 广点通
                showGDT(adContainer)
            }
            1 -> {
                // 穿山甲
                showCSJ(adContainer)
            }
        }
    }

    /** 设置不喜欢原因回调  */
    private fun bindDislike(
        ad: TTNativeExpressAd,
        customStyle: Boolean,
        layout: FrameLayout
    ) {
        ad.setDislikeCallback(
            mActivity,
            object : TTAdDislike.DislikeInteractionCallback {
                // Choosing any dislike reason empties the whole container.
                override fun onSelected(position: Int, s: String, enforce: Boolean) {
                    layout.removeAllViews()
                }

                override fun onCancel() {

                }

                override fun onShow() {

                }
            })
    }

    open interface BannerListener {
        /**
         * The defaults give "" and 0 when a caller omits them, but the failure callbacks can still
         * pass null for both, so implementations must accept null.
         */
        fun onListener(isSucceed: Boolean, msg: String? = "", code: Int? = 0)
    }

}
