/*
 * Shows a badge count on Xiaomi launchers by posting a notification that carries the count, and
 * cancels that notification to clear it. A single fixed notification id is reused, so each call
 * replaces the previous badge notification instead of adding another. On Android 8.0 and later a
 * channel is created before building the notification. The MIUI-specific count is set through
 * reflection, and `setNumber` is the only count when that fails.
 */
package com.talritix.basiclib.badgenumber;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 小米桌面角标：MIUI 的角标随通知显示，发一条带未读数的通知
 */
public class BadgeNumberManagerXiaoMi {

    /**
     * Fixed id shared by `notify` and `cancel`. Changing it would leave an earlier badge
     * notification that can no longer be cancelled.
     */
    private static final int NOTIFICATION_ID = 0x4a1;
    private static final String CHANNEL_ID = "badge";

    public static void setXiaomiBadgeNumber(Context context, int number) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Zero or a negative count removes the badge notification instead of posting one.
        if (number <= 0) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Notification.Builder builder;
        // From API 26 a notification must belong to a channel, so the channel is registered before
        // the builder is created with its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "未读消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setContentTitle("未读消息")
                .setContentText("您有" + number + "条未读消息")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setNumber(number)
                .build();
        try {
            // MIUI 从 extraNotification.setMessageCount 读取角标数
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, number);
        } catch (Exception e) {
            // 非MIUI系统没有该字段，只靠 setNumber
        }
        // Posted after the reflective call, so the MIUI count is already set when the launcher
        // reads it.
        manager.notify(NOTIFICATION_ID, notification);
    }
}
