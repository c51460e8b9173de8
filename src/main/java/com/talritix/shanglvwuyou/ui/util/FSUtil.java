/*
 * Works out directory paths for cache and update downloads. It prefers the app's external storage
 * when the shared external storage state reports mounted, and falls back to internal storage
 * otherwise. Both cache-dir methods and the download-dir method consult isExternalStorageMounted
 * first, but only the download-dir method also guards against a null external directory.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.content.Context;
import android.os.Environment;

import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;

/**
 * 文件系统管理
 */

public class FSUtil {

    /**
     * 获取外部存储器的缓存目录
     *
     * @param dirName 子目录名
     */
    @SuppressWarnings("ConstantConditions")
    public static String getDiskCacheDir(Context context, String dirName) throws NullPointerException {
        // If storage reports mounted but getExternalCacheDir still returns null, getPath throws
        // NullPointerException, which the throws clause passes on to the caller.
        String cachePath = isExternalStorageMounted() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        // When StringUtils.isEmpty reports dirName empty, the cache root is returned unchanged;
        // otherwise the name is appended after File.separator, so root "/c" with "img" gives
        // "/c/img".
        return (StringUtils.isEmpty(dirName)) ? cachePath : cachePath + File.separator + dirName;
    }

    /**
     * 获取外部存储器的缓存目录
     */
    @SuppressWarnings("ConstantConditions")
    public static String getDiskCacheDir(Context context) throws NullPointerException {
        String cachePath = isExternalStorageMounted() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        return cachePath;
    }

    /**
     * APK 更新下载路径
     */
    public static String getDownloadFileDir(Context context) {
        // getExternalFilesDir is called before the mounted check and may return null; either a
        // null result or unmounted storage sends the path to the internal files directory.
        File externalCacheDir = context.getExternalFilesDir("update_download");
        String path;
        if (isExternalStorageMounted() && externalCacheDir != null) {
            path = externalCacheDir.getAbsolutePath();
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        return path;
    }

    /**
     * 判断外部存储器是否已经挂载
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

}
