/*
 * Hosts fragments in a ViewPager under a row of equal-width tabs, all kept in one shared list that
 * also feeds the pager adapter. A subclass adds tabs with addTab and then calls commit to build
 * the bar. commit needs myAdapter and mScreenWidth, which initView sets, so it must run after
 * initView. A swipe and a default tab tap both end in setTabChecked, which rebuilds the bar and
 * then calls the onTabCheckChanged hook. The height, text size and colour setters take effect only
 * at the next commit.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ScrollViewPager;

import java.util.ArrayList;

/**
 * 带顶部标签页的 Fragment 容器 Activity 基类
 */
public class BaseTabFragmentActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    private MyAdapter myAdapter;
    /**
     * List order is both the tab order and the page order. The adapter reads it live, so changes
     * show up after the next commit.
     */
    private ArrayList<TabModel> mTabList = new ArrayList<TabModel>();
    private int mScreenWidth;
    /**
     * In dp, converted to pixels in commit.
     */
    private int mTabHeight = 45;
    /**
     * In sp.
     */
    private float mTabItemTextSize = 16;
    /**
     * These hold colour resource ids. initAdapter overwrites both with defaults during initView,
     * so a setter called before initView has no effect.
     */
    private int mTabItemTextNormalResource = 0;
    private int mTabItemTextCheckedResource = 0;
    private int mTabBackgroundResource;
    @BindView(R.id.top_layout)
    public LinearLayout mTab;
    @BindView(R.id.center_view_pager)
    public ScrollViewPager mViewPager;
    @BindView(R.id.view_shadow)
    View viewShadow;

    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    public boolean agentFgt() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragmentactivity_tabs_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        viewShadow.setVisibility(View.GONE);
        mScreenWidth = UIUtils.getScreenWidth();
        mTabItemTextNormalResource = R.color.black_333;
        mTabItemTextCheckedResource = R.color.color_app_blue_light;
        myAdapter = new MyAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(myAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both reach here, so the tab bar follows the page shown.
                setTabChecked(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Only the tab at tabIndex ends up checked. An index outside the list leaves every tab unchecked.
     * The bar is rebuilt before subclasses hear about the change.
     */
    protected void setTabChecked(int tabIndex) {
        for (int i = 0; i < mTabList.size(); i++) {
            if (i == tabIndex) {
                mTabList.get(i).setChecked(true);
            } else {
                mTabList.get(i).setChecked(false);
            }
        }
        commit();
        onTabCheckChanged(tabIndex);
    }

    public void commit() {
        // With zero or one tab the bar is hidden instead of built, but the adapter is still
        // notified below.
        if (mTabList.size() < 2) {
            mTab.setVisibility(View.GONE);
        } else {
            // Each rebuild adds the same stored tab views again. They have to be detached first,
            // because adding a view that already has a parent throws.
            mTab.removeAllViews();
            for (int i = 0; i < mTabList.size(); i++) {
                final TabModel m = mTabList.get(i);
                View tabItem = m.getView();
                // Integer division: 1080 px over 4 tabs gives 270 px each, while over 7 tabs gives
                // 154 px each and leaves 2 px unfilled.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth / mTabList.size(),
                        UIUtils.dpToPx(getResources(), mTabHeight));
                tabItem.setLayoutParams(params);
                // The divider works as the underline for the checked tab only.
                View divider = tabItem.findViewById(R.id.divider);
                divider.setBackgroundColor(getResources().getColor(R.color.color_app_blue_light));
                if (m.isChecked()) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
                TextView textView = (TextView) tabItem.findViewById(R.id.text);
                // Null or blank text leaves the TextView as inflated, with no colour or size
                // applied.
                if (m.getText() != null && !m.getText().trim().isEmpty()) {
                    textView.setText(m.getText());
                    if (m.isChecked()) {
                        textView.setTextColor(getResources().getColor(mTabItemTextCheckedResource));
                    } else {
                        textView.setTextColor(getResources().getColor(mTabItemTextNormalResource));
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTabItemTextSize);
                }
                // A listener passed to addTab replaces the default paging, so the tap changes page
                // only if that listener does so.
                if (m.getOnClickListener() != null) {
                    tabItem.setOnClickListener(m.getOnClickListener());
                } else {
                    final int item = i;
                    tabItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @ClickJudge
                        public void onClick(View v) {
                            // Switches without animation. onPageSelected still fires, which runs
                            // setTabChecked and rebuilds the bar.
                            mViewPager.setCurrentItem(item, false);
                        }
                    });
                }
                mTab.addView(m.getView());
            }
        }
        // Makes the pager pick up the current tab count.
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Each fragment is the instance passed to addTab, taken straight from the shared list.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mTabList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabList.get(position).getText().toString();
        }

        /**
         * Both overrides are empty, so pages leaving the offscreen range are not detached by the
         * adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }

    }

    @NotProguard
    public static class TabModel {
        private View view;
        private String text = "";
        private boolean isChecked = false;
        private Fragment fragment;
        private View.OnClickListener onClickListener;

        public View getView() {
            return view;
        }

        public void setView(View tabItemLayout) {
            this.view = tabItemLayout;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Uses no custom listener, so the tab keeps the default page switching.
     */
    public BaseTabFragmentActivity addTab(Fragment fragment, String tabText) {
        return addTab(fragment, tabText, null);
    }

    /**
     * The view is inflated without a parent, which is why commit assigns its layout params. Only
     * the first tab added starts checked. The bar is not rebuilt here, and the method returns this
     * for chaining.
     */
    public BaseTabFragmentActivity addTab(Fragment fragment, String tabText, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null);
        TabModel modle = new TabModel();
        modle.setView(view);
        modle.setText(tabText);
        modle.setFragment(fragment);
        modle.setOnClickListener(onClickListener);
        if (mTabList.size() == 0) {
            modle.setChecked(true);
        }
        mTabList.add(modle);
        return this;
    }

    /**
     * Runs after every setTabChecked, once the bar has been rebuilt. It does nothing by default.
     */
    protected void onTabCheckChanged(int tabIndex) {
    }

    public ScrollViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Returns the live list, not a copy, so changes affect both the tabs and the adapter.
     */
    public ArrayList<TabModel> getTabList() {
        return mTabList;
    }

    /**
     * mViewPager is set only after ButterKnife.bind, hence the null check.
     */
    public void setViewPagerScrollAble(boolean scrollAble) {
        if (mViewPager != null) {
            mViewPager.setScrollAble(scrollAble);
        }
    }

    public void setTabHeight(int mTabItemHeight) {
        this.mTabHeight = mTabItemHeight;
    }

    public void setTabBackgroundResource(int selectorRes) {
        this.mTabBackgroundResource = selectorRes;
    }

    public void setTabItemTextSize(float mTabTextSize) {
        this.mTabItemTextSize = mTabTextSize;
    }

    public void setTabItemTextNormalResource(int mTabTextColor) {
        this.mTabItemTextNormalResource = mTabTextColor;
    }

    public void setTabItemTextCheckedResource(int mTabTextCheckedColor) {
        this.mTabItemTextCheckedResource = mTabTextCheckedColor;
    }
}
