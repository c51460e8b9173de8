/*
 * Throttles clicks with one static timestamp shared by the whole process, so an accepted click
 * blocks clicks everywhere for one second. The timestamp starts at 0, so the first call passes.
 */
package com.talritix.shanglvwuyou.ui.util;

/**
 * 防止重复点击
 */
public class FastClickUtils {

    //两次点击的最小间隔(ms)
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击超过1秒时返回true（本次算作有效点击），否则返回false
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // For example, with the last accepted click at 5000 and the current time 5600, 600 < 1000,
        // so the method returns false and 5000 is kept.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
