package com.ixrerio.modulecommon.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES/CBC/PKCS5Padding with Base64 text. The key's first 8 bytes and the iv's first 8 bytes are used.
 */
public class DesUtils {

    private static final String DEFAULT_KEY = "apsDesKey";
    private static final String DEFAULT_IV = "apsDesIv";

    /**
     * A failure (bad key, bad data) throws an IllegalStateException.
     */
    public static String encrypt(String key, String iv, String data) {
        byte[] out = doFinal(Cipher.ENCRYPT_MODE, key, iv, data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String iv, String data) {
        byte[] out = doFinal(Cipher.DECRYPT_MODE, key, iv, Base64.decode(data, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Encrypts with the app's default key and iv.
     */
    public static String encryptWithDefaultKey(String data) {
        return encrypt(DEFAULT_KEY, DEFAULT_IV, data);
    }

    private static byte[] doFinal(int mode, String key, String iv, byte[] input) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            byte[] ivBytes = Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 8);
            cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))), new IvParameterSpec(ivBytes));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
