package com.jaltatia.smbcloudsdk.bean

/**
 * Alarm sounds a device can play and whether each event can have its own.
 */
data class SMBCloudSDKAlarmAudioTypeCapability(
    var supportedAlarmAudioTypeIntArray: IntArray = IntArray(0),
    var isSupportEventSeparateAudioAlarm: Boolean = false,
    var supportUserCustomAudioAlarm: Boolean = false,
    var userCustomAudioAlarmMaxNum: Int = 0
)
