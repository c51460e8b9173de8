/*
 * Regex validators for form input. Every check goes through matches, which returns false for null,
 * and the ID card check delegates to IDCardUtil.
 */
package com.talritix.basiclib.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class VerifyUtils {

    private static boolean matches(String regex, String str) {
        // Pattern.matches compiles the regex on each call and must match the whole string.
        return str != null && Pattern.matches(regex, str);
    }

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    public static boolean isMobile(String str) {
        // Spaces are trimmed here, as in isTel, isEmail and isName; isPwd, isNumberLetter and the
        // other helpers do not trim, so surrounding spaces make them fail.
        return matches("^1[3-9]\\d{9}$", str == null ? null : str.trim());
    }

    /**
     * 联系电话：手机号或固话（区号0开头3-4位，可带“-”，号码7-8位）
     */
    public static boolean isTel(String str) {
        if (str == null) {
            return false;
        }
        String s = str.trim();
        // Example: 010-12345678 and 075512345678 both pass: a 0, then two or three more digits, an
        // optional dash, then 7 to 8 digits.
        return isMobile(s) || matches("^0\\d{2,3}-?\\d{7,8}$", s);
    }

    /**
     * 密码：6-20位数字或字母
     */
    public static boolean isPwd(String str) {
        return matches("^[A-Za-z0-9]{6,20}$", str);
    }

    /**
     * 新密码：6-20位，只含数字和字母，且两者都有
     */
    public static boolean isCorrectPwd(String str) {
        // The two lookaheads require at least one digit and at least one letter, so 123456 and
        // abcdef fail while abc123 passes.
        return matches("^(?=.*[0-9])(?=.*[A-Za-z])[A-Za-z0-9]{6,20}$", str);
    }

    /**
     * 邮箱
     */
    public static boolean isEmail(String str) {
        return matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", str == null ? null : str.trim());
    }

    /**
     * 姓名：中文、英文字母，英文名可含“/”、“·”、空格，1-30位
     */
    public static boolean isName(String str) {
        // The first character must be Chinese or a letter, followed by up to 29 more that may also
        // be '/', '·' or a space, for 1 to 30 in all.
        return matches("^[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z/· ]{0,29}$", str == null ? null : str.trim());
    }

    /**
     * 出行人姓名：只含中文或英文字母
     */
    public static boolean isTrainName(String str) {
        return matches("^[\\u4e00-\\u9fa5A-Za-z]+$", str);
    }

    /**
     * 不含特殊字符（只含中文、字母、数字、空格、“/”和“·”）时返回true
     */
    public static boolean isSpechars(String str) {
        return matches("^[\\u4e00-\\u9fa5A-Za-z0-9/· ]+$", str);
    }

    /**
     * 只含数字和字母
     */
    public static boolean isNumberLetter(String str) {
        return matches("^[A-Za-z0-9]+$", str);
    }

    /**
     * 航班号：2位字母或数字的航司代码+1-4位数字，如 CZ9884、3U8888
     */
    public static boolean isNumberOrLetter(String str) {
        // Example: AB12345 fails because it has five digits after the two-character code.
        return matches("^[A-Za-z0-9]{2}\\d{1,4}$", str);
    }

    /**
     * 正整数
     */
    public static boolean isPositiveInteger(String str) {
        return matches("^[1-9]\\d*$", str);
    }

    /**
     * 纳税人识别号：15、18或20位数字或字母
     */
    public static boolean isInvoiceHeader(String str) {
        return matches("^([A-Za-z0-9]{15}|[A-Za-z0-9]{18}|[A-Za-z0-9]{20})$", str);
    }

    /**
     * 身份证号
     */
    public static boolean isCardID(String str) {
        // validateIDNum trims and upper-cases its input, so a lowercase x check character passes.
        return IDCardUtil.validateIDNum(str).isLegal();
    }
}
