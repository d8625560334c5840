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
import app.ui.callbacks.MainActivityCallback
import com.ashokvarma.bottomnavigation.a_2
import com.ashokvarma.bottomnavigation.c_2
import com.ashokvarma.bottomnavigation.f_2
import com.ashokvarma.bottomnavigation.h_2
import com.solvalin.accompaniment.R
import com.solvalin.accompaniment.base.BaseBindingActivity
import com.solvalin.accompaniment.databinding.ActivityMainBinding
import com.solvalin.accompaniment.ui.fragment.MineFragment
import com.solvalin.accompaniment.ui.fragment.ToolsFragment
import com.solvalin.accompaniment.ui.fragment.WorksFragment
import com.umeng.commonsdk.UMConfigure
import engine.ActivityRunnable
import com.ashokvarma.bottomnavigation.R as BottomNavigationR

/**
 * Tab index and pager page index must stay equal, because g() hands a selected menu id straight to
 * the pager as its page.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(), a_2, ViewPager.OnPageChangeListener {
    private lateinit var toolsFragment: ToolsFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var worksFragment: WorksFragment
    private lateinit var fragments: ArrayList<Fragment>

    override fun onInitClick() {}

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
     * Menu id 0 goes through ActivityRunnable with a MainActivityCallback rather than setting the
     * page directly; every other id is used as the pager index as is.
     */
    override fun g(menuId: Int) {
        if (menuId == 0) {
            ActivityRunnable.execute(
                this,
                MainActivityCallback(this, menuId, 0)
            )
        } else {
            binding.viewPager.currentItem = menuId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏，内容延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        //状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        var UMENG_CHANNEL = "UMENG_CHANNEL"
        try {
            val packageManager: PackageManager = this.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
            val metaData: Bundle? = applicationInfo.metaData
            if (metaData != null) {
                // A missing key gives the text "null" from toString(), not the default; the
                // default survives only when metaData is null or the lookup throws.
                UMENG_CHANNEL = metaData["UMENG_CHANNEL"].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the try block, so a failed lookup still initialises with the
        // "UMENG_CHANNEL" default.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun onInitView() {
        binding.bottomNavigationBar.h = this       //设置选中监听器
        val bottomNavigationBar = binding.bottomNavigationBar
        //选中颜色、未选中颜色、背景颜色
        bottomNavigationBar.i = ContextCompat.getColor(bottomNavigationBar.context, R.color.colorPrimaryDark)
        bottomNavigationBar.j = ContextCompat.getColor(bottomNavigationBar.context, R.color.app_textHint)
        bottomNavigationBar.k = Color.parseColor("#ffffff")
        //固定模式，静态背景
        bottomNavigationBar.a = 1
        bottomNavigationBar.b = 1

        val worksItem = c_2(R.drawable.ic_baseline_apps_24, "作品")
        worksItem.c = R.color.colorPrimaryDark
        bottomNavigationBar.d.add(worksItem)
        val toolsItem = c_2(R.drawable.ic_sharp_house_24, "工具")
        toolsItem.c = R.color.colorPrimaryDark
        // items is the same list as d, so adding through either reference fills one list, in the
        // order works, tools, mine.
        val items = bottomNavigationBar.d
        items.add(toolsItem)
        val mineItem = c_2(R.drawable.ic_baseline_account_circle_24, "我的")
        mineItem.c = R.color.colorPrimaryDark
        items.add(mineItem)
        //默认选中第二项
        bottomNavigationBar.g = 1
        bottomNavigationBar.f = -1

        //生成底部导航的各个标签
        val tabs = bottomNavigationBar.e
        // Tabs and their views are cleared first so building them again does not duplicate them.
        tabs.clear()
        if (items.isNotEmpty()) {
            bottomNavigationBar.n.removeAllViews()
            // Mode 0 resolves by item count: 3 or fewer items give 1, more give 2.
            if (bottomNavigationBar.a == 0) {
                if (items.size <= 3) {
                    bottomNavigationBar.a = 1
                } else {
                    bottomNavigationBar.a = 2
                }
            }
            if (bottomNavigationBar.b == 0) {
                if (bottomNavigationBar.a == 1) {
                    bottomNavigationBar.b = 1
                } else {
                    bottomNavigationBar.b = 2
                }
            }
            if (bottomNavigationBar.b == 1) {
                bottomNavigationBar.l.visibility = View.GONE
                bottomNavigationBar.m.setBackgroundColor(bottomNavigationBar.k)
            }
            val windowManager = bottomNavigationBar.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            val screenWidth = point.x
            val mode = bottomNavigationBar.a
            // Modes 1 and 3 use fixed widths, 2 and 4 use shifting widths; any other value builds
            // no tabs.
            if (mode != 1 && mode != 3) {
                if (mode == 2 || mode == 4) {
                    //切换模式：根据屏幕宽度计算选中与未选中标签的宽度
                    val context = bottomNavigationBar.context
                    val size = items.size
                    val minInactiveWidth = context.resources.getDimension(BottomNavigationR.dimen.shifting_min_width_inactive).toInt()
                    var inactiveWidth = context.resources.getDimension(BottomNavigationR.dimen.shifting_max_width_inactive).toInt()
                    val minWidth = minInactiveWidth.toDouble()
                    val count = size.toDouble()
                    // Each factor counts (count - 1) inactive tabs plus one active tab at 1.5,
                    // 1.625 or 1.75 times the inactive width, so the whole row fits the screen.
                    val smallFactor = 0.5 + count
                    val maxWidth = inactiveWidth.toDouble()
                    val largeFactor = count + 0.75
                    val maxTotal = maxWidth * largeFactor
                    val screen = screenWidth.toDouble()
                    val activeWidth: Int
                    // For example, with 3 items, min 64 px and max 96 px: a 200 px screen is under
                    // 224, so inactive is 57 and active 85; at 300 px the last tier gives inactive
                    // 80 and active 140; above 360 px inactive stays 96 and active is 168.
                    if (screen < minWidth * smallFactor) {
                        inactiveWidth = (screen / smallFactor).toInt()
                        activeWidth = (inactiveWidth * 1.5).toInt()
                    } else {
                        if (screen > maxTotal) {
                            activeWidth = (maxWidth * 1.75).toInt()
                        } else {
                            val middleFactor = count + 0.625
                            val largeTotal = minWidth * largeFactor
                            inactiveWidth = (screen / smallFactor).toInt()
                            var width = (inactiveWidth * 1.5).toInt()
                            if (screen > minWidth * middleFactor) {
                                inactiveWidth = (screen / middleFactor).toInt()
                                width = (inactiveWidth * 1.625).toInt()
                                if (screen > largeTotal) {
                                    inactiveWidth = (screen / largeFactor).toInt()
                                    width = (inactiveWidth * 1.75).toInt()
                                }
                            }
                            activeWidth = width
                        }
                    }
                    for (item in items) {
                        val tab = h_2(bottomNavigationBar.context)
                        // The flag is true only for mode 4.
                        bottomNavigationBar.c(bottomNavigationBar.a == 4, tab, item, inactiveWidth, activeWidth)
                    }
                }
            } else {
                //固定模式：标签宽度取平分宽度与最大宽度中的较小值
                val context = bottomNavigationBar.context
                val size = items.size
                context.resources.getDimension(BottomNavigationR.dimen.fixed_min_width_small_views)
                var itemWidth = context.resources.getDimension(BottomNavigationR.dimen.fixed_min_width).toInt()
                // items is non-empty here, so the division is defined; for example, 1080 px over 3
                // items gives 360, and the smaller of that and the dimension is used.
                val evenWidth = screenWidth / size
                if (evenWidth <= itemWidth) {
                    itemWidth = evenWidth
                }
                for (item in items) {
                    val tab = f_2(bottomNavigationBar.context)
                    bottomNavigationBar.c(bottomNavigationBar.a == 3, tab, item, itemWidth, itemWidth)
                }
            }
            // An out-of-range start index falls back to the first tab; with no tabs nothing is
            // selected.
            val firstSelected = bottomNavigationBar.g
            if (tabs.size > firstSelected) {
                bottomNavigationBar.a(firstSelected, true, false)
            } else if (tabs.isNotEmpty()) {
                bottomNavigationBar.a(0, true, false)
            }
        }

        // 获取指定类的Class对象
        val cls = binding.bottomNavigationBar.javaClass
        //得到类中的属性数组
        val fields = cls.declaredFields
        // Styling depends on a field named "mTabContainer"; if none exists the loop changes
        // nothing, and only IllegalAccessException is caught.
        for (item in fields) {
            // 打开私有访问
            item.isAccessible = true
            // 获取属性
            val name = item.name // 获取属性的名字
            // 判断
            if (name == "mTabContainer") {
                try {
                    // 获取属性值
                    val mTabContainer = item[binding.bottomNavigationBar] as LinearLayout
                    // 直接获取到LinearLayout去做你的事情吧：改变子view中的内容
                    val count = mTabContainer.childCount
                    for (i in 0 until count) {
                        val view = mTabContainer.getChildAt(i)
                        // find到你需要修改的View，开始动刀
                        val tv = view.findViewById<TextView>(BottomNavigationR.id.fixed_bottom_navigation_title)
                        // 设置字体大小
                        val texts = (Math.sqrt(2.0) * (36.0f - 21f - 7)).toFloat()
                        texts.run { tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this) }
                        //设置图标
                        val image = view.findViewById<ImageView>(BottomNavigationR.id.fixed_bottom_navigation_icon)
                        //设置图标高度和宽度
                        val layoutParams = FrameLayout.LayoutParams(
                            (21f * resources.displayMetrics.density + 0.5f).toInt(),
                            (21f * resources.displayMetrics.density + 0.5f).toInt()
                        )

                        // CENTER already includes horizontal centring, so the result is plain
                        // CENTER.
                        layoutParams.gravity=Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                        image.layoutParams = layoutParams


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
        // Fragment order must match the tab order works, tools, mine.
        fragments.add(worksFragment)
        fragments.add(toolsFragment)
        fragments.add(mineFragment)
        // The adapter's !! throws if the manager is null.
        binding.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.currentItem = 1
        // A limit of 3 covers every other page, so all three fragments stay alive while switching.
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

    override fun onPageSelected(position: Int) {
    }

}
