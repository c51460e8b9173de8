/*
 * Turns a Chinese string into lowercase, toneless pinyin with pinyin4j, using one shared instance
 * that holds the output format. getSelling walks the string one char at a time. Each char in
 * 0x4E00 to 0x9FA5 is replaced by its first pinyin reading. Any other char, or one with no
 * reading, is kept as it is.
 */
package com.talritix.shanglvwuyou.ui.custumview.sortlist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 汉字转拼音：getSelling("北京") 返回 "beijing"，非汉字原样保留（多音字取第一个读音）
 */
public class CharacterParser {

    private static CharacterParser characterParser;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Synchronized lazy creation gives one instance across threads.
     */
    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 词组转拼音
     */
    public String getSelling(String chs) {
        // A null input gives an empty string instead of failing.
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] pinyins = null;
            // Chars outside this range are appended unchanged, including the surrogate halves of
            // supplementary-plane characters.
            if (c >= 0x4e00 && c <= 0x9fa5) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (Exception e) {
                    pinyins = null;
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
