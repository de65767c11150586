/*
 * Gson model pairing a device id with its activation status, as an integer.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class DeviceActivateInfo(
    @SerializedName("deviceId")
    val deviceId: String = "",
    @SerializedName("activateStatus")
    val activateStatus: Int = 0,
)
