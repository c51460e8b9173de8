/*
 * Shows international plane ticket orders as eight swipeable pages, one InterPlaneOrderListFgt per
 * order status, with a matching row of tabs and a dropdown menu under the title. initView sets up
 * the popup first, then the tab listeners, then the tabs, then the pages. The pager listener and
 * the tab listener together keep the selected tab and the visible page in step in both directions.
 * Each page learns which orders to show only from the integer "status" in its Bundle. Back
 * navigation either finishes the activity or opens the main screen, depending on an intent extra.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ViewUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.plane.ui.PlaneOrderListPopWindow;
import com.talritix.shanglvwuyou.plane.ui.fgt.InterPlaneOrderListFgt;
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际机票订单列表界面
 *
 */

public class InterPlaneTicketOrderListAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;
    @BindView(R.id.iv_center)
    ImageView ivCenter;//navi图标
    @BindView(R.id.empty_pop)
    View emptyPop;//popwindow的空白处
    private PlaneOrderListPopWindow planeOrderListPopWindow;
    private InterPlaneOrderListFgt planeOrderListOneFgt;//飞机票订单的Fragment
    private InterPlaneOrderListFgt planeOrderListTwoFgt;
    private InterPlaneOrderListFgt planeOrderListThreeFgt, planeOrderListFourFgt, planeOrderListFiveFgt, planeOrderListSixFgt, planeOrderListSevenFgt;
    private InterPlaneOrderListFgt planeOrderListEghitFgt;

    @Override
    protected int getContentView() {
        return R.layout.aty_inter_plane_ticket_order_list;
    }

    @Override
    protected void initView() {
        setTitle("国际机票", R.mipmap.icon_plane_order_down, this, this, this);

        planeOrderListPopWindow = new PlaneOrderListPopWindow(this, 0);//标题下拉菜单
        // A dismissal from any cause restores the down arrow and hides the blank overlay, undoing
        // what onClick set when it opened the popup.
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });

        // initEvent runs before initTab, so the tab-selected listener already exists when the
        // first tab is added and selected.
        initEvent();
        initTab();
        initFgt();
    }

    /**
     * A page's position in the list is not its status value: positions 0 to 7 carry statuses 0, 1,
     * 2, 4, 5, 6, 7 and 10, so page 3 asks for status 4 and the last page asks for 10. Adding or
     * reordering a page means changing this list, the tabs in initTab and the index chain in
     * initEvent together.
     */
    private void initFgt() {
        List<Fragment> list = new ArrayList<>();

        //机票订单
        Bundle bundleone = new Bundle();//创建Bundle
        bundleone.putInt("status", 0);
        planeOrderListOneFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListOneFgt.setArguments(bundleone);//设置参数

        Bundle bundletwo = new Bundle();//创建Bundle
        bundletwo.putInt("status", 1);
        planeOrderListTwoFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListTwoFgt.setArguments(bundletwo);//设置参数

        Bundle bundlethree = new Bundle();//创建Bundle
        bundlethree.putInt("status", 2);
        planeOrderListThreeFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListThreeFgt.setArguments(bundlethree);//设置参数

        Bundle bundlefour = new Bundle();//创建Bundle
        bundlefour.putInt("status", 4);
        planeOrderListFourFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListFourFgt.setArguments(bundlefour);//设置参数

        Bundle bundlefive = new Bundle();//创建Bundle
        bundlefive.putInt("status", 5);
        planeOrderListFiveFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListFiveFgt.setArguments(bundlefive);//设置参数

        Bundle bundlesix = new Bundle();//创建Bundle
        bundlesix.putInt("status", 6);
        planeOrderListSixFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListSixFgt.setArguments(bundlesix);//设置参数

        Bundle bundleseven = new Bundle();//创建Bundle
        bundleseven.putInt("status", 7);
        planeOrderListSevenFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListSevenFgt.setArguments(bundleseven);//设置参数

        Bundle bundleeight = new Bundle();//创建Bundle
        bundleeight.putInt("status", 10);
        planeOrderListEghitFgt = new InterPlaneOrderListFgt();//创建Fragment
        planeOrderListEghitFgt.setArguments(bundleeight);//设置参数

        list.add(planeOrderListOneFgt);
        list.add(planeOrderListTwoFgt);
        list.add(planeOrderListThreeFgt);
        list.add(planeOrderListFourFgt);
        list.add(planeOrderListFiveFgt);
        list.add(planeOrderListSixFgt);
        list.add(planeOrderListSevenFgt);
        list.add(planeOrderListEghitFgt);

        MyFragmentViewPager adapter = new MyFragmentViewPager(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);
        // A limit of 1 keeps one page on each side of the current page attached; pages further
        // away are left to the adapter to release and recreate.
        viewpager.setOffscreenPageLimit(1);
    }

    private void initEvent() {
        // This listener moves the tab indicator as the user swipes between pages; the tab listener
        // below handles the opposite direction.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //选中标签时切换到对应页面
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chain compares the selected tab with the tab at each position from 0 to 7
                // and shows the page with the same index, so for these eight tabs it acts like
                // setCurrentItem(tab.getPosition(), true). A tab at index 8 or later would change
                // nothing, and the numbers in the comments are page positions, not the status
                // values sent to the fragments.
                if (tab == tabLayout.getTabAt(0)) {//全部状态0
                    viewpager.setCurrentItem(0, true);
                } else if (tab == tabLayout.getTabAt(1)) {//待支付1
                    viewpager.setCurrentItem(1, true);
                } else if (tab == tabLayout.getTabAt(2)) {//预订中2
                    viewpager.setCurrentItem(2, true);
                } else if (tab == tabLayout.getTabAt(3)) {//预订失败3
                    viewpager.setCurrentItem(3, true);
                } else if (tab == tabLayout.getTabAt(4)) {//已取消4
                    viewpager.setCurrentItem(4, true);
                } else if (tab == tabLayout.getTabAt(5)) {//已过期5
                    viewpager.setCurrentItem(5, true);
                } else if (tab == tabLayout.getTabAt(6)) {//已出票6
                    viewpager.setCurrentItem(6, true);
                } else if (tab == tabLayout.getTabAt(7)) {//已退款7
                    viewpager.setCurrentItem(7, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * The tabs get custom views built from one layout and are added in the same order as the pages
     * in initFgt; scrollable mode lets eight labels run past the screen width instead of being
     * squeezed.
     */
    private void initTab() {
        tabLayout.setSmoothScrollingEnabled(true);
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(this, 3));
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        TabLayout.Tab tab5 = tabLayout.newTab();
        TabLayout.Tab tab6 = tabLayout.newTab();
        TabLayout.Tab tab7 = tabLayout.newTab();
        TabLayout.Tab tab8 = tabLayout.newTab();
        tab1.setCustomView(getCustomView("全部状态"));
        tab2.setCustomView(getCustomView("待支付"));
        tab3.setCustomView(getCustomView("预订中"));
        tab4.setCustomView(getCustomView("预订失败"));
        tab5.setCustomView(getCustomView("已取消"));
        tab6.setCustomView(getCustomView("已过期"));
        tab7.setCustomView(getCustomView("已出票"));
        tab8.setCustomView(getCustomView("已退款"));
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addTab(tab5);
        tabLayout.addTab(tab6);
        tabLayout.addTab(tab7);
        tabLayout.addTab(tab8);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Inflating with tabLayout as the parent but attachToRoot false gives the root view layout
     * params from the tab layout without adding it; the tab attaches it later through
     * setCustomView.
     */
    @NonNull
    private View getCustomView(String tab1) {
        View approval = inflater.inflate(R.layout.tab_travel, tabLayout, false);
        TextView assTv = approval.findViewById(R.id.tv_travel);
        assTv.setText(tab1);
        return approval;
    }

    /**
     * Calls onRefresh on all eight fragments in turn, whether or not their pages are currently
     * shown.
     */
    private void refreshData() {//刷新Fragmentde的RecyclerView里面的数据
        planeOrderListOneFgt.onRefresh();
        planeOrderListTwoFgt.onRefresh();
        planeOrderListThreeFgt.onRefresh();
        planeOrderListFourFgt.onRefresh();
        planeOrderListFiveFgt.onRefresh();
        planeOrderListSixFgt.onRefresh();
        planeOrderListSevenFgt.onRefresh();
        planeOrderListEghitFgt.onRefresh();
    }

    @ClickJudge
    @Override
    public void onClick(View view) {
        // The title text and the center icon both open the dropdown: the arrow turns up and the
        // blank overlay appears, and the dismiss listener set in initView reverses both.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_title_top://导航栏的文字
            case R.id.iv_center://导航栏的图标
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(titleLayout);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the isFinish extra is true does back simply finish. Without it, since the
        // default is false, back opens MainAty instead, and this method never calls super, so the
        // default back handling does not run.
        if (getIntent().getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            startActivity(MainAty.class, null);
        }
    }

    @Override
    public boolean agentFgt() {
        return true;
    }
}
