/*
 * Hosts the app's three main screens in a ViewPager that a bottom navigation bar drives.
 * onInitView builds the bar's three tabs and restyles each tab's title and icon by reaching the
 * bar's private tab container through reflection. It then attaches a pager adapter over the
 * fragments in the same works, tools, mine order and starts both the bar and the pager on index 1.
 * Tab selections flow into onTabSelected, which moves the pager, while the pager's own listener
 * callbacks do nothing. onCreate sets a transparent status bar and initialises the Umeng SDK with
 * a channel read from manifest metadata.
 */
package com.solvalin.accompaniment.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.callback.MainActivityCallback
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.databinding.ActivityMainBinding
import com.solvalin.accompaniment.ui.fragment.MineFragment
import com.solvalin.accompaniment.ui.fragment.ToolsFragment
import com.solvalin.accompaniment.ui.fragment.WorksFragment
import com.umeng.commonsdk.UMConfigure
import app.engine.PermissionFragment
import com.ashokvarma.bottomnavigation.R as BottomNavigationR

/**
 * Tab index and pager page index must stay equal, because onTabSelected() hands a selected menu id straight to
 * the pager as its page.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(), BottomNavigationBar.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    private lateinit var toolsFragment: ToolsFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var worksFragment: WorksFragment
    /**
     * Pager order is this list's order; it is filled in onInitView, so nothing may read it before
     * that runs.
     */
    private lateinit var fragments: ArrayList<Fragment>

    override fun onInitClick() {}

    /**
     * Serves pages straight from the given list, so getCount and getItem follow its size and
     * order; a null FragmentManager throws at construction because of the !!.
     */
    class SectionsPagerAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm!!) {

        private val fragments: List<Fragment> = fragments

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onInitData() {}

    /**
     * Menu id 0 goes through PermissionFragment with a MainActivityCallback rather than setting the
     * page directly; every other id is used as the pager index as is.
     */
    override fun onTabSelected(menuId: Int) {
        if (menuId == 0) {
            PermissionFragment.execute(
                this,
                MainActivityCallback(this, menuId, 0)
            )
        } else {
            binding.viewPager.currentItem = menuId
        }
    }

    override fun onTabUnselected(position: Int) {}

    override fun onTabReselected(position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏，内容延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The next systemUiVisibility assignment replaces the flags set above rather than adding
        // to them, so the window ends with only LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
        window.statusBarColor = Color.TRANSPARENT
        //状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Starts as the literal key name and is replaced only when the manifest metadata holds a
        // value under that key.
        var UMENG_CHANNEL = "UMENG_CHANNEL"
        try {
            val packageManager: PackageManager = this.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            val metaData: Bundle? = applicationInfo.metaData
            if (metaData != null) {
                // A missing key keeps the default, as does a null metaData or a failed lookup.
                UMENG_CHANNEL = metaData["UMENG_CHANNEL"]?.toString() ?: UMENG_CHANNEL
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the metadata lookup succeeded, so init gets either the manifest
        // channel or the default string.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun onInitView() {
        binding.bottomNavigationBar.setTabSelectedListener(this)       //设置选中监听器
        val bottomNavigationBar = binding.bottomNavigationBar
        //选中颜色、未选中颜色、背景颜色
        bottomNavigationBar.setActiveColor(R.color.colorPrimaryDark)
        bottomNavigationBar.setInActiveColor(R.color.app_textHint)
        bottomNavigationBar.setBarBackgroundColor("#ffffff")
        //固定模式，静态背景
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)

        val worksItem = BottomNavigationItem(R.drawable.ic_baseline_apps_24, "作品")
        worksItem.setActiveColorResource(R.color.colorPrimaryDark)
        bottomNavigationBar.addItem(worksItem)
        val toolsItem = BottomNavigationItem(R.drawable.ic_sharp_house_24, "工具")
        toolsItem.setActiveColorResource(R.color.colorPrimaryDark)
        // Items are added in the order works, tools, mine.
        bottomNavigationBar.addItem(toolsItem)
        val mineItem = BottomNavigationItem(R.drawable.ic_baseline_account_circle_24, "我的")
        mineItem.setActiveColorResource(R.color.colorPrimaryDark)
        bottomNavigationBar.addItem(mineItem)
        //默认选中第二项
        bottomNavigationBar.setFirstSelectedPosition(1)

        //生成底部导航的各个标签（固定模式，标签宽度取平分宽度与最大宽度中的较小值）
        bottomNavigationBar.initialise()

        // 获取指定类的Class对象
        val cls = binding.bottomNavigationBar.javaClass
        //得到类中的属性数组
        val fields = cls.declaredFields
        // Makes every declared field of the bar accessible but acts only on the one named
        // mTabContainer; if no field has that name, the loop changes nothing and the tabs keep the
        // library's styling.
        for (item in fields) {
            // 打开私有访问
            item.isAccessible = true
            // 获取属性
            val name = item.name // 获取属性的名字
            // 判断
            if (name == "mTabContainer") {
                // Only IllegalAccessException is caught, so a value that is not a LinearLayout
                // throws from the cast.
                try {
                    // 获取属性值
                    val mTabContainer = item[binding.bottomNavigationBar] as LinearLayout
                    // 直接获取到LinearLayout去做你的事情吧：改变子view中的内容
                    val count = mTabContainer.childCount
                    // initialise() above has already built the tabs, so there is one child per
                    // added item, three here.
                    for (i in 0 until count) {
                        val view = mTabContainer.getChildAt(i)
                        // find到你需要修改的View，开始动刀
                        val tv = view.findViewById<TextView>(BottomNavigationR.id.fixed_bottom_navigation_title)
                        // 设置字体大小
                        val texts = (Math.sqrt(2.0) * (36.0f - 21f - 7)).toFloat()
                        // The size works out as sqrt(2) × (36 − 21 − 7) = sqrt(2) × 8 ≈ 11.31 dip;
                        // the !! throws if a tab lacks the title view.
                        texts.run { tv!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this) }
                        //设置图标
                        val image = view.findViewById<ImageView>(BottomNavigationR.id.fixed_bottom_navigation_icon)
                        //设置图标高度和宽度
                        val layoutParams = FrameLayout.LayoutParams(
                            (21f * resources.displayMetrics.density + 0.5f).toInt(),
                            (21f * resources.displayMetrics.density + 0.5f).toInt()
                        )

                        // The params size the icon to 21 dp in pixels, rounded by adding 0.5
                        // before truncating: at density 3.0 that is 63.5, giving 63 px per side.
                        layoutParams.gravity=Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                        // A new FrameLayout.LayoutParams replaces the icon's existing params, so
                        // only this size and gravity apply.
                        image!!.layoutParams = layoutParams


                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }

        toolsFragment = ToolsFragment()
        mineFragment = MineFragment()
        worksFragment = WorksFragment()
        fragments = ArrayList()
        fragments.add(worksFragment)
        fragments.add(toolsFragment)
        fragments.add(mineFragment)
        binding.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        // Index 1 matches setFirstSelectedPosition(1), so the bar and the pager both start on the
        // tools page.
        binding.viewPager.currentItem = 1
        // With three pages, the farthest page is two away from any current page, so a limit of 3
        // keeps all of them alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 3
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Empty, so swiping the pager leaves the bottom bar's selection unchanged; only the bar drives
     * the pager.
     */
    override fun onPageSelected(position: Int) {
    }

}
