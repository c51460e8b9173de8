/*
 * Shows the user's plane ticket orders across five tabs, each backed by its own PlaneOrderListFgt
 * page in a ViewPager that is given a status number as an argument. initView builds the title bar
 * and a drop-down popup, links tab and page changes so each follows the other, then creates tabs
 * and pages in matching order, so tab index i and page index i mean the same list. The title and
 * center icon open the popup, the history button opens a separate history screen, and an OK result
 * for request code 1 makes all five lists reload. Back either closes the screen or opens MainAty,
 * depending on a launch extra.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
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
import com.talritix.shanglvwuyou.plane.ui.fgt.PlaneOrderListFgt;
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

public class PlaneTicketOrderListAty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_history_order)
    Button buttonHistoryOrder;
    /**
     * One page per tab, kept as fields so refreshData can reach all five after setup; they are
     * null until initFgt runs.
     */
    private PlaneOrderListFgt planeOrderListOneFgt, planeOrderListTwoFgt,
            planeOrderListThreeFgt, planeOrderListFourFgt, planeOrderListFiveFgt;
    /**
     * A single popup is created once in initView and shown again on each title click; its dismiss
     * listener undoes the state that the click sets.
     */
    private PlaneOrderListPopWindow planeOrderListPopWindow;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_list;
    }

    @Override
    protected void initView() {
        // The activity is passed as every listener argument, so title bar clicks arrive in onClick
        // below.
        setTitle("国内机票", R.mipmap.icon_plane_order_down, this, this, this);
        planeOrderListPopWindow = new PlaneOrderListPopWindow(this, 0);
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup by any means restores the down arrow and hides emptyPop,
                // reversing what onClick sets when opening it.
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);

            }
        });
        // Tabs added in initTab and pages added in initFgt must keep the same order so their
        // indices line up.
        initEvent();
        initTab();
        initFgt();
        buttonHistoryOrder.setOnClickListener(this);
    }

    private void initFgt() {
        List<Fragment> list = new ArrayList<Fragment>();
        Bundle bundle;
        bundle = new Bundle();
        // The status argument does not follow page order: pages 0 to 4 get statuses 0, 1, 3, 4, 2,
        // so the fifth page loads status 2.
        bundle.putInt("status", 0);
        planeOrderListOneFgt = new PlaneOrderListFgt();
        planeOrderListOneFgt.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt("status", 1);
        planeOrderListTwoFgt = new PlaneOrderListFgt();
        planeOrderListTwoFgt.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt("status", 3);
        planeOrderListThreeFgt = new PlaneOrderListFgt();
        planeOrderListThreeFgt.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt("status", 4);
        planeOrderListFourFgt = new PlaneOrderListFgt();
        planeOrderListFourFgt.setArguments(bundle);

        bundle = new Bundle();
        bundle.putInt("status", 2);
        planeOrderListFiveFgt = new PlaneOrderListFgt();
        planeOrderListFiveFgt.setArguments(bundle);

        list.add(planeOrderListOneFgt);
        list.add(planeOrderListTwoFgt);
        list.add(planeOrderListThreeFgt);
        list.add(planeOrderListFourFgt);
        list.add(planeOrderListFiveFgt);
        // List order sets the page index, which must match the tab order built in initTab.
        MyFragmentViewPager adapter = new MyFragmentViewPager(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive; farther pages may have their views
        // dropped and rebuilt when swiped back to.
        viewpager.setOffscreenPageLimit(1);
    }

    private void initEvent() {
        // Swiping a page moves the tab indicator; the listener below does the reverse, so the two
        // stay in step.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by identity against positions 0 to 4, e.g. tapping the fourth
                // tab calls setCurrentItem(3, true) with a smooth scroll; any other tab is
                // ignored.
                if (tab == tabLayout.getTabAt(0)) {
                    viewpager.setCurrentItem(0, true);
                } else if (tab == tabLayout.getTabAt(1)) {
                    viewpager.setCurrentItem(1, true);
                } else if (tab == tabLayout.getTabAt(2)) {
                    viewpager.setCurrentItem(2, true);
                } else if (tab == tabLayout.getTabAt(3)) {
                    viewpager.setCurrentItem(3, true);
                } else if (tab == tabLayout.getTabAt(4)) {
                    viewpager.setCurrentItem(4, true);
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

    private void initTab() {
        tabLayout.setSmoothScrollingEnabled(true);
        // The indicator height is 3dp converted to pixels for the device density.
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(this, 3f));
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        TabLayout.Tab tab5 = tabLayout.newTab();
        tab1.setCustomView(getCustomView("全部状态"));
        tab2.setCustomView(getCustomView("等待支付"));
        tab3.setCustomView(getCustomView("出票中"));
        tab4.setCustomView(getCustomView("已出票"));
        tab5.setCustomView(getCustomView("已取消"));
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addTab(tab5);
        // Scrollable mode lets the five labels keep their width and scroll sideways instead of
        // being squeezed to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @NonNull
    private View getCustomView(String tabStr) {
        // tabLayout is passed so the layout params resolve, but attachToRoot is false because
        // addTab attaches the view itself.
        View approval = inflater.inflate(R.layout.tab_travel, tabLayout, false);
        TextView assTv = (TextView) approval.findViewById(R.id.tv_travel);
        assTv.setText(tabStr);
        return approval;
    }

    private void refreshData() {
        // Calls onRefresh on all five pages, including ones not on screen.
        planeOrderListOneFgt.onRefresh();
        planeOrderListTwoFgt.onRefresh();
        planeOrderListThreeFgt.onRefresh();
        planeOrderListFourFgt.onRefresh();
        planeOrderListFiveFgt.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK refreshes; a cancelled result or any other code
        // leaves the lists as they are.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshData();
        }

    }

    @Override
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_title_top:
            // The title text and the center icon both open the popup: the arrow flips up and
            // emptyPop is shown until the popup's dismiss listener reverses both.
            case R.id.iv_center:
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                // The popup hangs below the whole title bar layout rather than below the clicked
                // view.
                planeOrderListPopWindow.showAsDropDown(titleLayout);
                break;
            case R.id.btn_history_order:
                startActivity(PlaneHistoryOrderListActivity.class, null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With the isFinish extra true this screen just closes; when it is absent or false, back
        // opens MainAty instead of returning to the previous screen.
        if (getIntent().getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            startActivity(MainAty.class,null);
        }
    }

    @Override
    public boolean agentFgt() {
        return true;
    }

}
