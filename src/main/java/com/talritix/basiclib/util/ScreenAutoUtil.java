/*
 * Rescales an Activity's display metrics so that layouts sized for a 375 by 667 dp design fill the
 * real screen. setDensity must run before setAppOrientation, because setAppOrientation reads the
 * application metrics that setDensity captures.
 */
package com.talritix.basiclib.util;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;

public class ScreenAutoUtil {
    private static float appDensity;
    public static String WIDTH = "width";
    public static String HEIGHT = "height";
    private static DisplayMetrics appDisplayMetrics;

    public static void setDensity(@NonNull final Application context) {
        //获取当前app的屏幕显示信息
        appDisplayMetrics = context.getResources().getDisplayMetrics();
        // appDensity keeps the first density seen, while appDisplayMetrics is refreshed on every
        // call.
        if (appDensity == 0) {//初始化
            appDensity = appDisplayMetrics.density;
        }
    }

    public static void setDefault(Activity mActivity) {
        setAppOrientation(mActivity, WIDTH);
    }

    public static void setOrientation(Activity mActivity, String orientation) {
        setAppOrientation(mActivity, orientation);
    }

    private static void setAppOrientation(@Nullable Activity activity, String orientation) {
        // Example: a 1080 px wide screen gives 1080 / 375 = 2.88, so density becomes 2.88 and
        // densityDpi becomes (int)(2.88 * 160) = 460.
        final float targetDensityH = appDisplayMetrics.heightPixels / 667f;//当前屏幕高 除以设计稿的高
        final float targetDensityW = appDisplayMetrics.widthPixels / 375f;//当前屏幕宽 除以设计稿的宽
        float targetDensity;
        // Any value other than HEIGHT selects the width ratio.
        if (orientation.equals(HEIGHT)) {
            targetDensity = targetDensityH;
        } else {
            targetDensity = targetDensityW;
        }
        int targetDensityDpi = (int) (targetDensity * 160);
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        //修改activity的density(dp的比例因子)
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetDensityW;//字体的比例统一按宽度计算
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
