/*
 * Keeps a copy of the first visible group's header pinned over a RecyclerView that uses a
 * GroupedRecyclerViewAdapter and a LinearLayoutManager. The first RecyclerView added as a child is
 * captured, and its scroll and layout-change listeners both drive updateSticky. updateSticky
 * creates the header holder through the adapter, rebinds it only when the group changes, and
 * shifts it upward by the overlap once the next group's first item reaches its bottom edge.
 * removeSticky drops the holder and clears the bound group, so the next update builds it again.
 */
package com.talritix.basiclib.view.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talritix.basiclib.view.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.talritix.basiclib.view.groupedadapter.holder.BaseViewHolder;

/**
 * 吸顶布局：包住一个使用 GroupedRecyclerViewAdapter 的RecyclerView，
 * 滚动时把当前组的组头固定在顶部，下一组的组头顶上来时把它推上去
 */
public class StickyHeaderLayout extends FrameLayout {

    /**
     * Only the first RecyclerView child is captured; later ones are added as plain children and
     * are not tracked.
     */
    private RecyclerView recyclerView;
    private boolean sticky = true;
    private BaseViewHolder stickyHolder;
    /**
     * Layout id the current holder was created for; a group with a different header layout needs a
     * new holder, since a holder's view type is fixed.
     */
    private int stickyLayout;
    /**
     * Group currently bound into stickyHolder; -1 means nothing is bound, which forces a rebind on
     * the next update.
     */
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turning it off removes the header view at once; turning it on rebuilds it from the current
     * scroll position.
     */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        if (!sticky) {
            removeSticky();
        } else {
            updateSticky();
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateSticky();
                }
            });
            // 数据变化后重新布局时首个可见组可能不变，要按新数据重新绑定吸顶头
            recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    stickyGroup = -1;
                    updateSticky();
                }
            });
        }
    }

    private void removeSticky() {
        if (stickyHolder != null) {
            removeView(stickyHolder.itemView);
            stickyHolder = null;
            stickyGroup = -1;
        }
    }

    private void updateSticky() {
        // When any requirement fails it returns quietly, leaving an existing header exactly as it
        // was.
        if (!sticky || recyclerView == null
                || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || first >= adapter.getItemCount()) {
            removeSticky();
            return;
        }
        int group = adapter.getGroupPositionForPosition(first);
        if (!adapter.hasHeader(group)) {
            removeSticky();
            return;
        }
        int layout = adapter.getHeaderLayout(group);
        if (stickyHolder == null || stickyLayout != layout) {
            removeSticky();
            stickyHolder = adapter.onCreateViewHolder(recyclerView, layout);
            stickyLayout = layout;
            // Added last, so in this FrameLayout it draws above the RecyclerView.
            addView(stickyHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (stickyGroup != group) {
            adapter.onBindHeaderViewHolder(stickyHolder, group);
            stickyGroup = group;
        }
        // 下一组的组头到达吸顶头的底部时把吸顶头推上去
        float offset = 0;
        int nextGroupStart = adapter.getPositionForGroup(group + 1);
        View next = lm.findViewByPosition(nextGroupStart);
        // Example: header 60 px tall, next group's first item top at 40 gives offset -20, so the
        // header slides up 20 px; at top 60 or more the offset stays 0.
        int height = stickyHolder.itemView.getHeight();
        if (next != null && group + 1 < adapter.getGroupCount() && next.getTop() < height) {
            offset = next.getTop() - height;
        }
        stickyHolder.itemView.setTranslationY(offset);
    }
}
