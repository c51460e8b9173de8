/*
 * List view whose height can be capped. With a cap it grows with its content up to that many
 * pixels and scrolls beyond it; without one it measures as normal.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可限制最大高度的ListView：内容不超过最大高度时按内容高度显示
 */
public class MaxListView extends ListView {

    //最大高度(px)，0为不限制
    private int viewHeight;

    public MaxListView(Context context) {
        super(context);
    }

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Triggers a new layout so the cap applies right away, even when the list is already showing.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec completely with AT_MOST of the cap. For example, with
        // a 1152 px cap, 600 px of rows measure 600 and 2000 px measure 1152.
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
