/*
 * Callback that hands back an integer error code and an optional string value.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface ErrorCodeWithStringCallback {
    fun callback(errorCode: Int, value: String?)
}
