/*
 * Lazily created singleton whose AppExit calls ActivityStack's popupAllActivity and then finishes
 * the activity passed in.
 */
package com.talritix.basiclib.util;

import android.app.Activity;

/**
 * 界面管理：退出应用时结束ActivityStack里的全部界面
 */
public class ScreenManagerUtil {

    private static ScreenManagerUtil instance;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ScreenManagerUtil getScreenManager() {
        if (instance == null) {
            instance = new ScreenManagerUtil();
        }
        return instance;
    }

    /**
     * 退出应用：结束全部activity（包括传入的这个）
     */
    public void AppExit(Activity activity) {
        ActivityStack.getInstance().popupAllActivity();
        activity.finish();
    }
}
