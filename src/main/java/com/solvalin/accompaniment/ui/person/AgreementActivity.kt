/*
 * Shows one agreement document in a WebView, with a banner ad above it only when the stored
 * showAdvert flag is true and the user is not VIP. onCreate decides the banner and removes it once
 * a PAY_SUCCESS event arrives. onInitData maps the INTENT_KER extra to a URL, and onInitView uses
 * that key as the title and loads the URL, so onInitData must run first. The companion object
 * opens the screen through an ActionHelper.
 */
package com.solvalin.accompaniment.ui.person

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import app.media.SpUtils
import app.person.AgreementBannerListener
import app.person.RedirectWebViewClient
import app.support.ActionHelper
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.advert.BannerTools
import com.solvalin.accompaniment.databinding.ActivityAgreementBinding
import com.solvalin.accompaniment.net.LiveDataBus

class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {
    private var agreementUrl = ""
    private var agreementKey = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //显示广告
        val userStates = SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String
        // True for every stored state except USER_STATES_VIP, including the default
        // USER_STATES_NOTLOGIN used when nothing is stored.
        val notShowAdvert = !userStates.equals("USER_STATES_VIP")
        val showAdvert = SpUtils.get(false, "showAdvert") as Boolean
        // Uses a non-short-circuit and on two Booleans. For example, showAdvert=true with
        // USER_STATES_LOGIN shows the banner, while any VIP state hides it.
        if (showAdvert and notShowAdvert) {
            binding.viewBannerContainer.visibility = View.VISIBLE
            // Checking the child count keeps a second banner from being added when the container
            // already holds one.
            if (binding.viewBannerContainer.childCount == 0) {
                BannerTools.showAdvertising(this, this, binding.viewBannerContainer, AgreementBannerListener(this))
            }
        } else {
            binding.viewBannerContainer.visibility = View.GONE
            binding.viewBannerContainer.removeAllViews()
        }
        // The observer is tied to this activity's lifecycle. Any PAY_SUCCESS value, whatever its
        // content, hides and empties the banner.
        LiveDataBus.get().with("PAY_SUCCESS", String::class.java).observe(this, Observer {
            binding.viewBannerContainer.visibility = View.GONE
            binding.viewBannerContainer.removeAllViews()
        })
    }

    override fun onInitData() {
        // When the extra is missing, toString() on null gives the text "null", which falls into
        // the else branch.
        agreementKey = intent.getStringExtra("INTENT_KER").toString()
        // Only an exact match on the user-agreement or privacy-policy title picks those documents.
        // Every other key loads the payment agreement.
        when (agreementKey) {
            "用户协议" -> {
                agreementUrl = "https://agreements.example/user-agreement.txt"
            }
            "隐私政策" -> {
                agreementUrl = "https://agreements.example/privacy-policy.txt"
            }
            else -> {
                agreementUrl = "https://terms.example/payment-agreement.txt"
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitView() {
        initToolbar(binding.toolbar, agreementKey)
        val cs =binding.viewWeb.settings
        // Exposes this activity to page scripts under the name android. JavaScript is enabled on
        // the next line so those scripts can run.
        binding.viewWeb.addJavascriptInterface(this, "android")
        cs.javaScriptEnabled = true
        //设置缓存
        cs.cacheMode = WebSettings.LOAD_NO_CACHE
        //支持缩放
        cs.setSupportZoom(true)
        //设置出现缩放工具
        cs.builtInZoomControls = true
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        cs.displayZoomControls = false
        binding.viewWeb.webViewClient = RedirectWebViewClient()
        binding.viewWeb.loadUrl(agreementUrl)
    }

    override fun onInitClick() {

    }

    companion object {
        /** Opens the agreement page titled key (ActionHelper kind 15). */
        @JvmField
        val starter = ActionHelper(15, 0)

        @JvmField
        val sCompanion = this

        /**
         * start and startMediaActivity both end in starter.startMediaActivity with the same
         * context and key.
         */
        fun start(context: Context, key: String) = starter.startMediaActivity(context, key)

        fun startMediaActivity(context: Context, key: String) = start(context, key)
    }
}
