package com.jaltatia.smbcloudsdk.bean

/**
 * Progress of an SD card format: onRequest when the request goes out, onResult with its error code.
 */
interface DeviceFormatCallback {
    fun onRequest()
    fun onResult(errorCode: Int)
}
