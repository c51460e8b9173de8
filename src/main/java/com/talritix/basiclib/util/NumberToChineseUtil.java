/*
 * Converts an int into Chinese numerals. Values of 10000 or more are split recursively at 亿 and 万:
 * intToChinese converts the high part and join appends the remainder. Values under 10000 are
 * spelled digit by digit with place units.
 */
package com.talritix.basiclib.util;

/**
 * 数字转中文（如 1→一，10→十，21→二十一，105→一百零五，10001→一万零一）
 */
public class NumberToChineseUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String intToChinese(int number) {
        if (number < 0) {
            return "负" + intToChinese(-number);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        if (number >= 100000000) {
            return join(intToChinese(number / 100000000) + "亿", number % 100000000, 10000000);
        }
        if (number >= 10000) {
            return join(intToChinese(number / 10000) + "万", number % 10000, 1000);
        }
        StringBuilder sb = new StringBuilder();
        String str = String.valueOf(number);
        int len = str.length();
        // zero holds back a 零 until the next nonzero digit, so a run of zeros yields one 零 and
        // trailing zeros yield none: 105 gives 一百零五.
        boolean zero = false;
        for (int i = 0; i < len; i++) {
            int d = str.charAt(i) - '0';
            int pos = len - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 十几读作“十几”
            if (!(d == 1 && pos == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[pos]);
        }
        return sb.toString();
    }

    private static String join(String high, int rest, int limit) {
        if (rest == 0) {
            return high;
        }
        String low = intToChinese(rest);
        // A remainder of 10 to 19 inside a larger number keeps its 一, so 100010 gives 十万零一十; the
        // 100000 to 199999 case does the same under 亿. A rest below limit means the group's top
        // place is 0, which is why 零 is inserted.
        if ((rest < 20 && rest >= 10) || (rest < 200000 && rest >= 100000)) {
            low = "一" + low;
        }
        return rest < limit ? high + DIGITS[0] + low : high + low;
    }
}
