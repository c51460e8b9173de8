/*
 * Builds a uCrop request with fixed options: compression quality 80, bottom controls hidden, and
 * free-style cropping so the crop frame can take any aspect ratio.
 */
package com.talritix.shanglvwuyou.main.util;

import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * 图片裁剪配置（uCrop）
 */
public class CropUtil {

    /**
     * 裁剪 source 到 destination，调用方再 start(activity)，结果在 onActivityResult 的 UCrop.REQUEST_CROP 中取。
     */
    public static UCrop cropConfig(Uri source, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        return UCrop.of(source, destination).withOptions(options);
    }
}
