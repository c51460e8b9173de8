/*
 * Converts dp to px; the added 0.5 only rounds once the caller casts the result to int.
 */
package com.talritix.basiclib.util;

import android.content.Context;

/**
 * view尺寸工具
 */
public class ViewUtil {

    /**
     * dp转px
     */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
