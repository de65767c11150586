/*
 * Encrypts and decrypts byte arrays with AES in CBC mode without padding, using fixed 32-byte keys
 * and one shared 16-byte IV held in static fields. encrypt uses the protocol key. decrypt picks
 * the protocol key for type 1 and the file key for every other type, and FileUtil.readFile calls
 * it with type 2 to open a .bin header.
 */
package com.elrivel.flash;

import com.elrivel.baselib.tools.ByteUtil;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final byte[] rawProtocol = new byte[32];

    private static final byte[] rawFile = new byte[32];

    private static final byte[] commonVI = new byte[16];

    /**
     * With NoPadding the data length must be a multiple of 16 bytes, otherwise doFinal throws
     * instead of padding.
     */
    public static byte[] encrypt(byte[] data) throws GeneralSecurityException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawProtocol, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        IvParameterSpec ivSpec = new IvParameterSpec(commonVI);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        return cipher.doFinal(data);
    }

    /**
     * Decrypts a fixed 32-byte hex sample with the file key (type 2) and prints the result as hex.
     */
    public static void main(String[] args) {
        try {
            byte[] data2 = AesUtils.decrypt(ByteUtil.hexStringToByte("3c21444f43545950452068746d6c3e0a3c68746d6c206c616e673d22656e223e"), 2);
            System.out.println(ByteUtil.bytesToHexString(data2));
        } catch ( Exception e) {
            e.printStackTrace();
        }

    }

    public static byte[] decrypt(byte[] data, int type) throws Exception {

        byte[] raw = null;
        // Any type other than 1, including 0 or negative values, falls to the file key.
        switch (type) {
            case 1:
                raw = rawProtocol;
                break;
            default:
                raw = rawFile;
                break;
        }

        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        IvParameterSpec ivSpec = new IvParameterSpec(commonVI);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        return cipher.doFinal(data);

    }


}
