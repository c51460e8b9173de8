/*
 * Shows hotel orders in six status tabs, each backed by its own HotelOderListFgt page in a
 * ViewPager, and opens a drop-down popup from the title bar. initView must build the tabs and the
 * fragment list before the adapter is created, then link tabs and pages in both directions. Clicks
 * from the history button, back icon, title and centre icon all arrive at onClick, which picks the
 * action by view id. The popup's dismiss listener undoes what opening it did: the arrow goes back
 * to down and emptyPop is hidden.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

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
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ViewUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.fgt.HotelOderListFgt;
import com.talritix.shanglvwuyou.plane.ui.PlaneOrderListPopWindow;
import com.talritix.shanglvwuyou.ui.custumview.MyFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderListAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_history_order)
    Button buttonHistoryOrder;
    /**
     * Pages in tab order, so index i holds the fragment for tab i. The adapter reads this list, so
     * it must be filled before initViewPager.
     */
    private List<Fragment> fgtList = new ArrayList<>();
    private PlaneOrderListPopWindow planeOrderListPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and reused each time the title or centre icon is tapped.
        planeOrderListPopWindow = new PlaneOrderListPopWindow(this,2);
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_order_list;
    }

    @Override
    protected void initView() {
        // Order matters: initTabLayout fills fgtList, which initViewPager hands to the adapter,
        // and bindTabPager needs both the tabs and the adapter in place.
        initTabLayout();
        initViewPager();
        bindTabPager();
        // This activity is passed three times. onClick handles the iv_back, tv_title_top and
        // iv_center ids, and the history button is wired on the next line.
        setTitle("酒店订单列表", R.mipmap.icon_plane_order_down, this, this, this);
        buttonHistoryOrder.setOnClickListener(this);
    }


    @Override
    public boolean agentFgt() {
        return true;
    }

    private void initTabLayout() {
        TabLayout.Tab tab0 = tabLayout.newTab();
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        TabLayout.Tab tab5 = tabLayout.newTab();
        tab0.setCustomView(getCustomView("全部状态", R.layout.tab_travel));
        tab1.setCustomView(getCustomView("等待支付", R.layout.tab_travel));
        tab2.setCustomView(getCustomView("等待确认", R.layout.tab_travel));
        tab3.setCustomView(getCustomView("预订成功", R.layout.tab_travel));
        tab4.setCustomView(getCustomView("预订取消", R.layout.tab_travel));
        tab5.setCustomView(getCustomView("预订失败", R.layout.tab_travel));
        tabLayout.addTab(tab0);
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addTab(tab5);
        // The first argument matches the tab index, 0 to 5, so tab 3 shows newInstance(3, 0).
        // Every page gets 0 as the second argument.
        HotelOderListFgt fgt0 = HotelOderListFgt.newInstance(0, 0);
        HotelOderListFgt fgt1 = HotelOderListFgt.newInstance(1, 0);
        HotelOderListFgt fgt2 = HotelOderListFgt.newInstance(2, 0);
        HotelOderListFgt fgt3 = HotelOderListFgt.newInstance(3, 0);
        HotelOderListFgt fgt4 = HotelOderListFgt.newInstance(4, 0);
        HotelOderListFgt fgt5 = HotelOderListFgt.newInstance(5, 0);
        fgtList.add(fgt0);
        fgtList.add(fgt1);
        fgtList.add(fgt2);
        fgtList.add(fgt3);
        fgtList.add(fgt4);
        fgtList.add(fgt5);
        tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this));
        // 3dp is converted to pixels for this screen, then cast to int, dropping any fraction.
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(this, 3.0F));
    }

    @NonNull
    private View getCustomView(String tabStr, int layId) {
        // Inflated with a null parent, so the root's layout params are not applied here. The
        // layout must contain tv_travel, or setText throws a NullPointerException.
        View approval = inflater.inflate(layId, null);
        TextView assTv = (TextView) approval.findViewById(R.id.tv_travel);
        assTv.setText(tabStr);
        return approval;
    }

    private void initViewPager() {
        MyFragmentViewPager adapter = new MyFragmentViewPager(getSupportFragmentManager(), fgtList);
        viewpager.setAdapter(adapter);
    }

    private void bindTabPager() {
        // Swiping the pager updates the selected tab; the tab listener below handles the other
        // direction.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by identity against positions 0 to 5, and each selects the page
                // of the same index with a smooth scroll. A tab outside that range changes
                // nothing.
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
                } else if (tab == tabLayout.getTabAt(5)) {
                    viewpager.setCurrentItem(5, true);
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

    @ClickJudge
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_history_order:
                // Opens the history list with a null second argument.
                startActivity(HotelHistoryOrderListActivity.class,null);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_title_top:
            // The title text and the centre icon share this branch. It flips the arrow up, shows
            // emptyPop, then drops the popup below the whole title bar. The dismiss listener in
            // onCreate reverts the first two.
            case R.id.iv_center:
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(titleLayout);
                break;
        }
    }
}
