/*
 * Shows the car order list as two CarOrderListFragment pages in a ViewPager, linked both ways to a
 * TabLayout whose custom tabs turn blue when selected and gray when not. initView runs initFgt
 * before initEvent and initTab, so the adapter and listeners exist before any tab is added. The
 * first page gets payStatus 0 and the incoming fromMap flag, and the second gets payStatus 1. A
 * result with request code 1 and RESULT_OK refreshes only the first page. Back either finishes or
 * opens MainAty, depending on the isFinish extra.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.luojilab.router.facade.annotation.RouteNode
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.base.BaseActivity
import com.talritix.basiclib.util.ResourceUtils
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.basiclib.util.ViewUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.main.aty.MainAty
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager

import kotterknife.bindView

@RouteNode(path = "/UseCarOrderListAty", desc = "用车订单列表")
class CarOrderListActivity : BaseActivity(), View.OnClickListener {
    private val ivBack by bindView<ImageView>(R.id.iv_back)
    private val titleLayout by bindView<View>(R.id.layout_title)
    private val ivCenter by bindView<ImageView>(R.id.iv_center)
    private val emptyPop by bindView<View>(R.id.empty_pop)
    private val tabLayout by bindView<TabLayout>(R.id.tabLayout)
    private val viewpager by bindView<ViewPager>(R.id.viewpager)

    /**
     * These are kept as fields so refreshData can reach the first page later; they stay null until
     * initFgt runs.
     */
    private var carOrderListFragmentOne: CarOrderListFragment? = null
    private var carOrderListFragmentTwo: CarOrderListFragment? = null
    private var carOrderListFragmentThree: CarOrderListFragment? = null
    private var carOrderListFragmentFour: CarOrderListFragment? = null

    override fun getContentView(): Int {
        return R.layout.activity_car_order_list
    }

    override fun initView() {
        setTitle("用车", this)
        initFgt()
        initEvent()
        initTab()
    }

    private fun initEvent() {
        // Page swipes move the tab indicator, and the tab listener below does the reverse, so
        // either control keeps the other in step.
        viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The safe calls skip any tab that has no custom view or no tv_travel text view.
                tab.customView?.findViewById<TextView>(R.id.tv_travel)?.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this@CarOrderListActivity))
                // Tabs are matched against positions 0 and 1; any other tab leaves the current
                // page unchanged.
                when (tab) {
                    tabLayout.getTabAt(0) -> {
                        viewpager!!.setCurrentItem(0, true)
                    }
                    tabLayout.getTabAt(1) -> {
                        viewpager!!.setCurrentItem(1, true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_travel)?.setTextColor(ResourceUtils.getColorResource(R.color.color_444444, this@CarOrderListActivity))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initFgt() {
        var orderStatusList: MutableList<Fragment> = ArrayList<Fragment>()

        var bundle = Bundle()
        // First page: orderStatus -1, payStatus 0, and the caller's fromMap extra, which is false
        // when absent.
        bundle?.putInt("orderStatus", -1)
        bundle?.putInt("payStatus", 0)
        bundle?.putBoolean("fromMap", intent.getBooleanExtra("fromMap", false))
        carOrderListFragmentOne = CarOrderListFragment()
        carOrderListFragmentOne?.arguments = bundle
        var bundle2 = Bundle()
        // Second page: same orderStatus with payStatus 1; no fromMap key is put into its bundle.
        bundle2?.putInt("orderStatus", -1)
        bundle2?.putInt("payStatus", 1)
        carOrderListFragmentTwo = CarOrderListFragment()
        carOrderListFragmentTwo?.arguments = bundle2

        orderStatusList.add(carOrderListFragmentOne!!)
        orderStatusList.add(carOrderListFragmentTwo!!)

        // Adding order sets page indices: 0 is all statuses and 1 is awaiting payment, matching
        // tab0 and tab1.
        val adapter = MyFragmentViewPager(supportFragmentManager, orderStatusList as List<Fragment>)
        viewpager.setAdapter(adapter)
        //设置缓存的界面大小 -- 至关重要
        viewpager.setOffscreenPageLimit(1)
    }

    private fun initTab() {
        tabLayout.setSmoothScrollingEnabled(true)
        tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this!!))
        tabLayout.setSelectedTabIndicatorHeight(ViewUtil.dip2px(this!!, 3f).toInt())
        val tab0 = tabLayout.newTab()
        val tab1 = tabLayout.newTab()

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Each tab is a quarter of the screen width; for example, 1080 px gives 270 px. Both tabs
        // share this one params object.
        val newWidth = ScreenUtils.getScreenWidth(this!!) / 4
        params.width = newWidth
        tab0.setCustomView(getCustomView("全部状态", R.layout.tab_travel))
        // getCustomView inflates every tab in gray, so tab0 is colored blue here to show it as
        // selected from the start.
        tab0!!.customView?.findViewById<TextView>(R.id.tv_travel)?.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this))
        tab1.setCustomView(getCustomView("等待支付", R.layout.tab_travel))
        tab0!!.customView!!.layoutParams = params
        tab1.customView!!.layoutParams = params
        tabLayout.addTab(tab0)
        tabLayout.addTab(tab1)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * 获取自定义布局
     */
    private fun getCustomView(tabStr: String, layId: Int): View {
        // The layout is inflated with a null parent, so the root layout params from the XML are
        // not applied; initTab sets width afterwards.
        val approval = inflater!!.inflate(layId, null)
        val assTv = approval.findViewById(R.id.tv_travel) as TextView
        assTv.text = tabStr
        assTv.setTextColor(ResourceUtils.getColorResource(R.color.color_444444, this!!))
        return approval
    }

    /**
     * Only the first page is refreshed, and only if initFgt has already created it.
     */
    private fun refreshData() {
        if (carOrderListFragmentOne != null) {
            carOrderListFragmentOne!!.onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is passed to super and nothing else
        // happens.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    @ClickJudge
    override fun onClick(v: View) {
        // Only iv_back is handled; clicks on other ids do nothing.
        when (v.id) {
            //返回
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * 监听返回键
     */
    override fun onBackPressed() {
        // Without an isFinish extra of true, MainAty is started and this activity is not finished
        // here.
        if (intent != null && intent.getBooleanExtra("isFinish", false)) {
            finish()
        } else {
            startActivity(MainAty::class.java, null)
        }
    }
}
