package com.veldazo.sunshine.util.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies: AES/ECB/PKCS5Padding, keyed by the UTF-8 bytes of a sortedMd5Sign.
 */
public class AesUtil {

    /**
     * Sorts the three values, joins them and returns the MD5 hex of the result.
     */
    public static String sortedMd5Sign(String first, String second, String third) {
        String[] values = {first, second, third};
        Arrays.sort(values);
        return Md5Util.md5(values[0] + values[1] + values[2]);
    }

    public static byte[] aesEncrypt(String text, String key) {
        return crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static String aesDecrypt(byte[] data, String key) {
        return new String(crypt(Cipher.DECRYPT_MODE, data, key), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
