/*
 * Single-method callback that receives a device bind result as err, deviceID, remainingTimes and
 * lockDuration.
 */
package com.jaltatia.smbcloudsdk.bean

interface BindDevCallback {
    fun callback(err: Int, deviceID: String, remainingTimes: Int, lockDuration: Int)
}
