/*
 * ListView-based wheel showing wheelSize rows, with blank header and footer views each wheelSize /
 * 2 rows tall so the first and last items can reach the center row. setSelection clamps the index,
 * scrolls that row to the center with setSelectionFromTop, and then onSelected restyles the rows,
 * swaps a joined wheel's data from joinMap and notifies the listener. When scrolling stops, settle
 * picks the child nearest the vertical center and selects it. With a looping adapter, list
 * positions map back to data indices with % count.
 */
package com.talritix.basiclib.view.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.basiclib.view.wheelview.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 列表式滚轮：显示 wheelSize 行，中间一行为选中项，滚动停止后对齐到最近的一项。
 * join/joinDatas 可把下一级滚轮的数据与本级选中项联动。
 */
public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    /**
     * 文字样式：小于0的项使用默认值
     */
    public static class WheelViewStyle {
        public int selectedTextSize = -1;
        public int textSize = -1;
        public int selectedTextColor = -1;
        public int textColor = -1;
        public int holoBorderColor = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * Kept odd by setWheelSize; the default 3 means one blank row above and one below the center.
     */
    private int wheelSize = 3;
    private int itemHeight;
    private int selection;
    private BaseWheelAdapter<T> wheelAdapter;
    /**
     * The list that selection indexes; the same list is handed to the adapter.
     */
    private List<T> wheelData;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> onWheelItemSelectedListener;
    private WheelView<T> joinWheelView;
    /**
     * Looked up with the selected item as key, so T's equals and hashCode decide which list a
     * joined wheel receives.
     */
    private HashMap<T, List<T>> joinMap;
    private final Paint borderPaint = new Paint();
    private View header;
    private View footer;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshStyle();
            }
        });
        setWillNotDraw(false);
    }

    public void setWheelSize(int wheelSize) {
        // 行数为奇数，选中行在正中
        this.wheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        // The blank rows' height depends on wheelSize, so they are rebuilt.
        resetPadding();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        refreshStyle();
        invalidate();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        // Header and footer are added before setAdapter, which older ListView versions require.
        resetPadding();
        setAdapter(adapter);
        if (wheelData != null) {
            adapter.setData(wheelData);
        }
    }

    public void setWheelData(List<T> list) {
        this.wheelData = list;
        if (wheelAdapter != null) {
            wheelAdapter.setData(list);
        }
        // Selecting 0 runs onSelected, so the listener and any joined wheel update right away.
        setSelection(0);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.onWheelItemSelectedListener = listener;
    }

    /**
     * 本级选中项变化时，把下一级滚轮的数据换成 joinMap 中该项对应的列表
     */
    public void join(WheelView<T> wheelView) {
        this.joinWheelView = wheelView;
    }

    public void joinDatas(HashMap<T, List<T>> map) {
        this.joinMap = map;
    }

    /**
     * 是否首尾相接循环滚动
     */
    public void setLoop(boolean loop) {
        if (wheelAdapter != null) {
            wheelAdapter.setLoop(loop);
            // Reapplied because the same index maps to a different list position once the count
            // becomes huge.
            setSelection(selection);
        }
    }

    public int getSelection() {
        return selection;
    }

    public T getSelectionItem() {
        return wheelData == null || selection >= wheelData.size() ? null : wheelData.get(selection);
    }

    @Override
    public void setSelection(int position) {
        int count = wheelData == null ? 0 : wheelData.size();
        // Clamped to the data; with no data it becomes 0.
        selection = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        int listPosition = selection;
        if (wheelAdapter != null && wheelAdapter.isLoop()) {
            // 循环时从中间的一轮开始，上下都能滚
            listPosition = (wheelAdapter.getCount() / 2) / count * count + selection;
        }
        // 前面有一个高为 wheelSize/2 行的空白头，列表第selection项正好居中
        setSelectionFromTop(listPosition + getHeaderViewsCount(), (wheelSize / 2) * itemHeight);
        onSelected();
    }

    private void resetPadding() {
        if (header != null) {
            // The old pair is removed first, otherwise blank rows would pile up on each call.
            removeHeaderView(header);
            removeFooterView(footer);
        }
        header = blank();
        footer = blank();
        // Not selectable, so taps on the blank rows do nothing.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
    }

    private View blank() {
        View view = new View(getContext());
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (wheelSize / 2) * itemHeight));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always wheelSize rows, whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    /**
     * 滚动停止时对齐到离中线最近的一项
     */
    private void settle() {
        int count = wheelData == null ? 0 : wheelData.size();
        if (count == 0) {
            return;
        }
        int centerY = getHeight() / 2;
        int best = selection;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Turns the child into a data index; header rows come out negative and footer rows at
            // count or above, and both are skipped.
            int position = getFirstVisiblePosition() + i - getHeaderViewsCount();
            if (wheelAdapter != null && wheelAdapter.isLoop() && position >= 0) {
                position = position % count;
            }
            if (position < 0 || position >= count) {
                continue;
            }
            // Example: view height 120 gives centerY 60; a child spanning 40 to 80 has its center
            // at 60, distance 0, and wins.
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - centerY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        // Scrolls even when best equals selection, which is what snaps a half-scrolled row back to
        // the center.
        setSelection(best);
    }

    private void onSelected() {
        refreshStyle();
        T item = getSelectionItem();
        if (joinWheelView != null && joinMap != null) {
            List<T> joinData = joinMap.get(item);
            // Compared by reference, so a joined wheel keeps its selection while its list object
            // is unchanged; replacing it calls setWheelData, whose setSelection(0) may cascade
            // down further joined wheels.
            if (joinData != joinWheelView.wheelData) {
                joinWheelView.setWheelData(joinData);
            }
        }
        // With no data the item is null and the listener is not called.
        if (onWheelItemSelectedListener != null && item != null) {
            onWheelItemSelectedListener.onItemSelected(selection, item);
        }
    }

    /**
     * 选中行与其他行文字大小、颜色（适配器的item为TextView时）
     */
    private void refreshStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView tv = (TextView) child;
            // Mapped the same way as in settle, so the styled row matches the settled one.
            int position = getFirstVisiblePosition() + i - getHeaderViewsCount();
            int count = wheelData == null ? 0 : wheelData.size();
            if (wheelAdapter != null && wheelAdapter.isLoop() && count > 0 && position >= 0) {
                position = position % count;
            }
            boolean selected = position == selection;
            // Sizes apply only when positive and colors only when not -1; otherwise the row keeps
            // its current look.
            int size = selected ? style.selectedTextSize : style.textSize;
            if (size > 0) {
                tv.setTextSize(size);
            }
            int color = selected ? style.selectedTextColor : style.textColor;
            if (color != -1) {
                tv.setTextColor(color);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            borderPaint.setColor(style.holoBorderColor != -1 ? style.holoBorderColor : Color.parseColor("#83CDE6"));
            borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            // Top edge of the center row, which the header's wheelSize / 2 blank rows push down to
            // this spot.
            float top = (wheelSize / 2) * itemHeight;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, borderPaint);
        }
    }
}
