/*
 * A grid layout manager that lets its RecyclerView auto-measure to full content height and never
 * scroll vertically, for use inside an outer scroll view. It also records its width after each
 * layout pass, available through getMwidth.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 嵌在ScrollView中时显示全部条目的GridLayoutManager（高度随内容），不自己滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private int mwidth;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Stays 0 until the first layout pass.
        mwidth = getWidth();
    }

    /**
     * 最近一次布局时的宽度(px)
     */
    public int getMwidth() {
        return mwidth;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
