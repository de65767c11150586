package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class EncryptionParams(
    @SerializedName(value = "encrypt_type") private val encryptTypeList: ArrayList<String>? = ArrayList(),
    @SerializedName(value = "key") val key: String = "",
    @SerializedName(value = "nonce") val nonce: String = "",
    @SerializedName(value = "error_code") val errorCode: Int = 0
) {
    // Version 2 is used only when offered and a key is present; otherwise version 1
    fun resolveEncryptVersion(): Int {
        // Non-numeric types count as 0; a null or empty list gives 1. E.g. ["1","2"] with a key
        // gives 2.
        val maxVersion = encryptTypeList?.maxOfOrNull { it.toIntOrNull() ?: 0 } ?: 1
        return if (maxVersion != 2 || key.isEmpty()) 1 else maxVersion
    }
}
