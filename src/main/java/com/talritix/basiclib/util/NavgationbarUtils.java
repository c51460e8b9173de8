/*
 * Reports the navigation bar height in pixels by reading framework resources that are looked up by
 * name.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 虚拟导航栏工具
 */
public class NavgationbarUtils {

    /**
     * 导航栏高度(px)，没有导航栏时为0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Returns 0 only when the framework flag exists and is false; when the flag is absent, the
        // dimen lookup still decides.
        if (showId > 0 && !res.getBoolean(showId)) {
            return 0;
        }
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
