/*
 * Receives interstitial events from the com.qq.e SDK for the ad that TableScreenTools loads. It
 * shows the ad as soon as it arrives and reports through the listener stored on TableScreenTools:
 * failure with the SDK's message and code, or success once the ad closes.
 */
package com.solvalin.accompaniment.base.advert

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class GdtInterstitialListener : UnifiedInterstitialADListener {
    override fun onADReceive() {
        TableScreenTools.iad?.show(TableScreenTools.mActivity)
    }

    override fun onVideoCached() {
    }

    override fun onNoAD(error: AdError?) {
        // A null error produces no callback at all.
        error?.let {
            TableScreenTools.mTableScreenListener.onListener(false, it.errorMsg, it.errorCode)
        }
    }

    override fun onADOpened() {
    }

    override fun onADExposure() {
    }

    override fun onADClicked() {
    }

    override fun onADLeftApplication() {
    }

    override fun onADClosed() {
        TableScreenTools.mTableScreenListener.onListener(true)
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
    }

}
