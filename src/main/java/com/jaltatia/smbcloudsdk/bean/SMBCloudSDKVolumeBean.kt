package com.jaltatia.smbcloudsdk.bean

/** 音量级别 */
data class SMBCloudSDKVolumeBean(
    var microphoneVolume: Int = 0,  //麦克风级别
    var speakerVolume: Int = 0 //扬声器级别
)
