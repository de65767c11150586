/*
 * Gson model of a camera's storage and channel details: cloud storage version, power and wake-up
 * values, credentials, preview capability, permission codes and a list of per-channel infos.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class IpcStorageInfo(
    @SerializedName("channel")
    val channel: Int = -1,
    @SerializedName("cloudStorageVersion")
    val cloudStorageVersion: String = "",
    @SerializedName("lowPower")
    val lowPower: Int = 0,
    @SerializedName("wakeUp")
    val wakeUp: Int = 0,
    @SerializedName("wakeUpTime")
    val wakeUpTime: Int = 0,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("previewCapability")
    val previewCapability: CapabilityInfo = CapabilityInfo(),
    @SerializedName("permissionList")
    val permissionList: List<Int> = emptyList(),
    @SerializedName("ipcList")
    val ipcList: ArrayList<DeviceChannelInfo> = ArrayList(),
)
