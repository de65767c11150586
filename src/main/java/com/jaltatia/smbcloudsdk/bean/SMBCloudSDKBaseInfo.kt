package com.jaltatia.smbcloudsdk.bean

/**
 * SMBCloudSDK初始化实体
 *
 * @property model 设备型号
 * @property ip 设备IP
 * @property mac 设备MAC
 * @property qrCode 二维码
 * @property hwVersion 设备硬件版本号
 */
data class SMBCloudSDKBaseInfo(
    var model: String = "",
    var ip: String = "",
    var mac: String = "",
    var qrCode: String = "",
    var hwVersion: String = "",
    var userName: String = "",
    var password: String = ""
)
