/*
 * Validates resident ID numbers and reads fields out of them. validateIDNum accepts either 18
 * characters with a weighted check digit or 15 digits, and both paths check the embedded birth
 * date through isValidDate. getBirthday and getSex look only at string length and fixed positions
 * and do no validation, so callers that need checked data should call validateIDNum first.
 * getEncryption masks the middle of any card number, and the two getTimeMilli methods parse
 * timestamps in fixed patterns.
 */
package com.talritix.basiclib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证工具：校验、取生日/性别、打码显示
 */
public class IDCardUtil {

    /**
     * Weights for the first 17 digits; validateIDNum sums digit times weight and uses the sum mod
     * 11 as an index into CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验结果
     */
    public static class IDCardInfo {
        private final boolean legal;
        private final String msg;

        IDCardInfo(boolean legal, String msg) {
            this.legal = legal;
            this.msg = msg;
        }

        public boolean isLegal() {
            return legal;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * 校验身份证号（18位含校验位，或15位旧号），含出生日期合法性
     */
    public static IDCardInfo validateIDNum(String idNum) {
        if (idNum == null) {
            return new IDCardInfo(false, "身份证号为空");
        }
        // Trimming and upper-casing let a lowercase trailing x match the X check character.
        String id = idNum.trim().toUpperCase(Locale.US);
        // In the 18-character form, 17 digits are followed by a digit or X, and characters 6 to 13
        // hold yyyyMMdd.
        if (id.matches("^\\d{17}[0-9X]$")) {
            if (!isValidDate(id.substring(6, 14))) {
                return new IDCardInfo(false, "出生日期不正确");
            }
            // Example: a weighted sum of 167 gives 167 % 11 = 2, so the last character must be
            // CHECK_CODES[2], which is X.
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return new IDCardInfo(false, "校验位不正确");
            }
            return new IDCardInfo(true, "");
        } else if (id.matches("^\\d{15}$")) {
            // The 15-digit form has a two-digit year at characters 6 to 11, which is taken to be
            // in the 1900s, and it has no check digit.
            if (!isValidDate("19" + id.substring(6, 12))) {
                return new IDCardInfo(false, "出生日期不正确");
            }
            return new IDCardInfo(true, "");
        }
        return new IDCardInfo(false, "身份证号长度或格式不正确");
    }

    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // into March.
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(yyyyMMdd);
            // min is set to 1900-01-01 at midnight; birth dates before it or after the current
            // moment fail.
            Calendar min = Calendar.getInstance();
            min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            return !date.after(new Date()) && !date.before(min.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 出生日期 yyyy-MM-dd，号码格式不对时返回""
     */
    public static String getBirthday(String idNum) {
        if (idNum == null) {
            return "";
        }
        String id = idNum.trim();
        String birth;
        // Only the length is checked, not the characters. Example: 19900115 at positions 6 to 13
        // of an 18-character number, or 900115 at positions 6 to 11 of a 15-character one, both
        // yield 1990-01-15.
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            return "";
        }
        return birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
    }

    /**
     * 性别“男”/“女”（18位取第17位，15位取第15位，奇数为男），号码格式不对时返回""
     */
    public static String getSex(String idNum) {
        if (idNum == null) {
            return "";
        }
        String id = idNum.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return "";
        }
        // A non-digit in the sex position yields an empty string. Otherwise '3' gives 3 % 2 == 1,
        // which is 男, and '8' gives 女.
        if (c < '0' || c > '9') {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 同 getSex
     */
    public static String geSex(String idNum) {
        return getSex(idNum);
    }

    /**
     * 证件号打码：8位及以上保留前3位和后4位，更短的保留首尾各1位
     */
    public static String getEncryption(String cardNo) {
        // Null becomes an empty string, and inputs of length 0 to 2 come back unchanged.
        if (cardNo == null || cardNo.length() <= 2) {
            return cardNo == null ? "" : cardNo;
        }
        // Example: 12345678901 (11 characters) keeps 3 + 4 characters and stars the 4 between,
        // giving 123****8901; ABCDE (5 characters) keeps 1 + 1, giving A***E.
        int head = cardNo.length() >= 8 ? 3 : 1;
        int tail = cardNo.length() >= 8 ? 4 : 1;
        StringBuilder sb = new StringBuilder(cardNo.substring(0, head));
        for (int i = head; i < cardNo.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - tail)).toString();
    }

    /**
     * 解析 yyyyMMddHH:mm:ss（如去掉“-”和“T”后的 2020050108:30:00）为毫秒
     */
    public static long getTimeMilli(String time) throws ParseException {
        // A new lenient formatter in the default time zone is built on each call, so no
        // SimpleDateFormat is shared between threads; an unmatched string throws ParseException to
        // the caller.
        return new SimpleDateFormat("yyyyMMddHH:mm:ss", Locale.CHINA).parse(time).getTime();
    }

    /**
     * 解析 yyyy-MM-ddHH:mm:ss（如去掉“T”后的 2020-05-0108:30:00）为毫秒
     */
    public static long getTimeMilli2(String time) throws ParseException {
        // Same as getTimeMilli except that the date part keeps its dashes.
        return new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.CHINA).parse(time).getTime();
    }
}
