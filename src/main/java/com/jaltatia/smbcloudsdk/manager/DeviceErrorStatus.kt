/*
 * Gson-mapped record of a device's error code and report time; every field has a default.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class DeviceErrorStatus(
    @SerializedName("devId")
    val devId: String = "",
    @SerializedName("error_code")
    val errorCode: Int = -1,
    @SerializedName("time")
    val time: Int = 0
)
