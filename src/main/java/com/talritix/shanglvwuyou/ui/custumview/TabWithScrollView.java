/*
 * Links a NestedScrollView to a TabLayout, with tab i standing for anchor view i. Selecting or
 * reselecting a tab smooth-scrolls until that anchor's top reaches the top of the viewport. Each
 * scroll change selects the tab of the last anchor at or above the scroll position. Two flags stop
 * the two directions from feeding each other: scrollByTab mutes scroll-driven selection for 300 ms
 * after a tab scroll, and selectByScroll keeps a scroll-driven selection from starting a scroll.
 * Until setupWithTabLayout is called, scrolling selects no tab.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 与TabLayout联动的滚动布局：第i个tab对应第i个锚点view，点tab滚动到锚点，滚动时选中当前可见锚点的tab
 */
public class TabWithScrollView extends NestedScrollView {

    private final List<View> anchorList = new ArrayList<>();
    private TabLayout tabLayout;
    //点击tab引起的滚动不再反过来选tab
    private boolean scrollByTab;
    //滚动引起的选中tab不再滚动
    private boolean selectByScroll;

    public TabWithScrollView(Context context) {
        super(context);
    }

    public TabWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnchorList(List<View> anchors) {
        anchorList.clear();
        // The anchors are copied, so later changes to the caller's list are not seen.
        anchorList.addAll(anchors);
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectByScroll) {
                    scrollToAnchor(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting scrolls again even though the selection did not change, for example
                // after the user scrolled away within the same section.
                scrollToAnchor(tab.getPosition());
            }
        });
    }

    private void scrollToAnchor(int position) {
        // Tabs without a matching anchor are ignored.
        if (position < 0 || position >= anchorList.size()) {
            return;
        }
        scrollByTab = true;
        smoothScrollTo(0, offsetInScroll(anchorList.get(position)));
        // After 300 ms, scroll changes select tabs again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollByTab = false;
            }
        }, 300);
    }

    /**
     * 锚点相对本滚动布局内容顶部的距离
     */
    private int offsetInScroll(View view) {
        int top = 0;
        View v = view;
        // Sums getTop from the anchor up to this view. For example, an anchor at top 40 inside a
        // container at top 500 gives 540.
        while (v != null && v != this) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (tabLayout == null || scrollByTab || anchorList.isEmpty()) {
            return;
        }
        int index = 0;
        for (int i = 0; i < anchorList.size(); i++) {
            // Keeps the last anchor in list order whose top is at or above the scroll y, with 1px
            // of slack, so anchors should run top to bottom. With anchors at 0, 600 and 1200 and t
            // = 700, tab 1 is chosen.
            if (offsetInScroll(anchorList.get(i)) <= t + 1) {
                index = i;
            }
        }
        if (index < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != index) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                // The flag is set only around tab.select(), so the onTabSelected call it triggers
                // does not scroll back.
                selectByScroll = true;
                tab.select();
                selectByScroll = false;
            }
        }
    }
}
