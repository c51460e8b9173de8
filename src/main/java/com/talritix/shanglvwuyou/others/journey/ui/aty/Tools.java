/*
 * Static string helpers for display: dropping a bracketed suffix from a name, deriving an index
 * letter from a name's pinyin, and shortening a comma-separated list with a trailing "等".
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.support.annotation.NonNull;

import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;

public class Tools {

    /**
     * 去掉括号及其后的内容，北京、上海除外
     *
     * @param text
     * @return
     */
    public static String getName(String text) {
        // Only the ASCII "(" is checked. For example, "城市(区)" becomes "城市", while any text
        // containing 北京 or 上海 is kept whole. A null text throws.
        if (text.contains("(")) {
            if (!text.contains("北京") && !text.contains("上海")) {
                return text.substring(0, text.indexOf("("));
            } else {
                return text;
            }
        } else {
            return text;
        }
    }

    //获取城市简拼首字母
    public static String getSortLetter(String city) {
        String pinyin = CharacterParser.getInstance().getSelling(city);
        // Throws if the pinyin comes back empty, since substring needs at least one character.
        String sortString = pinyin.substring(0, 1).toUpperCase();

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            // Digits, symbols or any other non A–Z first letter map to "#".
            return sortString.toUpperCase();
        } else {
            return "#";
        }
    }

    // 超过count个时只保留前count个，并在末尾加"等"
    @NonNull
    public static String getSplitStr(String I_PEPPLE, int count) {
        String[] pepples = I_PEPPLE.split(",");
        // For example, "A,B,C" with count 2 gives "A,B等". With count 3 or more, or count 0 or
        // less, the input is returned unchanged.
        if (pepples.length > count && count > 0) {
            String result = "";
            for (int i = 0; i < count; i++) {
                if (i == count - 1) {
                    result = result + pepples[i] + "等";
                } else {
                    result = result + pepples[i] + ",";
                }
            }
            I_PEPPLE = result;
        }
        return I_PEPPLE;
    }
}
