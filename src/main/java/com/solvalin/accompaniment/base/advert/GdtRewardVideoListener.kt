/*
 * Drives a com.qq.e rewarded video for IncentiveTools: it shows the ad once it has loaded,
 * remembers whether a reward was granted, and on close or error reports to the listener that
 * IncentiveTools holds.
 */
package com.solvalin.accompaniment.base.advert

import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardVideoListener : RewardVideoADListener {
    /**
     * Stays false unless onReward fires before the close, so closing without a reward reports
     * false.
     */
    private var mRewarded = false

    override fun onADLoad() {
        IncentiveTools.mRewardVideoAD!!.showAD()
    }

    override fun onVideoCached() { }

    override fun onADShow() { }

    override fun onADExpose() { }

    override fun onReward(map: MutableMap<String, Any>?) {
        mRewarded = true
    }

    override fun onADClick() { }

    override fun onVideoComplete() { }

    override fun onADClose() {
        IncentiveTools.mIncentiveListener.onListener(mRewarded)
    }

    override fun onError(error: AdError?) {
        IncentiveTools.mIncentiveListener.onListener(false, error?.errorMsg, error?.errorCode)
    }

}
