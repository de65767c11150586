/*
 * Request body naming a device by devId, with a retry count and device type, defaulting to empty
 * or zero.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceIdRequest(
        @SerializedName("devId") val devId: String = "",
        @SerializedName("retryTime") private val retryTime: Int = 0,
        @SerializedName("deviceType") private val deviceType: String = ""
)
