package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 设备发现请求
 */
class DeviceDiscoverRequest(@SerializedName("devId") val devId: String = "",
                            @SerializedName("deviceType") val deviceType: String = "",
                            @SerializedName("discoverDevId") val discoverDevId: String = "")
