/*
 * Thin pass-through to android.util.Log at info and error levels, with the tag given by the
 * caller.
 */
package com.talritix.shanglvwuyou.common.jpush.utils;

import android.util.Log;

/**
 * 推送日志。
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
