/*
 * Converts dp and sp to whole pixels through TypedValue, and caches the default display's density
 * and pixel size once initDisplayMetrics has run.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * @Description:UI工具(密度、屏幕尺寸)
 */
public class UIUtils {
    /**
     * Until initDisplayMetrics runs, density reads 1.0 and both screen sizes read 0.
     */
    private static float density = 1.0F;
    private static int screenWidth;
    private static int screenHeight;

    /**
     * @param des DP
     * @return PX
     */
    public static int dpToPx(Resources res, float des) {
        // The cast truncates: 10 dp at density 2.75 gives 27.5, which is returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                des, res.getDisplayMetrics());
    }

    public static int dpToPx(Resources res, int des) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                des, res.getDisplayMetrics());
    }

    public static int spToPx(Resources res, float des) {
        // Uses scaledDensity, so the result follows the user's font scale as well as the screen
        // density.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                des, res.getDisplayMetrics());
    }

    public static float getDensity() {
        return density;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void initDisplayMetrics(Context cxt) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) cxt
                .getSystemService(Context.WINDOW_SERVICE);
        // The values are a snapshot and stay the same until this method is called again, for
        // example after a rotation.
        wm.getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }
}
