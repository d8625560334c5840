/*
 * Decides on each launch whether to show the privacy dialog, an opening advert, or go straight to
 * the main screen after a delay. onInitData starts three network requests whose observers write
 * flags into SpUtils storage: the discussion and advert switches, the user's VIP state, and the
 * daily limits, with fallback values on failure. onInitView reads the first-launch flag, the
 * advert switch and the user state from storage to pick a path. The no-advert path calls
 * navigateToMain directly, and SplashCallback's navigateDelayed leads into the same method.
 */
package com.solvalin.accompaniment.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ui.callback.ScreenStep
import callback.SplashCallback
import callback.SplashAdvertCallback
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.base.advert.AdvertTools
import com.solvalin.accompaniment.base.advert.OpenScreenTools
import com.solvalin.accompaniment.bean.huawei
import com.solvalin.accompaniment.databinding.ActivitySplashBinding
import com.solvalin.accompaniment.net.ApiObserver
import com.solvalin.accompaniment.net.AudioClipRepo
import com.solvalin.accompaniment.net.LoginBean
import com.solvalin.accompaniment.net.Response
import com.solvalin.accompaniment.net.TimesBean
import com.solvalin.accompaniment.net.VipBean
import com.solvalin.accompaniment.view.appView.SecrecyDialogFragment
import com.umeng.analytics.MobclickAgent
import app.engine.ScreenDialogFactory
import app.media.SpUtils
import app.typecast.LazyValue

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(), SplashCallback {

    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Overwritten in onInitData from the stored TAG_FIRST_LAUNCH value, which defaults to true
     * when nothing is stored.
     */
    private var firstLaunch: Boolean = true
    /**
     * Built on first access, which happens only on the first-launch path of onInitView.
     */
    private val secrecyDialog: SecrecyDialogFragment by LazyValue(ScreenDialogFactory(this, 1))

    override fun onInitClick() {}

    override fun onInitData() {
        firstLaunch = SpUtils.get(true, "TAG_FIRST_LAUNCH") as Boolean

        // Both switches come from one response; a failure turns both off, which closes the advert
        // path in onInitView.
        AudioClipRepo.getDiscuss().observe(this, object : ApiObserver<huawei?>() {
            override fun onSuccess(response: Response<huawei?>) {
                SpUtils.putWithContext(
                    this@SplashActivity,
                    "showDiscuss",
                    (response.data as huawei).isaBoolean()
                )
                SpUtils.putWithContext(
                    this@SplashActivity,
                    "showAdvert",
                    (response.data as huawei).isaBooleanAd()
                )
            }

            override fun onFailure(code: Int, message: String?) {
                SpUtils.putWithContext(this@SplashActivity, "showDiscuss", false)
                SpUtils.putWithContext(this@SplashActivity, "showAdvert", false)
            }
        })
        // Any stored state other than the not-logged-in default counts as logged in, and then a
        // saved LoginBean with a non-null memberId is required or the cast and !! throw.
        if ((SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) != "USER_STATES_NOTLOGIN") {  //已经登录用户
            val bean = SpUtils.readObject() as LoginBean
            val memberId = bean.memberId!!
            val map: MutableMap<String, Any?> = HashMap()
            map["msg"] = memberId
            map["time"] = System.currentTimeMillis()
            MobclickAgent.onEventObject(this, "FEED_BACK", map)
            // A VIP reply stores v_t under USER_VIP_TIME and the VIP state; a non-VIP or failed
            // reply sets the state to LOGIN.
            AudioClipRepo.getVipMember(bean.memberId)
                .observe(this, object : ApiObserver<VipBean?>() {
                    override fun onSuccess(response: Response<VipBean?>?) {
                        val bean1 = response?.data as VipBean
                        if (bean1.isVIP) {
                            SpUtils.put("USER_VIP_TIME", bean1.v_t.toString())
                            SpUtils.put("USER_STATES", "USER_STATES_VIP")
                        } else {
                            SpUtils.put("USER_STATES", "USER_STATES_LOGIN")
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        SpUtils.put("USER_STATES", "USER_STATES_LOGIN")
                    }
                })
        }
        AudioClipRepo.getTimes().observe(this, object : ApiObserver<TimesBean?>() {
            override fun onSuccess(response: Response<TimesBean?>) {
                SpUtils.put("MAX_TIMES", (response.data as TimesBean).times)
                SpUtils.put("WATCH_MAX_TIMES", (response.data as TimesBean).videoTimes)
                // When nothing is stored, this is 0, so the first response's timestamp is written.
                val now: Long = SpUtils.get(0L, "NOW_TIME") as Long
                if (!AdvertTools.isSameDay(
                        now,
                        (response.data as TimesBean).responseTimestamp
                    )
                ) {
                    // NOW_TIME moves only when AdvertTools.isSameDay reports that the stored time
                    // and the server timestamp fall on different days, so it keeps the first
                    // timestamp seen on each day.
                    SpUtils.put("NOW_TIME", (response.data as TimesBean).responseTimestamp)
                }
            }

            override fun onFailure(code: Int, message: String?) {
                // Only MAX_TIMES gets a fallback; WATCH_MAX_TIMES keeps whatever was stored
                // before.
                SpUtils.put("MAX_TIMES", 2)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏，内容延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        //状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onInitView() {
        if (firstLaunch) {
            secrecyDialog.show()
        } else {
            //判断是否需要立即跳转主页面
            val isUserLoggedIn = (SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES") as String) != "USER_STATES_VIP"
            // isUserLoggedIn above is true for every state except VIP, including not logged in, so
            // only a VIP skips the advert.
            val isAdvertisingEnabled = SpUtils.get(false, "showAdvert") as Boolean
            // Both conditions must hold; for example, a stored LOGIN state with showAdvert true
            // opens the advert.
            if (isAdvertisingEnabled && isUserLoggedIn) {
                //开屏广告初始化
                OpenScreenTools.showAdvertising(
                    this@SplashActivity,
                    this@SplashActivity,
                    binding.splashContainer,
                    SplashAdvertCallback(this)
                )
            } else {
                // Without an advert, the main screen follows after 1500 ms.
                navigateToMain(1500L)
            }
        }
    }

    override fun navigateDelayed(delay: Long) = navigateToMain(delay)

    fun navigateToMain(delay: Long) {
        // The ScreenStep runnable is posted on the root view and runs after the given delay in
        // milliseconds.
        binding.root.postDelayed(ScreenStep(this, 5), delay)
    }
}
