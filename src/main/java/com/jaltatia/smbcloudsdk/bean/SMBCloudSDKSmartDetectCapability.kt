package com.jaltatia.smbcloudsdk.bean

/**
 * Smart detection events a device supports.
 */
data class SMBCloudSDKSmartDetectCapability(
    var supportMotionDet: Boolean = false,
    var supportTamperDet: Boolean = false,
    var supportIntrusionDet: Boolean = false,
    var supportPeopleDet: Boolean = false,
    var supportLineCrossingDet: Boolean = false,
    var supportRegionEntranceDet: Boolean = false,
    var supportRegionExitingDet: Boolean = false,
    var supportLoiteringDet: Boolean = false,
    var supportGatheringDet: Boolean = false,
    var supportFastMovingDet: Boolean = false,
    var supportParkingDet: Boolean = false,
    var supportUnattendedBaggageDet: Boolean = false,
    var supportObjectRemoveDet: Boolean = false,
    var supportAbandonAndTakenDet: Boolean = false,
    var supportFaceDet: Boolean = false,
    var supportVehicleDet: Boolean = false,
    var supportSceneChangeDet: Boolean = false,
    var supportDeFocusDet: Boolean = false,
    var supportAudioExceptionDet: Boolean = false,
    var supportCryDet: Boolean = false,
    var supportPeopleDetCapability: Boolean = false,
    var supportCarDetCapability: Boolean = false,
    var supportInfraredDet: Boolean = false,
    var supportDisassembleDet: Boolean = false,
    var supportEBikeDet: Boolean = false,
    var supportHighThrowingDet: Boolean = false,
    var supportLingerDet: Boolean = false
)
