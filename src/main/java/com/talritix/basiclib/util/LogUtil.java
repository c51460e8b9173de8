/*
 * Writes debug logs only when the library's BuildConfig.DEBUG is true; a null msg is logged as the
 * text "null".
 */
package com.talritix.basiclib.util;

import android.util.Log;

import com.talritix.basiclib.BuildConfig;

/**
 * 日志工具，只在debug包输出
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
