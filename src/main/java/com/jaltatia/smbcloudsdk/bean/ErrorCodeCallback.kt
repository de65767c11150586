package com.jaltatia.smbcloudsdk.bean

/**
 * Callback of a native request that reports only an error code (0 = success).
 */
fun interface ErrorCodeCallback {
    fun callback(errorCode: Int)
}
