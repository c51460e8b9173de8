/*
 * Converts sp to pixels using the display's font scale.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;

/**
 * 尺寸换算
 */
public class SizeConvertUtil {

    /**
     * sp转px
     */
    public static int spTopx(Context context, int sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel: 14sp at scale 1.5 gives 21px.
        return (int) (sp * scale + 0.5f);
    }
}
