/*
 * Null-safe string helpers for blank checks, regex splitting, URL query and host extraction, and
 * two-decimal formatting.
 */
package com.talritix.basiclib.util;

import java.net.URI;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 字符串工具类
 */
public class StrUtil {

    /**
     * 判断字符串是否为空（null、空串或只含空白）
     */
    public static boolean isEmpty(String str) {
        // trim strips characters up to the space character, so whitespace-only strings count as
        // empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 按正则切割字符串
     */
    public static String[] cutString(String str, String regex) {
        if (str == null) {
            return new String[0];
        }
        return str.split(regex);
    }

    /**
     * 按正则切割字符串并取第index段，越界或为空时返回""
     */
    public static String getCutString(String str, String regex, int index) {
        // String.split drops trailing empty strings, so getCutString("a,b,,", ",", 2) returns an
        // empty string.
        String[] arr = cutString(str, regex);
        if (index < 0 || index >= arr.length) {
            return "";
        }
        return arr[index];
    }

    /**
     * 解析url中“?”之后的参数，参数名保持原样大小写
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (isEmpty(url)) {
            return map;
        }
        int index = url.indexOf('?');
        if (index < 0 || index == url.length() - 1) {
            return map;
        }
        String params = url.substring(index + 1);
        int hash = params.indexOf('#');
        if (hash >= 0) {
            params = params.substring(0, hash);
        }
        for (String pair : params.split("[&]")) {
            // The limit of 2 keeps any later '=' in the value, so a=1=2 maps a to 1=2; empty pairs
            // produced by && are skipped.
            String[] kv = pair.split("[=]", 2);
            if (kv.length > 1) {
                map.put(kv[0], kv[1]);
            } else if (kv[0].length() > 0) {
                map.put(kv[0], "");
            }
        }
        return map;
    }

    /**
     * 取url的协议+主机(+端口)，以“/”结尾，如 http://a.b.com:8080/
     */
    public static String getHostName(String url) {
        if (isEmpty(url)) {
            return "";
        }
        try {
            URI uri = new URI(url.trim());
            StringBuilder sb = new StringBuilder();
            sb.append(uri.getScheme()).append("://").append(uri.getHost());
            if (uri.getPort() != -1) {
                sb.append(":").append(uri.getPort());
            }
            return sb.append("/").toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 保留两位小数
     */
    public static String doubleFormat2(double d) {
        // DecimalFormat rounds HALF_EVEN and uses the default locale's symbols, so the separator
        // may be a comma; 3 gives 3.00.
        return new DecimalFormat("#0.00").format(d);
    }
}
