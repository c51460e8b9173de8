/*
 * Resolves a file inside a named subfolder of the shared public DCIM directory, creating that
 * subfolder first when it is missing.
 */
package com.talritix.basiclib.util;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 相册中保存图片的目录
     */
    public static final String PATH_PHOTOGRAPH = "shanglvwuyou";

    /**
     * 相册(DCIM)下dir目录中的文件，目录不存在时创建
     */
    public static File getDCIMFile(String dir, String fileName) {
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir);
        if (!dirFile.exists()) {
            // The mkdirs result is not checked, so a failed creation only shows up when the file
            // is written.
            dirFile.mkdirs();
        }
        return new File(dirFile, fileName);
    }
}
