/*
 * A ScrollView whose height can be capped in pixels. When the stored height is -1 or less, it
 * measures with the parent's spec unchanged. Any value of 0 or more becomes an AT_MOST limit, so
 * the view fits its content up to that size. The field starts at 0, so it caps at 0 until
 * setViewHeight is called.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxScrollView extends ScrollView {

    private int listViewHeight;
    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewHeight() {
        return listViewHeight;
    }

    public void setViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With setViewHeight(400), content 600 pixels tall measures 400 and scrolls, while content
        // 200 pixels tall measures 200.
        super.onMeasure(widthMeasureSpec, listViewHeight > -1 ? MeasureSpec.makeMeasureSpec(listViewHeight,
                MeasureSpec.AT_MOST) : heightMeasureSpec);
    }


}
