/*
 * Loads and immediately shows a rewarded video from one of two SDKs, then reports through one
 * IncentiveListener whether the reward was earned. showAdvertising stores the context, activity
 * and listener in this singleton and picks the SDK. The com.qq.e path sends its events to
 * GdtRewardVideoListener, and the bytedance path goes through AdLoadListener and AdLifeListener.
 * Every callback reads the listener from the shared field, so showAdvertising must run first, and
 * a later call redirects the callbacks of an ad already on screen.
 */
package com.solvalin.accompaniment.base.advert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import java.lang.ref.WeakReference

/**
 * 激励类广告
 */
@SuppressLint("StaticFieldLeak")
object IncentiveTools {

    private var mTTAdNative: TTAdNative? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private var mAdLoadListener: AdLoadListener? = null

    // 优量激励
    internal var mRewardVideoAD: RewardVideoAD? = null
    /**
     * This is lateinit, so any SDK callback that reads it before showAdvertising has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mIncentiveListener: IncentiveListener

    /**
     *  穿山甲广告
     */
    private fun showCSJ() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId("948923854")
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardAmount(123)
            .setRewardName("金币")
            .build()
        // Each request gets a fresh listener whose mAd starts null, so an ad still held by an
        // earlier request does not block this one.
        val adLoadListener = AdLoadListener(mActivity)
        mAdLoadListener = adLoadListener
        mTTAdNative?.loadRewardVideoAd(adSlot, adLoadListener)
    }

    /**
     * 优量广告
     */
    private fun showGDT() {
        val incentiveListener = GdtRewardVideoListener()
        // The ad is stored before loadAD because GdtRewardVideoListener.onADLoad shows it through
        // this field with !!.
        mRewardVideoAD = RewardVideoAD(mContext, "7003756553907775", incentiveListener, false)
        mRewardVideoAD?.loadAD()
    }

    /**
     * 显示广告
     */
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        mIncentiveListener: IncentiveListener,
        advertType: Int? = null
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mIncentiveListener = mIncentiveListener
        // An explicit advertType wins, and null falls back to AdvertTools.getAdvertTypes. Any
        // value other than 0 or 1 loads nothing and never calls the listener.
        when (advertType ?: AdvertTools.getAdvertTypes(mContext)) {
            0 -> showGDT()
            1 -> showCSJ()
        }
    }

    class AdLoadListener(private val mActivity: Activity) :
        TTAdNative.RewardVideoAdListener {

        private var mAd: TTRewardVideoAd? = null

        override fun onError(code: Int, message: String) {
            mIncentiveListener.onListener(false, message, code)
        }

        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            handleAd(ad)
        }

        /**
         * Both onRewardVideoAdLoad and onRewardVideoCached land here. If an ad is still held
         * because it has not been shown, the call reports failure with code 9999 and keeps the
         * held ad. Otherwise it attaches the reward tracker and shows the ad at once.
         */
        fun handleAd(ad: TTRewardVideoAd?) {
            if (mAd != null) {
                mIncentiveListener.onListener(false, "未加载到广告", 9999)
                return
            }

            this.mAd = ad
            ad!!.setRewardAdInteractionListener(AdLifeListener(mActivity))

            showAd()
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            handleAd(ad)
        }

        /**
         * Shows the held ad on the activity and then clears mAd so the same object is not shown
         * twice. With nothing held, it reports failure instead.
         */
        fun showAd() {
            if (mAd == null) {
                mIncentiveListener.onListener(false, "广告未加载", 9999)
                return
            }


            mAd?.showRewardVideoAd(mActivity)

            mAd = null
        }

        class AdLifeListener(context: Context) :
            TTRewardVideoAd.RewardAdInteractionListener {

            private val mContextRef: WeakReference<Context> = WeakReference(context)
            private var mRewarded = false
            override fun onAdShow() {

            }

            override fun onAdVideoBarClick() {

            }

            /**
             * Reports true only if onRewardVerify or onRewardArrived flagged a valid reward first,
             * so closing early gives false.
             */
            override fun onAdClose() {
                mIncentiveListener.onListener(mRewarded)
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
                mIncentiveListener.onListener(false, "展示出错", 4343)
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                if (rewardVerify) {
                    mRewarded = true
                }
            }

            override fun onSkippedVideo() {

            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                if (isRewardValid) {
                    mRewarded = true
                }
            }
        }

        /**
         * Each time an ad shows, the count set through setNextPlayAgainCount is copied into
         * mNowPlayAgainCount. Nothing here reports to IncentiveListener.
         */
        class PlayAgainAdLifeListener(context: Context) :
            TTRewardVideoAd.RewardAdInteractionListener {

            private var mNextPlayAgainCount: Int = 1
            private var mNowPlayAgainCount = 0
            private val mContextRef: WeakReference<Context> = WeakReference(context)
            override fun onAdShow() {
                mNowPlayAgainCount = mNextPlayAgainCount
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {

            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {

            }

            override fun onSkippedVideo() {

            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {

            }

            fun setNextPlayAgainCount(nextPlayAgainCount: Int) {
                mNextPlayAgainCount = nextPlayAgainCount
            }
        }
    }

    interface IncentiveListener {
        /**
         * Success calls pass only isSuccess, so errMsg and errCode fall back to an empty string
         * and 0.
         */
        fun onListener(
            isSuccess: Boolean,
            errMsg: String? = "",
            errCode: Int? = 0
        )
    }
}
