/*
 * Vertical wheel that puts every adapter item, each itemHeight tall, into one LinearLayout and
 * moves that layout with translationY instead of scrolling. scrollOffset is item 0's distance in
 * pixels from the center row; updateLayoutPosition turns it into the translation, and the current
 * item is that offset divided by itemHeight, rounded. Dragging moves the offset directly and can
 * change the current item on the way; lifting the finger, or tapping another row, runs snapTo,
 * which animates onto the current item and then ends the scroll. Two lines mark the center row.
 */
package com.talritix.basiclib.view.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：纵向排列适配器给出的各项，中间一行为当前项；拖动后停在最近的一项上。
 * 当前项变化时回调 OnWheelChangedListener，手动拖动开始/结束时回调 OnWheelScrollListener。
 */
public class WheelView extends FrameLayout {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    /**
     * Item views are created once in setViewAdapter; new data shows only after setViewAdapter is
     * called again.
     */
    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Index of the centered item; kept within 0 to count-1 whenever items exist.
     */
    private int currentItem;
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Fixed at 40 dp in the constructor and used for every row and every offset calculation.
     */
    private int itemHeight;
    //当前滚动距离(px)，0为第0项居中
    private float scrollOffset;
    private float lastY;
    private boolean scrolling;
    private ValueAnimator snapAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
    }

    public void setVisibleItems(int count) {
        // At least 1; the center row sits visibleItems / 2 rows down, so an even count like 4
        // leaves two rows above it and one below.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        itemsLayout.removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                // convertView is always null, so each item gets its own view and all of them exist
                // at once.
                View item = adapter.getItem(i, null, itemsLayout);
                itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            }
        }
        // Keeps the index in range for the new item count without notifying listeners; e.g.
        // current 7 with 5 new items becomes 4, and with no items it becomes 0.
        currentItem = Math.min(currentItem, Math.max(itemCount() - 1, 0));
        scrollOffset = currentItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Does nothing when there are no items; otherwise jumps without animation and notifies even if
     * the index is unchanged.
     */
    public void setCurrentItem(int index) {
        if (itemCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, itemCount() - 1));
        scrollOffset = index * itemHeight;
        updateLayoutPosition();
        changeCurrent(index);
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        currentItem = index;
        // 程序设置同一项时也通知，与原滚轮一致
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always visibleItems rows, whatever the parent asks; width is taken from the
        // spec as given.
        int height = itemHeight * visibleItems;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 各项全部排开，不受本控件高度限制
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
        updateLayoutPosition();
    }

    private void updateLayoutPosition() {
        // Example: 5 visible rows of 40 px put the center row's top at 80; offset 120 (item 3)
        // gives translation -40, so item 3's top lands at 80.
        float centerTop = (visibleItems / 2) * itemHeight;
        itemsLayout.setTranslationY(centerTop - scrollOffset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = (visibleItems / 2) * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch itself, so item views never receive touch events.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!scrolling && dy != 0) {
                    scrolling = true;
                    // Sent once per gesture; the scrolling flag stays set until the snap finishes.
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Limits the offset to the first and last items; e.g. 10 rows of 40 px allow 0 to
                // 360.
                scrollOffset = Math.max(0, Math.min(scrollOffset - dy, (itemCount() - 1) * itemHeight));
                updateLayoutPosition();
                // Rounds to the nearest row: with 40 px rows, offset 59 gives item 1 and offset 61
                // gives item 2.
                int index = Math.round(scrollOffset / itemHeight);
                if (index != currentItem) {
                    changeCurrent(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling) {
                    // 点击：选中点到的那一项
                    float centerTop = (visibleItems / 2) * itemHeight;
                    // The row under the finger, counted from the resting center row; e.g. 5 rows
                    // of 40 px, current 2, tap at y 130: centerTop 80, floor(50 / 40) = 1, so item
                    // 3.
                    int tapped = currentItem + (int) Math.floor((event.getY() - centerTop) / itemHeight);
                    if (tapped != currentItem && tapped >= 0 && tapped < itemCount()) {
                        scrolling = true;
                        for (OnWheelScrollListener listener : scrollingListeners) {
                            listener.onScrollingStarted(this);
                        }
                        changeCurrent(tapped);
                    }
                }
                // Runs even after a plain tap on the center row; scrolling stays false then, so no
                // finish callback is sent.
                snapTo(currentItem);
                return true;
            default:
                return true;
        }
    }

    private void snapTo(final int index) {
        // Animates from wherever the drag left the offset; a new ACTION_DOWN cancels it, and a
        // cancelled ValueAnimator still runs onAnimationEnd, which jumps to the target and ends
        // the scroll.
        snapAnimator = ValueAnimator.ofFloat(scrollOffset, index * itemHeight);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (float) animation.getAnimatedValue();
                updateLayoutPosition();
            }
        });
        snapAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                scrollOffset = index * itemHeight;
                updateLayoutPosition();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
            }
        });
        snapAnimator.start();
    }
}
