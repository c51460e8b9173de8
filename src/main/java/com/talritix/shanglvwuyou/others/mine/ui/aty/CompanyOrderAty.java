/*
 * Shows company orders in seven tabs (domestic and international flights, domestic and
 * international hotels, train, car and VIP lounge), each backed by its own child fragment in a
 * ViewPager. initView builds the tabs, links tabs and pager in both directions, then creates the
 * fragments in tab order. The current CompanyID is remembered, so onResume can refresh every page
 * after a company switch. onActivityResult passes each launched screen's result to the fragment
 * tied to its request code.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ViewUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.FilterModel;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildCarFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildHotelOrderListFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildInterPlaneFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildItnHotelFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildPlaneFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildTrainFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildVipFgt;
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业订单
 */
public class CompanyOrderAty extends BaseActivity {
    /**
     * Tab and page indices. Each value must match the position used by initTab's addTab calls and
     * by initView's fragment list, because onTabSelected compares the tab with getTabAt of a
     * constant and moves the pager to that same index.
     */
    private static final int PLANE = 0;
    private static final int ITN_PLANE = 1;
    private static final int HOTEL = 2;
    private static final int ITN_HOTEL = 3;
    private static final int TRAIN = 4;
    private static final int USE_CAR = 5;
    private static final int VIP = 6;
    private static final int ASS = 7;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Kept so refreshData and onActivityResult can reach each page directly; all are created once
     * in initView.
     */
    ApprovalChildPlaneFgt childPlaneFgt;
    ApprovalChildInterPlaneFgt childInterPlaneFgt;
    ApprovalChildHotelOrderListFgt childHotelFgt;
    ApprovalChildItnHotelFgt childItnHotelFgt;
    ApprovalChildTrainFgt childTrainFgt;
    ApprovalChildCarFgt childUseCarFgt;
    ApprovalChildVipFgt childVipFgt;
    private String positionArray;
    TextView ivSearch;
    private String mCurrentCompanyId="";
    @Override
    protected void initView() {
        setTitle("企业订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        ivSearch = (TextView) findViewById(R.id.tv_call_me);
        ivSearch.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.search_white,0,0,0);
        multiplestatusview.showContent();
        // Listeners are attached before initTab adds the tabs. Adding the first tab selects it, so
        // the PLANE branch already runs here and hides the search view.
        initEvent();
        // Reading the id here lets onResume skip the refresh unless the stored CompanyID has
        // changed since.
        mCurrentCompanyId = SharedUtil.getString(this, "CompanyID");
        initTab();
        List<Fragment> list = new ArrayList<>();
        childPlaneFgt = new ApprovalChildPlaneFgt();
        childInterPlaneFgt = new ApprovalChildInterPlaneFgt();
        childHotelFgt = new ApprovalChildHotelOrderListFgt();
        childItnHotelFgt = new ApprovalChildItnHotelFgt();
        childTrainFgt = new ApprovalChildTrainFgt();
        childUseCarFgt = new ApprovalChildCarFgt();
        childVipFgt = new ApprovalChildVipFgt();
        // Fragment order mirrors the tab order in initTab; changing only one of the two would show
        // a category's page under another tab.
        list.add(childPlaneFgt);
        list.add(childInterPlaneFgt);
        list.add(childHotelFgt);
        list.add(childItnHotelFgt);
        list.add(childTrainFgt);
        list.add(childUseCarFgt);
        list.add(childVipFgt);
        MyFragmentViewPager adapter = new MyFragmentViewPager(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page ready, so at most three pages are laid
        // out at a time.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Example: the pages were loaded for company A, and the user switches to B elsewhere and
     * returns. CompanyID now reads B, so the field becomes B and all seven fragments refresh. An
     * unchanged id refreshes nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mCurrentCompanyId.equals(SharedUtil.getString(this, "CompanyID"))) {
            mCurrentCompanyId = SharedUtil.getString(this, "CompanyID");
            refreshData();

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fgt_approval;
    }

    /**
     * The first matching branch wins. Codes 2, 4 and 8 also need a result intent, and code 6 needs
     * RESULT_OK; codes 123, 5 and 7 refresh regardless of the result. Unlisted codes are ignored
     * after the base call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            childPlaneFgt.getResultData(data);
        } else if (requestCode == 123) {
            childHotelFgt.onRefresh();
        }else if (requestCode == 4 && data != null) {

            childTrainFgt.onRefresh();
        }else if (requestCode == 5) {
            childTrainFgt.onRefresh();
        }else if (requestCode == 6 && resultCode==RESULT_OK) {
            childUseCarFgt.onRefresh();
        } else if (requestCode == 7) {
            childItnHotelFgt.onRefresh();
        }else if (requestCode == 8 && data != null) {

            // Code 8 carries a FilterModel under the filterBean extra; only its type string is
            // kept.
            FilterModel model = (FilterModel) data.getSerializableExtra("filterBean");
             positionArray = model.getTypeString();
        }
    }

    /**
     * Each tab gets an inflated tab_travel view showing its category name. Scrollable mode lets
     * the seven tabs scroll sideways past the screen width.
     */
    private void initTab() {
        tabLayout.setSmoothScrollingEnabled(true);
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(this,3));
        TabLayout.Tab tabPlaneTicket = tabLayout.newTab();
        TabLayout.Tab tabInterPlaneTicket = tabLayout.newTab();
        TabLayout.Tab tabHotel = tabLayout.newTab();
        TabLayout.Tab tabItnHotel = tabLayout.newTab();
        TabLayout.Tab tabTrain = tabLayout.newTab();
        TabLayout.Tab tabUseCar = tabLayout.newTab();
        TabLayout.Tab tabVip = tabLayout.newTab();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = ScreenUtils.getScreenWidth(this) / 4;
        tabPlaneTicket.setCustomView(getCustomView("国内机票",R.layout.tab_travel));
        tabInterPlaneTicket.setCustomView(getCustomView("国际机票",R.layout.tab_travel));
        tabHotel.setCustomView(getCustomView("国内酒店",R.layout.tab_travel));
        tabItnHotel.setCustomView(getCustomView("国际酒店",R.layout.tab_travel));
        tabTrain.setCustomView(getCustomView("火车票",R.layout.tab_travel));
        tabUseCar.setCustomView(getCustomView("用车",R.layout.tab_travel));
        tabVip.setCustomView(getCustomView("贵宾厅",R.layout.tab_travel));
        tabLayout.addTab(tabPlaneTicket);
        tabLayout.addTab(tabInterPlaneTicket);
        tabLayout.addTab(tabHotel);
        tabLayout.addTab(tabItnHotel);
        tabLayout.addTab(tabTrain);
        tabLayout.addTab(tabUseCar);
        tabLayout.addTab(tabVip);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initEvent() {

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Together with the pager listener above, this keeps both on one index: a swipe selects
        // the tab, and a tab selection moves the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch moves the pager to the tab's index with smooth scrolling. The first
                // tab uses GONE, which removes the search view from layout, while the others use
                // INVISIBLE, which hides it but keeps its space.
                if (tab == tabLayout.getTabAt(PLANE)) {
                    ivSearch.setVisibility(View.GONE);
                    viewPager.setCurrentItem(PLANE, true);

                } else if (tab == tabLayout.getTabAt(ITN_PLANE)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(ITN_PLANE, true);
                } else if (tab == tabLayout.getTabAt(HOTEL)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(HOTEL, true);
                } else if (tab == tabLayout.getTabAt(ITN_HOTEL)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(ITN_HOTEL, true);
                } else if (tab == tabLayout.getTabAt(TRAIN)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(TRAIN, true);
                } else if (tab == tabLayout.getTabAt(USE_CAR)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(USE_CAR, true);
                } else if (tab == tabLayout.getTabAt(VIP)) {
                    ivSearch.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(VIP, true);
                } else if (tab == tabLayout.getTabAt(ASS)) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearch.setText("");
                    viewPager.setCurrentItem(ASS, true);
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
     * The layout must contain a TextView with id tv_travel; otherwise findViewById returns null
     * and setText throws. Inflating with a null parent means the root's XML layout parameters are
     * not applied.
     */
    @NonNull
    private View getCustomView(String tabStr,int layId) {
        View approval = inflater.inflate(layId, null);
        TextView assTv = (TextView) approval.findViewById(R.id.tv_travel);
        assTv.setText(tabStr);
        return approval;
    }

    /**
     * Refreshes every page, not just the visible one, so pages the user reaches later also show
     * the new company.
     */
    private void refreshData() {
        childPlaneFgt.onRefresh();
        childInterPlaneFgt.onRefresh();
        childHotelFgt.onRefresh();
        childTrainFgt.onRefresh();
        childVipFgt.onRefresh();
        childUseCarFgt.onRefresh();
        childItnHotelFgt.onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean agentFgt() {
        return true;
    }
}
