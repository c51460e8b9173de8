/*
 * Reads this app's own package signatures from PackageManager and returns the MD5 hex of the first
 * certificate via Md5.getMD5; any failure is logged and yields an empty string.
 */
package com.talritix.basiclib.util.check;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.talritix.basiclib.util.Md5;

/**
 * 应用签名校验：取当前应用签名证书的MD5值
 */
public class SignCheckUtil {

    /**
     * 当前应用签名证书的MD5（32位小写十六进制），取不到时返回""
     */
    @SuppressWarnings("deprecation")
    public static String getString(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature's encoded bytes are hashed, so an app signed with several
            // certificates yields just that one.
            return Md5.getMD5(signatures[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
