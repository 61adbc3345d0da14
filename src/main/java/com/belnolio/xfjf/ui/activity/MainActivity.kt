/*
 * Hosts the main screen: a ViewPager2 holding HomeFragment and MineFragment, switched only from a
 * bottom TabLayout whose custom tab views swap icons when selected. The tabs list built in
 * initView is shared by createTabView and the tab listeners, which index it by tab position, so
 * tabs, fragments and TabLayout tabs must stay in the same order. requestData asks the view model
 * for version info for this app's channel and, for a newer version with tipFlag set, shows an
 * update dialog whose confirm opens the app market. The back key must be pressed twice within two
 * seconds to leave.
 */
package com.belnolio.xfjf.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import app.login.AppUtils
import app.login.ImageLoader

import util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.belnolio.xfjf.R
import com.belnolio.xfjf.adapter.PagerAdapter
import com.belnolio.xfjf.base.XfjfBaseActivity
import com.belnolio.xfjf.databinding.ActivityMainBinding
import com.belnolio.xfjf.databinding.ItemTablayoutBinding
import com.belnolio.xfjf.dialog.UpdateDialog
import com.belnolio.xfjf.model.bo.TabInfo
import com.belnolio.xfjf.model.vo.VersionVO
import com.belnolio.xfjf.ui.fragment.HomeFragment
import com.belnolio.xfjf.ui.fragment.MineFragment
import com.belnolio.xfjf.viewmodel.MainViewModel

import common.CommonUtils

class MainActivity : XfjfBaseActivity<MainViewModel<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Tab descriptors in page order; index i here must be page i and tab i, because the selection
     * listeners look up icons with tabs[tab.position].
     */
    val tabs = ArrayList<TabInfo>()

    override fun requestData() {
        // The callback hands back an activity and a VersionVO; this activity is passed first, and
        // that is the one the dialog is shown on.
        viewModel.checkVersion(AppUtils.getChannel(getActivity())) { activity, vo ->
            checkForUpdate(this,activity, vo)
        }
    }
    /**
     * 自定义的更新监听器，用于处理用户点击确认更新按钮的事件。
     */
    class OnUpdateConfirmListener(private val activity: MainActivity) : UpdateDialog.UpdateListener {
        override fun onConfirm() {
            // Opens the app market through the activity captured when the listener was created.
            AppUtils.openMarket(this@OnUpdateConfirmListener.activity.getActivity())
        }
    }
    /**
     * 检查应用更新的函数。
     * @param mainActivity 用于显示更新对话框的Activity实例。
     * @param callbackActivity 回调返回的Activity实例。
     * @param vo 包含最新版本信息的VersionVO对象。
     */
    private fun checkForUpdate(mainActivity: MainActivity,callbackActivity: MainActivity, vo: VersionVO) {
        // 比较当前应用版本号与最新版本号，如果最新版本大于当前版本且需要提示，则显示更新对话框
        if (AppUtils.isNewerVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName(), vo.versionNo) && vo.tipFlag) {
            // 显示更新对话框
            UpdateDialog.UpdateDialogFactory.showDialog(context = mainActivity.getActivity(),
                title = vo.versionNo, // 新版本号
                content = vo.content, // 版本历史信息
                forcedFlag = vo.forcedFlag, // 是否强制更新
                listener = OnUpdateConfirmListener(mainActivity) // 更新监听器
            )
        }
    }

    override fun initView() {

        // select = true gives the home tab its selected icon from the start; createTabView reads
        // this flag only once, and later icon changes come from the tab listeners.
        val homeTab = TabInfo(
            tabTitle = "首页",
            defaultImgSrc = R.mipmap.tab_home_normal,
            selectedImgSrc = R.mipmap.tab_home_selected,
            select = true
        )
        val mineTab = TabInfo(
            tabTitle = "我的",
            defaultImgSrc = R.mipmap.tab_mine_normal,
            selectedImgSrc = R.mipmap.tab_mine_selected,
            select = false
        )

        tabs.add(homeTab)
        tabs.add(mineTab)


        // Must be listed in the same order as tabs, since page position and tab position are used
        // interchangeably.
        val fragmentList = listOf(
            HomeFragment(),
            MineFragment()
        )
        viewDataBinding.viewPager.adapter = PagerAdapter(this, fragmentList)
        // With two pages and a limit of 2, both fragments stay created instead of being recreated
        // on each switch.
        viewDataBinding.viewPager.offscreenPageLimit = tabs.size

        viewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Page 0 passes isDarkMode() and false to the status bar helper; every other page
                // passes the inverted dark-mode flag and true.
                if (position == 0)
                    StatusBarUtils.setStatusBar(getActivity(), isDarkMode(), false)
                else
                    StatusBarUtils.setStatusBar(getActivity(), !isDarkMode(), true)

                // Keeps the highlighted tab in step when the page is changed from code rather than
                // from the tab bar.
                viewDataBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // With swiping off, pages change only through tab selection.
        viewDataBinding.viewPager.isUserInputEnabled = false//禁止滑动

        tabs.forEachIndexed { index, tabInfo ->
            viewDataBinding.tabLayout.addTab(
                viewDataBinding.tabLayout.newTab()
            )

            // The tab is fetched back by index right after addTab appends it, so index and tab
            // position match.
            val tabAt = viewDataBinding.tabLayout.getTabAt(index)
            tabAt?.apply {
                customView = createTabView(tabInfo)
            }
        }

        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // false switches pages without the smooth-scroll animation.
                viewDataBinding.viewPager.setCurrentItem(tab.position, false)
                tab.customView?.apply {
                    val iv = findViewById<ImageView>(R.id.icon)
                    iv?.apply {
                        // The selected tab shows selectedImgSrc, while onTabUnselected below
                        // restores defaultImgSrc on the tab being left.
                        ImageLoader.loadResource(iv, tabs[tab.position].selectedImgSrc)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val iv = findViewById<ImageView>(R.id.icon)
                    iv?.apply {
                        ImageLoader.loadResource(iv, tabs[tab.position].defaultImgSrc)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // 默认选中首页
        viewDataBinding.tabLayout.getTabAt(0)?.select()

    }

    /**
     * Inflates item_tablayout, binds tabInfo through data binding and sets the starting icon from
     * tabInfo.select. If the layout has no binding, the safe calls skip both steps and the bare
     * view is returned.
     */
    fun createTabView(tabInfo: TabInfo): View {
        val inflater = LayoutInflater.from(applicationContext)

        // Inflated with no parent; the TabLayout attaches it once it is set as the tab's
        // customView.
        val root = inflater.inflate(R.layout.item_tablayout, null)

        val binding = DataBindingUtil.bind<ItemTablayoutBinding>(root)

        binding?.tabInfo = tabInfo

        if (tabInfo.select) {
            binding?.icon?.setImageResource(tabInfo.selectedImgSrc)
        } else {
            binding?.icon?.setImageResource(tabInfo.defaultImgSrc)
        }

        return root
    }

    override fun initListener() {

    }

    override fun initData() {


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    //双击返回键退出

    private var lastBackPressedTime: Long = 0
    private val backPressIntervalMillis: Long = 2000

    /**
     * The first press records the time and shows a toast, and a second press under 2000 ms later
     * calls finishAffinity. Example: presses at 10000 and 11500 ms differ by 1500 and exit, while
     * a second press at 12500 ms (2500 ms apart) restarts the timer and shows the toast again.
     * Since lastBackPressedTime starts at 0, the first press never exits.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回键
            if (System.currentTimeMillis() - lastBackPressedTime < backPressIntervalMillis) {
                this.finishAffinity()

            } else {
                lastBackPressedTime = System.currentTimeMillis()
                // 提示用户再按一次返回键退出应用
                CommonUtils.toast("再按一次退出应用")
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event)
    }

}
