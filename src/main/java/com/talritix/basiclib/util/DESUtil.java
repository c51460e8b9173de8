/*
 * Encrypts and decrypts UTF-8 text with DES using one static password that must be set first. Both
 * directions build a fresh Cipher through getCipher, and the ciphertext travels as Base64 through
 * Base64Utils. The password is shared across the process, so setPassword affects every later call.
 */
package com.talritix.basiclib.util;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES加解密（DES/CBC/PKCS5Padding，密钥与向量取密码的前8个字节，密文Base64编码）
 * 使用前需先调用 setPassword 设置密码
 */
public class DESUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    /**
     * Static and unsynchronized; it stays null until setPassword is called, and until then
     * getCipher throws.
     */
    private static String password;

    public static void setPassword(String pwd) {
        password = pwd;
    }

    /**
     * 加密，返回Base64字符串
     */
    public static String encrypt(String data) {
        try {
            Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
            return Base64Utils.encode(cipher.doFinal(data.getBytes(UTF8)));
        } catch (Exception e) {
            // Checked crypto errors and the missing-password case are wrapped, so callers only see
            // an unchecked exception.
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     * 解密 encrypt 得到的Base64字符串
     */
    public static String decryptor(String data) throws Exception {
        // Unlike encrypt, failures here propagate unwrapped; input that is not Base64 throws
        // IllegalArgumentException from Base64Utils.decode.
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
        return new String(cipher.doFinal(Base64Utils.decode(data)), UTF8);
    }

    private static Cipher getCipher(int mode) throws Exception {
        // The length is checked in UTF-8 bytes, not chars, because the key spec and the IV each
        // need 8 bytes; a 3-character Chinese password gives 9 bytes and passes.
        if (password == null || password.getBytes(UTF8).length < 8) {
            throw new IllegalStateException("DES password not set");
        }
        byte[] keyBytes = password.getBytes(UTF8);
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Decryption needs the same password, since the IV comes from it and is not stored with
        // the ciphertext.
        cipher.init(mode, key, new IvParameterSpec(keyBytes, 0, 8));
        return cipher;
    }
}
