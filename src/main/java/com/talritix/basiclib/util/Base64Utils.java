/*
 * Converts bytes to and from Base64 with hand-written loops. encode packs each 3 bytes into a
 * 24-bit int and emits four 6-bit letters, padding the last one or two bytes. decode feeds 6-bit
 * values into a bit buffer and writes a byte whenever 8 bits are ready. The DECODE table, built
 * once in the static block, reverses ALPHABET and is shared by all calls.
 */
package com.talritix.basiclib.util;

import java.io.ByteArrayOutputStream;

/**
 * Base64编解码（标准字母表，带“=”补位，不换行）
 */
public class Base64Utils {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Indexed by char code below 128; -1 marks characters outside the alphabet, which decode
     * rejects.
     */
    private static final int[] DECODE = new int[128];

    static {
        for (int i = 0; i < DECODE.length; i++) {
            DECODE[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            DECODE[ALPHABET[i]] = i;
        }
    }

    /**
     * 编码
     */
    public static String encode(byte[] data) {
        // The capacity is the exact output size: each started 3-byte group becomes 4 chars, so 5
        // bytes give (5+2)/3*4 = 8.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        int i = 0;
        while (i + 2 < data.length) {
            // & 0xff undoes the sign extension of Java's signed bytes, so byte -1 adds 255 rather
            // than a run of 1 bits.
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            sb.append(ALPHABET[(n >> 18) & 63]).append(ALPHABET[(n >> 12) & 63])
                    .append(ALPHABET[(n >> 6) & 63]).append(ALPHABET[n & 63]);
            i += 3;
        }
        // rest is 0, 1 or 2, since the loop stops once fewer than 3 bytes remain. Example: 4 bytes
        // give one full group (4 chars), then rest 1 adds two letters and "==", for 8 chars.
        int rest = data.length - i;
        if (rest == 1) {
            int n = (data[i] & 0xff) << 16;
            sb.append(ALPHABET[(n >> 18) & 63]).append(ALPHABET[(n >> 12) & 63]).append("==");
        } else if (rest == 2) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            sb.append(ALPHABET[(n >> 18) & 63]).append(ALPHABET[(n >> 12) & 63])
                    .append(ALPHABET[(n >> 6) & 63]).append('=');
        }
        return sb.toString();
    }

    /**
     * 解码，忽略空白字符；含非法字符时抛出IllegalArgumentException
     */
    public static byte[] decode(String str) {
        // The capacity is only an estimate; the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Padding ends decoding, and anything after the first '=' is ignored.
            if (c == '=') {
                break;
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (c >= 128 || DECODE[c] < 0) {
                throw new IllegalArgumentException("illegal base64 character: " + c);
            }
            // Old bits move out of the top of the int and only the low bits are read. Example:
            // "TQ==" gives T=19 and Q=16, so buffer is 1232 and bits drops to 4. Then
            // (1232>>4)&0xff = 77 is written, and the 4 leftover bits are dropped at '='.
            buffer = (buffer << 6) | DECODE[c];
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
