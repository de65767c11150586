package com.jaltatia.smbcloudsdk.util

import android.util.Log

/**
 * The SDK's log switch and writers; fullD splits long texts (request bodies) into logcat-sized
 * pieces.
 */
object SMBCloudSDKLog {
    private var enableLog = true
    private const val MAX_LEN = 3000

    @JvmStatic
    fun setEnableLog(enable: Boolean) {
        enableLog = enable
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (enableLog) Log.d(tag, msg)
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        if (enableLog) Log.v(tag, msg)
    }

    @JvmStatic
    fun fullD(tag: String, msg: String) {
        if (!enableLog) return
        var i = 0
        while (i < msg.length) {
            Log.d(tag, msg.substring(i, minOf(msg.length, i + MAX_LEN)))
            i += MAX_LEN
        }
    }
}
