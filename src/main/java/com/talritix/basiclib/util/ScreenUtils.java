/*
 * Reads screen, status bar and view sizes in pixels from display metrics, framework resources and
 * an unconstrained measure pass.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)，不含导航栏
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕真实高度(px)，含状态栏和导航栏
     */
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Falls back to the display-metrics height when no WindowManager is available.
            return getScreenHeight(context);
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display, including system bar areas that the resources'
        // DisplayMetrics may leave out.
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Resources res, int dp) {
        // applyDimension returns a float and the cast truncates it: 3 dp at density 1.5 is 4.5,
        // which gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen by name; 0 is returned when it does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 测量view的高度(px)
     */
    public static int getViewHeight(View view) {
        measure(view);
        return view.getMeasuredHeight();
    }

    /**
     * 测量view的宽度(px)
     */
    public static int getViewWidth(View view) {
        measure(view);
        return view.getMeasuredWidth();
    }

    private static void measure(View view) {
        // UNSPECIFIED with size 0 lets the view report its desired size without any limit from a
        // parent, so the result can differ from its laid-out size. This pass also replaces the
        // view's current measured size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
