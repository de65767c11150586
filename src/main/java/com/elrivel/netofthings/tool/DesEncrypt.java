/*
 * Encrypts bytes with DES in CBC mode with PKCS5 padding and returns Base64 text, and decode
 * reverses that. Both directions use the class key string and the same fixed IV, so anything
 * encode produces can be fed back to decode. Each call builds a fresh Cipher and key through
 * getRawKey, and failures are logged and come back as null. generateKey and toHex are separate
 * helpers that turn random bytes into uppercase hex.
 */
package com.elrivel.netofthings.tool;

import android.util.Base64;
import android.util.Log;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncrypt {
    private final static String key = "PLACEHOLDER_DES_KEY";
    private final static String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    private final static String ALGORITHM = "DES";
    /**
     * encode and decode must use the same IV bytes, and DES in CBC mode needs an IV of exactly 8
     * bytes or Cipher.init rejects it.
     */
    private static final String IVPARAMETERSPEC = "01020304";
    private static final String SHA1PRNG = "SHA1PRNG";

    public static String encode(byte[] data) {
        return encode(key, data);
    }

    private static String encode(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IVPARAMETERSPEC.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, getRawKey(key), iv);
            byte[] encryptedData = cipher.doFinal(data);
            // Base64.DEFAULT breaks longer output into lines, and decode also uses Base64.DEFAULT,
            // which ignores those breaks, so the pair round-trips.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("TAGGG", "error=" + e.getCause());
            Log.e("TAGGG", "error=" + e.getMessage());
            return null;
        }
    }

    private static Key getRawKey(String key) throws Exception {
        // DESKeySpec uses only the first 8 bytes of the key and throws if there are fewer; encode
        // and decode turn that into null.
        var dks = new DESKeySpec(key.getBytes());
        var keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        return keyFactory.generateSecret(dks);
    }

    public static String decode(String data) {
        // Base64 decoding runs outside the try, so malformed Base64 throws
        // IllegalArgumentException to the caller instead of returning null.
        return decode(key, Base64.decode(data, Base64.DEFAULT));
    }

    private static String decode(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IVPARAMETERSPEC.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, getRawKey(key), iv);
            byte[] decryptedData = cipher.doFinal(data);
            // The bytes are read as text in the platform default charset.
            return new String(decryptedData);
        } catch (Exception e) {
            Log.e("TAGGG", "error=" + e.getMessage());
        }
        return null;
    }

    public static String generateKey() {
        try {
            var sr = SecureRandom.getInstance(SHA1PRNG);
            // 20 random bytes give a 40-character hex string.
            byte[] rawBytes = new byte[20];
            sr.nextBytes(rawBytes);
            return toHex(rawBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        var result = new StringBuffer(2 * buf.length);
        for (var i = 0; i < buf.length; i++)
            appendHex(result, buf[i]);
        return result.toString();
    }

    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking with 0x0f removes sign extension: for b = -1 (0xFF), b >> 4 is -1, which masks
        // to 15, so both digits are F.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
