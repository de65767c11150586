/*
 * Signs data with SHA256withECDSA using the privatekey hex string, and verifies signatures against
 * the built-in public key hex string. Both strings become bytes through ByteUtil.hexStringToBytes
 * and then key objects through an EC KeyFactory: PKCS#8 for the private key and X.509 for the
 * public key. signECDSA returns a DER-encoded signature, and getR and getS parse it back into its
 * two integers, each cut or zero-padded to exactly 24 bytes.
 */
package com.elrivel.netofthings.tool;

import com.elrivel.baselib.tools.ByteUtil;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import sun.security.util.DerInputStream;
import sun.security.util.DerValue;

/**
 * ECC的ECDSA算法的签名验签
 *
 */
public class EcdsaUtils {

    public static final String privatekey = "PLACEHOLDER_EC_PRIVATE_KEY_HEX";
    private static final String pulicKey = "3049301306072a8648ce3d020106082a8648ce3d0301010332000485b70db2dd828a12d0e6df79c2f0d616782185d3a24191b7509157e175f3d180c2c03afcd91f8cb5a2d19c4f1bb9dbd2";

    public static byte[] signECDSA(byte[] data) {
        byte[] secret;
        try {
            PrivateKey pri = getPrivateKey(privatekey);
            Signature ecdsa = Signature.getInstance("SHA256withECDSA");
            ecdsa.initSign(pri);
            ecdsa.update(data);
            // sign() returns an ASN.1 DER SEQUENCE of the integers r and s, not a fixed-length
            // block.
            secret = ecdsa.sign();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a key string that does not parse, yields null rather than an
            // exception.
            return null;
        }
        return secret;
    }

    public static boolean verifyECDSA(byte[] signature, byte[] data) {
        boolean verify;
        try {
            PublicKey publicKey = getPublicKey(ByteUtil.hexStringToBytes(pulicKey));
            Signature ecdsa = Signature.getInstance("SHA256withECDSA");
            ecdsa.initVerify(publicKey);
            ecdsa.update(data);
            verify = ecdsa.verify(signature);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors also give false, so a false result does not tell a bad signature apart from a
            // key or parse failure.
            return false;
        }
        return verify;
    }

    /**
     * 从字节数组中获取公钥
     *
     * @param pubKey 字节数组形式的公钥
     * @return PublicKey 对象形式的公钥
     * @throws Exception 获取公钥过程中出错
     */
    public static PublicKey getPublicKey(byte[] pubKey) throws Exception {
        // The bytes must be a DER SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(pubKey);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        return keyFactory.generatePublic(x509KeySpec);
    }

    /**
     * 根据十六进制字符串形式的私钥获取私钥PrivateKey类型的对象
     *
     * @param prikeyvalue 十六进制字符串形式的私钥
     * @return 私钥对象
     * @throws InvalidKeySpecException  InvalidKeySpecException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public static PrivateKey getPrivateKey(String prikeyvalue) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // The hex must decode to a DER PKCS#8 PrivateKeyInfo.
        byte[] pritestValue = ByteUtil.hexStringToBytes(prikeyvalue);
        PKCS8EncodedKeySpec x509KeySpec = new PKCS8EncodedKeySpec(pritestValue);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        return keyFactory.generatePrivate(x509KeySpec);
    }

    public static byte[] getR(byte[] signature) throws SignatureException {
        try {
            DerInputStream derInputStream = new DerInputStream(signature);
            // getSequence(2) reads the outer SEQUENCE; element 0 is r and element 1 is s.
            DerValue[] derArray = derInputStream.getSequence(2);
            // These are the two's-complement content bytes of the INTEGER, which gain a leading
            // 0x00 when the top bit is set, so their length varies between signatures.
            byte[] r = derArray[0].getDataBytes();
            // keep the last 24 bytes of R
            if (r.length < 24) {
                var padded = new byte[24];
                // A shorter value is right-aligned with zeros on the left: a 23-byte r lands in
                // padded[1..23], and padded[0] stays 0.
                System.arraycopy(r, 0, padded, 24 - r.length, r.length);
                return padded;
            }
            // For a 25-byte r the offset is 1, so bytes 1 through 24 are kept and the leading byte
            // is dropped.
            var length = r.length - 24;
            var result = new byte[24];
            System.arraycopy(r, length, result, 0, result.length);
            return result;
        } catch (Exception e) {
            // Any parse failure, such as input that is not a two-element DER sequence, is rethrown
            // as SignatureException.
            throw new SignatureException("Could not decode signature", e);
        }
    }

    public static byte[] getS(byte[] signature) throws SignatureException {
        try {
            DerInputStream derInputStream = new DerInputStream(signature);
            DerValue[] derArray = derInputStream.getSequence(2);
            // s gets the same 24-byte normalising as r in getR.
            byte[] s = derArray[1].getDataBytes();
            // keep the last 24 bytes of S
            if (s.length < 24) {
                var padded = new byte[24];
                System.arraycopy(s, 0, padded, 24 - s.length, s.length);
                return padded;
            }
            var length = s.length - 24;
            var result = new byte[24];
            System.arraycopy(s, length, result, 0, result.length);
            return result;
        } catch (Exception e) {
            throw new SignatureException("Could not decode signature", e);
        }
    }
}
