/*
 * Makes a ViewPager as tall as the page it is showing. The listener added in the constructor asks
 * for a new layout each time a page is selected. onMeasure then picks the child for the current
 * item, measures it with no height limit, and passes that height as an exact spec to the normal
 * ViewPager measuring.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 高度适应当前页内容的ViewPager
 */
public class AutofitViewPager extends ViewPager {

    public AutofitViewPager(Context context) {
        this(context, null);
    }

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View current = null;
        int currentItem = getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The first non-decor child is the fallback, used when no adapter is set or no child's
            // position matches the current item.
            if (!lp.isDecor && current == null) {
                current = child;
            }
            if (getAdapter() != null && !lp.isDecor && positionOf(lp) == currentItem) {
                current = child;
            }
        }
        if (current != null) {
            // An unspecified height lets the page report its full content height instead of being
            // cut to the pager's own spec.
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = current.getMeasuredHeight();
            // A page that measures 0 high leaves the parent's height spec unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int positionOf(LayoutParams lp) {
        try {
            // Reads the private position field of ViewPager.LayoutParams by reflection. Any
            // failure returns -1, which matches no item, so the fallback child is measured.
            Field field = LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(lp);
        } catch (Exception e) {
            return -1;
        }
    }
}
