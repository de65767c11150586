/*
 * RSA helpers that parse a Base64 X.509 public key and encrypt or decrypt data in fixed-size
 * blocks with it, plus Base64 wrappers. Both cipher functions build their key with getPublicKey,
 * which relies on decryptBASE64. They catch every exception and return null, so callers see no
 * error detail.
 */
package com.jaltatia.smbcloudsdk.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA非对称加密算法实现工具类
 */

fun encryptByPublicKey(data: ByteArray, publicKeyStr: String): ByteArray? {
    // The input is encrypted with OAEP in 86-byte blocks and the outputs are concatenated. For
    // example, 200 bytes become blocks of 86, 86 and 28. Empty input skips the loop and returns an
    // empty array.
    return try {
        val publicKey = getPublicKey(publicKeyStr)
        // 对数据加密
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val inputLen = data.size
        val out = ByteArrayOutputStream()
        var offset = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段加密
        var remain = inputLen - offset
        while (remain > 0) {
            val cacheSize = if (remain > 86) 86 else remain
            cache = cipher.doFinal(data, offset, cacheSize)
            out.write(cache, 0, cache.size)
            i++
            offset = i * 86
            remain = inputLen - offset
        }
        val encryptedData = out.toByteArray()
        out.close()
        encryptedData
    } catch (e: Exception) {
        null
    }
}

fun decryptByPublicKey(data: ByteArray, publicKey: String): ByteArray? {
    // The ciphertext is split into 128-byte blocks, each is decrypted with PKCS1 padding, and the
    // results are joined.
    return try {
        val d = getPublicKey(publicKey)
        // The parsed key is re-encoded and parsed again through a new KeyFactory before use.
        val keySpec = X509EncodedKeySpec(d.encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val pubKey = keyFactory.generatePublic(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, pubKey)
        val inputLen = data.size
        val out = ByteArrayOutputStream()
        var offset = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段解密
        var remain = inputLen - offset
        while (remain > 0) {
            val cacheSize = if (remain > 128) 128 else remain
            cache = cipher.doFinal(data, offset, cacheSize)
            out.write(cache, 0, cache.size)
            i++
            offset = i * 128
            remain = inputLen - offset
        }
        val decryptedData = out.toByteArray()
        out.close()
        decryptedData
    } catch (e: Exception) {
        null
    }
}

/**
 * NO_WRAP keeps the output on one line, with no line breaks.
 */
fun encryptBASE64(key: ByteArray): String = Base64.encodeToString(key, Base64.NO_WRAP)

/**
 * Invalid Base64 returns null instead of throwing IllegalArgumentException.
 */
fun decryptBASE64(key: String): ByteArray? = try {
    Base64.decode(key, Base64.NO_WRAP)
} catch (e: IllegalArgumentException) {
    null
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun getPublicKey(key: String): PublicKey {
    val keyBytes = decryptBASE64(key)
    // Both cipher functions catch anything thrown here, including the declared key-spec and
    // algorithm exceptions.
    val keySpec = X509EncodedKeySpec(keyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec)
}
