/*
 * Sets the unread count shown on the app's launcher icon by choosing a broadcast or
 * content-provider call from the device manufacturer. `from` wraps a context, and each
 * `setBadgeNumber` call first looks up the app's launch activity, because every branch needs its
 * class name. The Huawei, vivo, Samsung/LG and Sony branches each send their own extras. Any other
 * manufacturer, including Xiaomi, gets nothing from this class. Failures from a launcher that
 * rejects the call are caught and printed, so the caller never sees them.
 */
package com.talritix.basiclib.badgenumber;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面图标角标：按手机品牌用各自桌面提供的方式设置未读数（小米见 BadgeNumberManagerXiaoMi）
 */
public class BadgeNumberManager {

    private final Context context;

    private BadgeNumberManager(Context context) {
        // Keeps only the application context, so this object does not hold on to an activity that
        // was passed in.
        this.context = context.getApplicationContext();
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    /**
     * 设置角标数，0为清除；桌面不支持时不做任何事
     */
    public void setBadgeNumber(int number) {
        // Compared case-insensitively against each brand constant. The first match decides the
        // branch, and a device matching none of them is left unchanged.
        String manufacturer = Build.MANUFACTURER;
        ComponentName launcher = getLauncherComponent();
        // Without a launch intent there is no launcher activity to attach the badge to, so nothing
        // is sent.
        if (launcher == null) {
            return;
        }
        try {
            // Huawei takes the count through a content-provider `call`, not a broadcast. A missing
            // provider throws, and the catch below swallows it.
            if (MobileBrand.HUAWEI.equalsIgnoreCase(manufacturer)) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", number);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (MobileBrand.VIVO.equalsIgnoreCase(manufacturer)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", context.getPackageName());
                intent.putExtra("className", launcher.getClassName());
                intent.putExtra("notificationNum", number);
                context.sendBroadcast(intent);
            } else if (MobileBrand.SAMSUNG.equalsIgnoreCase(manufacturer) || MobileBrand.LG.equalsIgnoreCase(manufacturer)) {
                // Samsung and LG share the same broadcast action and extras.
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                context.sendBroadcast(intent);
            } else if (MobileBrand.SONY.equalsIgnoreCase(manufacturer)) {
                Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcher.getClassName());
                // Sony gets a show flag and the count as a string. A number of 0 or less hides the
                // badge; for example, 0 sends false and "0".
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", number > 0);
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(number));
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // 桌面不支持角标
            e.printStackTrace();
        }
    }

    /**
     * Resolves the component of the app's own launch intent. It returns null when the package has
     * no launcher activity.
     */
    private ComponentName getLauncherComponent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }
}
