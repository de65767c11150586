/*
 * Gson model of one device record held in the cloud. It carries identity, model and
 * firmware/hardware versions, network address, region and project membership, message and manager
 * auth modes, status, and nested storage info.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys leave strings empty, both auth types at -1 and
 * deviceStatus at 0.
 */
internal class CloudDeviceInfo(
    @SerializedName("extendInfo") val extendInfo: IpcStorageInfo = IpcStorageInfo(),
    @SerializedName("parentId") val parentId: String = "",
    @SerializedName("deviceName") val deviceName: String = "",
    @SerializedName("deviceType") val deviceType: String = "",
    @SerializedName("deviceModel") val deviceModel: String = "",
    @SerializedName("regionName") val regionName: String = "",
    @SerializedName("regionId") val regionId: String = "",
    @SerializedName("projectId") val projectId: String = "",
    @SerializedName("projectName") val projectName: String = "",
    @SerializedName("firmwareVer") val firmwareVer: String = "",
    @SerializedName("hardwareVer") val hardwareVer: String = "",
    @SerializedName("devBrand") val devBrand: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("mac") val mac: String = "",
    @SerializedName("qrCode") val qrCode: String = "",
    @SerializedName("msgAuthType") val msgAuthType: Int = -1,
    @SerializedName("managerAuthType") val managerAuthType: Int = -1,
    @SerializedName("deviceStatus") val deviceStatus: Int = 0
)
