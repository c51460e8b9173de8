/*
 * A ViewPager whose swipe paging can be switched off. When scrollAble is false it neither
 * intercepts nor handles touches, so its pages still receive their touches and only setCurrentItem
 * changes the page.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的ViewPager（禁止后只能通过setCurrentItem切换）
 */
public class ScrollViewPager extends ViewPager {

    private boolean scrollAble = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, ViewPager's own touch handling does not run at all while
        // paging is disabled.
        return scrollAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollAble && super.onTouchEvent(ev);
    }
}
