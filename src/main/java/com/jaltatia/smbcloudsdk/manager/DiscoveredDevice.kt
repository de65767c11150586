/*
 * Gson model of a device found by discovery, with its address, video port and the count of IPCs it
 * reports.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * hasPassword is an Int flag that defaults to 0; the key deviceCatagory is spelled as written and
 * must match the JSON.
 */
internal class DiscoveredDevice(
    @SerializedName("devId") val devId: String = "",
    @SerializedName("deviceCatagory") val deviceCatagory: String = "",
    @SerializedName("deviceModel") val deviceModel: String = "",
    @SerializedName("deviceName") val deviceName: String = "",
    @SerializedName("deviceType") val deviceType: String = "",
    @SerializedName("ethernet") val ethernet: String = "",
    //是否设置了密码
    @SerializedName("hasPassword") val hasPassword: Int = 0,
    @SerializedName("ip") val ip: String = "",
    @SerializedName("ipLong") val ipLong: String = "",
    @SerializedName("ipcNum") val ipcNum: Int = 0,
    @SerializedName("videoPort") val videoPort: Int = 0
)
