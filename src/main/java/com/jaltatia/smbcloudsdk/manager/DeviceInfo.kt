/*
 * Holds one device record as Gson maps it: name, model, placement, network address, login
 * credentials, and firmware and hardware versions. The raw deviceType stays private and reaches
 * callers only through deviceCategory, which folds it into two categories.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceInfo(
        @SerializedName("channel") val channel: Int = 0,
        @SerializedName("deviceName") val deviceName: String = "",
        @SerializedName("deviceType") private val _deviceType: String = "",
        @SerializedName("deviceModel") val deviceModel: String = "",
        @SerializedName("projectId") val projectId: String = "",
        @SerializedName("regionId") private val regionId: String = "",
        @SerializedName("parentId") val parentId: String = "",
        @SerializedName("regionName") private val regionName: String = "",
        @SerializedName("ethernet") val ethernet: String = "",
        @SerializedName("ip") val ip: String = "",
        @SerializedName("deviceStatus") val deviceStatus: Int = 0,
        @SerializedName("protocol") val protocol: String = "",
        @SerializedName("username") val username: String = "",
        @SerializedName("password") val password: String = "",
        @SerializedName("firmVersion") val firmVersion: String = "",
        @SerializedName("hardVersion") val hardVersion: String = "") {
    /**
     * Only the exact, case-sensitive string IPC gives SURVEILLANCECAMERA; any other value,
     * including the empty default, gives NETWORKVIDEORECORDER.
     */
    val deviceCategory: String
        get() = if (_deviceType == "IPC") "SURVEILLANCECAMERA" else "NETWORKVIDEORECORDER"
}
