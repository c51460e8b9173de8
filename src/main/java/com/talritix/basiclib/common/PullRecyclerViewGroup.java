/*
 * Wraps a scrolling list in a rubber-band effect. When the RecyclerView inside the first child is
 * already at its top and the finger moves down, or at its bottom and the finger moves up, this
 * layout takes over the gesture. It then shifts the whole first child by half the finger movement,
 * and animates it back to 0 on release. `onInterceptTouchEvent` decides when to take over and sets
 * `pulling`. `onTouchEvent` does the moving only while `pulling` is true, and `lastY` is shared
 * between the two methods.
 */
package com.talritix.basiclib.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 包住RecyclerView的弹性布局：列表已到顶（或到底）时继续拖动，内容随手指以一半距离移动，松手后回弹
 */
public class PullRecyclerViewGroup extends LinearLayout {

    /**
     * Content moves half as far as the finger. For example, a 100 px drag shifts it by 50 px.
     */
    private static final float DAMPING = 0.5f;
    private static final int BACK_DURATION = 200;

    private float lastY;
    private boolean pulling;

    public PullRecyclerViewGroup(Context context) {
        super(context);
    }

    public PullRecyclerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRecyclerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the first child is translated. Any other children stay in place.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Depth-first search that returns the first RecyclerView found, including the view itself.
     * Null input or a tree without one returns null.
     */
    private RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView rv = findRecyclerView(group.getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // Looked up again on every event, so a list swapped in later is still found. With no list
        // the gesture is never stolen.
        RecyclerView rv = findRecyclerView(content);
        if (content == null || rv == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // `canScrollVertically(-1)` is false at the top and `(1)` is false at the bottom.
                // `dy` is measured from the DOWN position, because `lastY` is not updated until
                // takeover.
                if ((dy > 0 && !rv.canScrollVertically(-1)) || (dy < 0 && !rv.canScrollVertically(1))) {
                    pulling = true;
                    // Resetting `lastY` here makes the first MOVE in `onTouchEvent` start from the
                    // takeover point instead of jumping.
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || !pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // Adds to the current offset, so repeated moves accumulate. For example, a -40 px
                // step moves the content -20 px.
                content.setTranslationY(content.getTranslationY() + dy * DAMPING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // Animates back from wherever the drag left the content, over 200 ms.
                content.animate().translationY(0).setDuration(BACK_DURATION).start();
                return true;
            default:
                // Other actions, such as extra pointers going down, are consumed without effect
                // while pulling.
                return true;
        }
    }
}
