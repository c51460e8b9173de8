/*
 * Shows train-ticket orders in six scrollable tabs. Each tab is backed by a TrainOrderListFgt that
 * gets a "status" argument from 0 to 5 in tab order. initView builds the title bar and a drop-down
 * popup, keeps the tabs and the pager in step, adds the tabs and then sets the pager adapter. Back
 * clicks and the back key both go through setBack. A result for request code 1 with RESULT_OK
 * makes all six lists refresh.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.talritix.shanglvwuyou.train.ui.fgt.TrainOrderListFgt;
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车票订单列表……
 */

public class TrainOrderListActivity extends BaseActivity implements View.OnClickListener {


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
     * Created in initFgt and read by refreshData, so refreshData must not run before initView has
     * finished.
     */
    private TrainOrderListFgt trainOrderListFgtOne, trainOrderListFgtTwo, trainOrderListFgtThree, trainOrderListFgtFour, trainOrderListFgtFive, trainOrderListFgtSix;
    private PlaneOrderListPopWindow planeOrderListPopWindow;

    @Override
    protected int getContentView() {
        return R.layout.train_order_list_aty;
    }


    @Override
    protected void initView() {
        // This activity is passed as the click listener, so clicks reported by the title bar land
        // in onClick below.
        setTitle("火车票订单", R.mipmap.icon_plane_order_down, this, this, this);
        planeOrderListPopWindow = new PlaneOrderListPopWindow(this, 4);
        // Undoes what the popup branch of onClick does: the arrow goes back to pointing down and
        // the overlay is hidden again, however the popup was closed.
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });
        buttonHistoryOrder.setOnClickListener(this);
        // The pager and tab listeners are registered before any tab is added, and the adapter is
        // set last.
        initEvent();
        initTab();
        initFgt();
    }


    private void initFgt() {
        // The order of this list sets the page index, so statuses 0, 1, 2, 3, 4, 5 sit on pages 0
        // to 5. The field names do not follow that order.
        List<Fragment> list = new ArrayList<>();
        Bundle onebundle = new Bundle();
        onebundle.putInt("status", 0);
        trainOrderListFgtOne = new TrainOrderListFgt();
        trainOrderListFgtOne.setArguments(onebundle);
        Bundle twobundle = new Bundle();
        twobundle.putInt("status", 1);
        trainOrderListFgtTwo = new TrainOrderListFgt();
        trainOrderListFgtTwo.setArguments(twobundle);
        Bundle fivebundle = new Bundle();
        fivebundle.putInt("status", 2);
        trainOrderListFgtFive = new TrainOrderListFgt();
        trainOrderListFgtFive.setArguments(fivebundle);
        Bundle threebundle = new Bundle();
        threebundle.putInt("status", 3);
        trainOrderListFgtThree = new TrainOrderListFgt();
        trainOrderListFgtThree.setArguments(threebundle);
        Bundle fourbundle = new Bundle();
        fourbundle.putInt("status", 4);
        trainOrderListFgtFour = new TrainOrderListFgt();
        trainOrderListFgtFour.setArguments(fourbundle);
        Bundle sixbundle = new Bundle();
        sixbundle.putInt("status", 5);
        trainOrderListFgtSix = new TrainOrderListFgt();
        trainOrderListFgtSix.setArguments(sixbundle);
        list.add(trainOrderListFgtOne);
        list.add(trainOrderListFgtTwo);
        list.add(trainOrderListFgtFive);
        list.add(trainOrderListFgtThree);
        list.add(trainOrderListFgtFour);
        list.add(trainOrderListFgtSix);

        //设置Adapter
        MyFragmentViewPager adapter = new MyFragmentViewPager(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);
        // The ViewPager keeps at most one page on each side of the current page created.
        viewpager.setOffscreenPageLimit(1);
    }


    /**
     * Syncs the two widgets both ways. A swipe updates the selected tab through
     * TabLayoutOnPageChangeListener. Selecting tab i scrolls smoothly to page i by comparing the
     * tab with each index. A tab beyond index 5 changes nothing.
     */
    private void initEvent() {
        //TabLayout加载viewpager
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == tabLayout.getTabAt(0))
                    viewpager.setCurrentItem(0, true);
                else if (tab == tabLayout.getTabAt(1))
                    viewpager.setCurrentItem(1, true);
                else if (tab == tabLayout.getTabAt(2))
                    viewpager.setCurrentItem(2, true);
                else if (tab == tabLayout.getTabAt(3))
                    viewpager.setCurrentItem(3, true);
                else if (tab == tabLayout.getTabAt(4))
                    viewpager.setCurrentItem(4, true);
                else if (tab == tabLayout.getTabAt(5))
                    viewpager.setCurrentItem(5, true);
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
     * Six tabs whose labels follow the same order as the statuses in initFgt. The tab count must
     * match the fragment count so that tab i and page i stay paired. Scrollable mode lets labels
     * overflow the width, and the indicator is 3dp high.
     */
    private void initTab() {
        //添加tab选项卡
        tabLayout.setSmoothScrollingEnabled(true);
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        TabLayout.Tab tab5 = tabLayout.newTab();
        TabLayout.Tab tab6 = tabLayout.newTab();
        //插入自定义布局
        tab1.setCustomView(getCustomView("全部状态"));
        tab2.setCustomView(getCustomView("等待支付"));
        tab3.setCustomView(getCustomView("已取消"));
        tab4.setCustomView(getCustomView("出票中"));
        tab5.setCustomView(getCustomView("已出票"));
        tab6.setCustomView(getCustomView("出票失败"));
        //添加到tabLayout中
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addTab(tab5);
        tabLayout.addTab(tab6);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(this, 3));

    }

    private View getCustomView(String tabStr) {
        // Inflated without a parent, and the tab takes the returned view as its own.
        View approval = inflater.inflate(R.layout.tab_travel, null);
        TextView assTv = (TextView) approval.findViewById(R.id.tv_travel);
        assTv.setText(tabStr);
        return approval;
    }

    /**
     * Reloads every list, whichever page is showing.
     */
    private void refreshData(){
        trainOrderListFgtOne.onRefresh();
        trainOrderListFgtTwo.onRefresh();
        trainOrderListFgtThree.onRefresh();
        trainOrderListFgtFour.onRefresh();
        trainOrderListFgtFive.onRefresh();
        trainOrderListFgtSix.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK refreshes. Any other result only reaches the base
        // class.
        if (requestCode ==1 && resultCode== Activity.RESULT_OK){
            refreshData();
        }
    }

    @Override
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.btn_history_order:
                startActivity(TrainHistoryOrderListActivity.class, null);
                break;
            // Both ids open the popup below the title bar, flip the arrow up and show the overlay.
            // The dismiss listener in initView reverts these.
            case R.id.tv_title_top:
            case R.id.tv_call_me:
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(titleLayout);
                break;
        }
    }

    /**
     * If the intent has "isFinish" set to true, this screen closes. Otherwise MainAty is started
     * and this activity is not finished.
     */
    private void setBack() {
        if (getIntent() != null &&
                getIntent().getBooleanExtra("isFinish", false))
            finish();
        else
            startActivity(MainAty.class, null);
    }

    @Override
    public void onBackPressed() {
        setBack();
    }
    @Override
    public boolean agentFgt() {
        return true;
    }
}
