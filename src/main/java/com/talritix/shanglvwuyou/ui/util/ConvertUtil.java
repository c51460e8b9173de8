/*
 * Parses user-typed numbers leniently: " 3.5 " gives 3.5f, while null, blank or unparseable text
 * such as "abc" gives 0f, the same result as a real zero.
 */
package com.talritix.shanglvwuyou.ui.util;

/**
 * 类型转换
 */
public class ConvertUtil {

    /**
     * 字符串转float，为空或格式不对时为0
     */
    public static float convertToFloat(String str) {
        if (str == null || str.trim().length() == 0) {
            return 0f;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
