package com.veldazo.sunshine.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Keeps the stored token unreadable at rest: DES/ECB/PKCS5Padding, text in and Base64 out. No
 * token (null, as a failed sign-in answers and an empty store reads) stays null.
 */
public class DesUtil {

    private static final byte[] KEY = "veldazo!".getBytes(StandardCharsets.UTF_8);

    public static String desEncrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String desDecrypt(String text) {
        if (text == null) {
            return null;
        }
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
