/*
 * Hashes strings or bytes with MD5 into lowercase hex via toHex. Separately, it encrypts text with
 * DES in CBC mode and returns the ciphertext through Base64Utils.encode.
 */
package com.talritix.basiclib.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * MD5工具类
 */
public class Md5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * 字符串(UTF-8)的MD5值，32位小写十六进制
     */
    public static String getMD5(String str) {
        if (str == null) {
            // Null is hashed as the empty string instead of throwing.
            str = "";
        }
        return getMD5(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * 字节数组的MD5值，32位小写十六进制
     */
    public static String getMD5(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this branch only
            // rethrows the checked exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 与.NET DESCryptoServiceProvider一致的DES加密（CBC/PKCS5，密钥和向量都取key的前8个字节），结果Base64
     */
    public static String EncryptAsDoNet(String message, String key) throws Exception {
        // DESKeySpec reads the first 8 key bytes and IvParameterSpec reuses those same 8 bytes, so
        // key must encode to at least 8 UTF-8 bytes or an exception is thrown; any bytes past 8
        // are ignored.
        byte[] keyBytes = key.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                new IvParameterSpec(keyBytes, 0, 8));
        return Base64Utils.encode(cipher.doFinal(message.getBytes("UTF-8")));
    }

    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0x0f drops the sign extension of negative bytes: byte -1 (0xFF) gives
            // index 15 twice, so "ff", and byte 10 gives "0a".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
