/*
 * Formats the amount from its String form, so it rounds the decimal the double prints rather than
 * its binary value; for example, 2.675 gives "2.68".
 */
package com.talritix.shanglvwuyou.ui.util;

import java.math.BigDecimal;

/**
 * 金额格式化
 */
public class MoneyUtil {

    /**
     * 保留两位小数（四舍五入），如 12.345 → "12.35"，3 → "3.00"
     */
    public static String getDecimalDouble(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
