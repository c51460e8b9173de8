/*
 * ViewPager that treats an event as not intercepted when its own interception throws
 * IllegalArgumentException; every other path is the stock ViewPager.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览用的ViewPager：图片缩放手势（多点触控）时父类可能抛出 IllegalArgumentException，这里忽略它
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false lets the event go on to the child view instead of ending the gesture
            // with a crash.
            return false;
        }
    }
}
