package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean

/*
 * Smart detection reads behind SMBCloudSDKContext.susDevReqGetSmartDetectionBean. The app opens
 * no detection settings page, so these answer EC_NOT_SUPPORTED until one needs them.
 */

internal suspend fun requestSmartDetectionBean(
    deviceInfoBean: SMBCloudSDKDeviceInfoBean, eventType: Int, needGetDetect: Boolean,
    needGetNotifyList: Boolean, needGetRegionInfo: Boolean, needGetSoundAlarmInfo: Boolean,
    needGetSchedule: Boolean
): SMBCloudSDKSmartDetectionBean = SMBCloudSDKSmartDetectionBean(eventType, SMBCloudSDKContext.EC_NOT_SUPPORTED)

internal suspend fun requestMsgAlarmInfo(
    deviceForRequest: SMBCloudSDKDeviceInfoBean, detectionBean: SMBCloudSDKSmartDetectionBean,
    needGetAlarmInfo: Boolean, needGetMsgPushInfo: Boolean
): Int = SMBCloudSDKContext.EC_NOT_SUPPORTED
