/*
 * Gives the SDK one lazily created shared logger that sends each log call at priority 1, 2, 4, 8
 * or 16 to e.a, and also to the instance's b_3 wrapper when d.a.a accepts that priority against
 * c.b. The static c_3 is built once at class load, using the file location chosen by c(), and
 * every instance wraps that same object. The first log call after an instance is created writes an
 * extra priority-32 header line to both outputs. b() shuts the instance down through d() and
 * clears it; a() then builds a fresh one.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * sdk日志组件.
 */
public class f {
    /** log实例. */
    public static f a_4 = null;

    /**
     * Set when a new instance is created and cleared only after the header is written, so an empty
     * header text makes every later call try again.
     */
    private static boolean d_3 = false;
    /**
     * Static, so an instance recreated after b() wraps the same object as before.
     */
    protected final static b c_3;
    protected a b_3;

    static {
        int fileNumber = c.m;
        long fileSize = c.n;

        File logFile = c();
        b fileLogger = new b(logFile, fileNumber, c.g,
                c.h, c.c, c.i, 10, c.e, fileSize);
        c_3 = fileLogger;
    }

    /**
     * @return 返回log实例.
     */
    public static f a() {
        // Returns the local copy, so a concurrent b() that sets a_4 to null after the check cannot
        // make this return null.
        f instance = a_4;
        if (instance == null) {
            synchronized (f.class) {
                if (a_4 == null) {
                    a_4 = new f();
                    d_3 = true;
                }
                instance = a_4;
            }
        }
        return instance;
    }

    private f() {
        b_3 = new a(c_3);
    }

    protected void a(int priority, String tag, String msg, Throwable throwable) {
        // 首次输出日志前先写入一条带SDK版本的信息
        if (d_3) {
            String header = com.tencent.open.utils.d.b();
            if (!TextUtils.isEmpty(header)) {
                header += " SDK_VERSION:3.3.0.lite";

                // Once d() has run on this instance, this return drops the whole message,
                // including the e.a output, and d_3 stays set.
                if (b_3 == null) {
                    return;
                }

                e.a.b(32, Thread.currentThread(),
                        System.currentTimeMillis(), "openSDK_LOG", header, null);
                b_3.b(32, Thread.currentThread(),
                        System.currentTimeMillis(), "openSDK_LOG", header, null);
                d_3 = false;
            }
        }

        // e.a receives every message; only the b_3 output is filtered by level.
        e.a.b(priority, Thread.currentThread(), System.currentTimeMillis(), tag, msg,
                throwable);

        // 仅在当前配置允许该级别时写入文件
        if (d.a.a(c.b, priority)) {
            if (b_3 == null) {
                return;
            }
            b_3.b(priority, Thread.currentThread(), System.currentTimeMillis(), tag, msg, throwable);
        }
    }

    /**
     * 记录级别为1的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     */
    public final static void a(String tag, String message) {
        a().a(1, tag, message, null);
    }

    /**
     * 记录级别为2的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     */
    public final static void b(String tag, String message) {
        a().a(2, tag, message, null);
    }

    /**
     * 记录级别为2的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     * @param throwable 异常
     */
    public final static void a(String tag, String message, Throwable throwable) {
        a().a(2, tag, message, throwable);
    }

    /**
     * 记录级别为4的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     */
    public final static void c(String tag, String message) {
        a().a(4, tag, message, null);
    }

    /**
     * 记录级别为8的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     */
    public final static void d(String tag, String message) {
        a().a(8, tag, message, null);
    }

    /**
     * 记录级别为16的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     */
    public final static void e(String tag, String message) {
        a().a(16, tag, message, null);
    }

    /**
     * 记录级别为16的日志
     *
     * @param tag TAG标签
     * @param message 日志内容
     * @param throwable 异常
     */
    public final static void b(String tag, String message, Throwable throwable) {
        a().a(16, tag, message, throwable);
    }

    /**
     * 关闭日志组件.<br>
     * <b>注意：release后还可以通过a()重新创建新的对象，所以release管理好结合a()使用，避免内存泄漏
     * </b>
     */
    public static void b() {
        synchronized (f.class) {
            // Calling a() here creates an instance if none exists, only to close it at once.
            f.a().d();
            if (a_4 != null) {
                a_4 = null;
            }
        }
    }

    protected static File c() {
        String defaultFileName = c.d;
        File storageDir;
        boolean shouldSaveToSDSCard = false;
        try {
            d.c sdCardStat = d.b.b();
            // A failed or null query, or a value not above c.f, falls back to the app directory
            // from com.tencent.open.utils.d.c().
            if (sdCardStat != null && sdCardStat.c() > c.f) {
                shouldSaveToSDSCard = true;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (shouldSaveToSDSCard) { // 存到SD卡
            storageDir = Environment.getExternalStorageDirectory();
            return new File(storageDir, defaultFileName);
        }
        storageDir = com.tencent.open.utils.d.c();
        return new File(storageDir, defaultFileName);
    }

    protected void d() {
        // The null check makes a repeated d() do nothing, and nulling b_3 stops later file writes
        // from this instance.
        if (b_3 != null) {
            b_3.a();
            b_3.b();
            b_3 = null;
        }
    }

}
