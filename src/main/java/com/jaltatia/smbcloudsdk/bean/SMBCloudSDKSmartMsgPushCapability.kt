package com.jaltatia.smbcloudsdk.bean

/**
 * Events a device can push messages for; the native device info load fills it in place.
 */
data class SMBCloudSDKSmartMsgPushCapability(
    var isSupportMdPush: Boolean = false,
    var isSupportOdPush: Boolean = false,
    var isSupportIdPush: Boolean = false,
    var isSupportPeopleDetPush: Boolean = false,
    var isSupportLineCrossingDetPush: Boolean = false,
    var isSupportRegionEntranceDetPush: Boolean = false,
    var isSupportRegionExitingDetPush: Boolean = false,
    var isSupportLoiteringDetPush: Boolean = false,
    var isSupportGatheringDetPush: Boolean = false,
    var isSupportFastMovingDetPush: Boolean = false,
    var isSupportParkingDetPush: Boolean = false,
    var isSupportUnattendedBaggageDetPush: Boolean = false,
    var isSupportObjectRemoveDetPush: Boolean = false,
    var isSupportAbandonAndTakenDetPush: Boolean = false,
    var isSupportFaceDetPush: Boolean = false,
    var isSupportVehicleDetPush: Boolean = false,
    var isSupportSceneChangeDetPush: Boolean = false,
    var isSupportDeFocusDetPush: Boolean = false,
    var isSupportAudioExceptionDetPush: Boolean = false,
    var isSupportCryDetPush: Boolean = false,
    var isSupportInfraredDetPush: Boolean = false,
    var isSupportDisassembleDetPush: Boolean = false,
    var isSupportEBikeDetPush: Boolean = false,
    var isSupportHighThrowingDetPush: Boolean = false,
    var isSupportAlarmInput: Boolean = false
)
