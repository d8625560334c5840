/*
 * At process start this stores the application instance and turns on debug output of the FFmpeg
 * invoker. It runs LaunchHelper.init only when the first-launch flag read through SpUtils is
 * false, and it creates and registers an IWXAPI under a fixed app id. A runtime receiver registers
 * that id again whenever the refresh broadcast arrives.
 */
package com.solvalin.accompaniment.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.launch.LaunchHelper
import app.media.SpUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.microshow.rxffmpeg.RxFFmpegInvoke

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mApp = this
        RxFFmpegInvoke.getInstance().setDebug(true)
        var isFirstLaunch = SpUtils.get(true, "TAG_FIRST_LAUNCH") as Boolean
        if (!isFirstLaunch) {
            LaunchHelper.init(this)
        }
        // api is lateinit, so any read of it before this line throws
        // UninitializedPropertyAccessException.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        registerReceiver(object: BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

    }

    companion object {
        lateinit var api: IWXAPI
        var mApp: BaseApplication? = null
    }

}
