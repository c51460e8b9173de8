/*
 * Provides InputFilter subclasses that strip disallowed characters from text typed or pasted into
 * an EditText. Each concrete filter decides only per character through keep, and CharFilter.filter
 * does the copying for every edit.
 */
package com.talritix.basiclib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤器：把输入中不允许的字符去掉
 */
public class InputFilterUtils {

    /**
     * 只保留 keep 返回true的字符；全部保留时返回null（按原样输入）
     */
    private abstract static class CharFilter implements InputFilter {
        abstract boolean keep(char c);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range start..end is scanned; the existing text in dest is never
            // checked. Example: pasting "a1 b" into a LetterFilter field inserts "ab".
            StringBuilder sb = new StringBuilder(end - start);
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (keep(c)) {
                    sb.append(c);
                } else {
                    changed = true;
                }
            }
            // Returning null tells the framework to accept the source as it is, keeping its spans;
            // the built String is plain text.
            return changed ? sb.toString() : null;
        }
    }

    private static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /**
     * 只允许英文字母
     */
    public static class LetterFilter extends CharFilter {
        @Override
        boolean keep(char c) {
            return isLetter(c);
        }
    }

    /**
     * 只允许英文字母和空格
     */
    public static class LetterOrSpaceFilter extends CharFilter {
        @Override
        boolean keep(char c) {
            return isLetter(c) || c == ' ';
        }
    }

    /**
     * 不允许换行
     */
    public static class NoEnterFilter extends CharFilter {
        @Override
        boolean keep(char c) {
            return c != '\n' && c != '\r';
        }
    }

    /**
     * 不允许空格和换行
     */
    public static class NoSpaceAndEnterFilter extends CharFilter {
        @Override
        boolean keep(char c) {
            // Also drops the full-width ideographic space U+3000, along with tabs and every other
            // character that Character.isWhitespace accepts.
            return c != '\n' && c != '\r' && !Character.isWhitespace(c) && c != '\u3000';
        }
    }
}
