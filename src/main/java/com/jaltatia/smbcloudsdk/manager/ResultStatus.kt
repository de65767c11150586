/*
 * Keeps "status" as text; statusCode returns -1 when that text is not an integer, including when
 * it is empty.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ResultStatus(
    @SerializedName("status") private val status: String = ""
) {
    val statusCode: Int
        get() = status.toIntOrNull() ?: -1
}
