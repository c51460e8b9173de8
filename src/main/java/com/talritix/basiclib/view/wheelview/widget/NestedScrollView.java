/*
 * Subclasses the support library NestedScrollView under the same name, adding only the three
 * standard constructors, so layouts can reference it from this package.
 */
package com.talritix.basiclib.view.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可嵌套滚动的ScrollView（内含滚轮等可滚动控件时使用）
 */
public class NestedScrollView extends android.support.v4.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
