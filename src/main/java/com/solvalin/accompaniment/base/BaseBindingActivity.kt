/*
 * Base for activities built on a view binding. On creation it sets the display density to the
 * device's initial value and the font scale to 1.0. It then inflates VB through ViewBindingUtil,
 * sets it as content and calls onInitData, onInitView and onInitClick, in that order. It also
 * keeps one reused loading dialog, sets up a toolbar whose navigation icon finishes the activity,
 * and offers an extension that starts another activity with extras.
 */
package com.solvalin.accompaniment.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.solvalin.accompaniment.view.commonView.LoadingDialog
import java.lang.reflect.Method

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before the three hooks run, so subclasses may use it there but not
     * earlier.
     */
    lateinit var binding: VB
    private var mLoadingDialog: LoadingDialog? = null
    abstract fun onInitData()
    abstract fun onInitView()
    abstract fun onInitClick()

    /**
     * 获取Default DisplayDensity
     */
    private fun getDefaultDisplayDensity(): Int {
        // -1 means the density is unknown; it is returned when any reflective step throws, and
        // setDefaultDisplay then leaves the configuration unchanged.
        var initialDensity = -1
        try {
            val mInitialDisplayDensity: Method
            val aClass = Class.forName("android.view.WindowManagerGlobal")
            val mWindowManagerService = aClass
                .getDeclaredMethod("getWindowManagerService")
            mWindowManagerService.isAccessible = true
            // getWindowManagerService is static, so reflection ignores the aClass passed as
            // receiver.
            val iwindowManager = mWindowManagerService.invoke(aClass)
            mInitialDisplayDensity = iwindowManager.javaClass
                .getDeclaredMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
            mInitialDisplayDensity.isAccessible = true
            // A result that is not an Int throws ClassCastException, which the catch below also
            // swallows.
            initialDensity = mInitialDisplayDensity.invoke(iwindowManager, Display.DEFAULT_DISPLAY) as Int
        } catch (ignore: Exception) {
        }
        return initialDensity
    }

    /**
     * 设置 Default DisplayDensity为正确的值
     */
    private fun setDefaultDisplay(context: Context) {
        val defaultDisplayDensity = getDefaultDisplayDensity()
        val configuration = context.resources.configuration
        if (defaultDisplayDensity != -1) {
            configuration.densityDpi = defaultDisplayDensity
            // Pushes the changed densityDpi into this context's resources, so later dimension
            // lookups use it; for example, a result of 440 replaces whatever densityDpi was
            // current.
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    //防止系统字体大小影响
    override fun attachBaseContext(newBase: Context) {
        val newConfig = newBase.resources.configuration
        // createConfigurationContext gives the activity resources built from this configuration,
        // so sp-sized text ignores the system font size setting.
        newConfig.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(newConfig))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before inflation, so the inflated layout resolves its
        // dimensions with the new density.
        setDefaultDisplay(this)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        onInitData()
        onInitView()
        onInitClick()
    }

    /**
     * 显示加载中
     */
    fun showLoadingDialog(msg: String) {
        // Only one dialog per activity, created on the first show; later calls only change its
        // message.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)

        }
        mLoadingDialog?.binding?.let { binding ->
            binding.viewMsg.text = msg
        }
        // The !! holds because the dialog was assigned above; a dialog that is already visible is
        // not shown again.
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog?.show()
        }

    }

    /**
     * 隐藏加载中
     */
    fun hideLoadingDialog() {
        // Any exception from dismissing is printed and swallowed, so callers need no guard.
        try {
            if (mLoadingDialog != null) {
                if (mLoadingDialog!!.isShowing) {
                    mLoadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //设置toolbar
    open fun initToolbar(mToolbar: Toolbar, title: String?) {
        setSupportActionBar(mToolbar)
        // 是否在action bar中显示当前activity或fragment的title。
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // 是否开启home键。根据参数值确认是否为其启动应用程序图标或向上按钮的功能。  默认值为false，必须显式的开启它。开启允许返回至父对象
        supportActionBar!!.setHomeButtonEnabled(true)
        // 是否在action bar中激活并显示返回的向上按钮。
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mToolbar.title= title

        // The navigation icon finishes this activity directly rather than going through up
        // navigation.
        mToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * 获取当前机型
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * reified T makes the target class readable at run time; bundleOf turns each pair into an
     * extra, e.g. ("id" to 3L) gives a Long extra "id", and throws IllegalArgumentException for
     * unsupported value types.
     */
    inline fun <reified T : AppCompatActivity> BaseBindingActivity<*>.launchActivity(vararg pairs: Pair<String, Any?>) {
        startActivity(Intent(this, T::class.java).putExtras(bundleOf(*pairs)))
    }
}
