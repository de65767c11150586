/*
 * Gets what is needed to list recordings for a device, in order: the device details (local cache
 * first, then the network), the storage ID (fetched only when none is held yet), and then the
 * playback list. Every failure sets searchingVideoBeforePlay, sets status 5 with the error code as
 * the reason on getPlayerStatus4SearchVideo, and passes the code to callback. Success stores the
 * playback ID and clears the flag.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import kotlinx.coroutines.CoroutineScope

/**
 * 依次请求设备信息、存储ID以及录影列表
 */
internal suspend fun VMSPlayerManager.cloudReqGetPlaybackList(
        scope: CoroutineScope,
        deviceId: String,
        startTime: Long,
        callback: (gson: Int) -> Unit
) {
    //从本地缓存中获取设备信息
    SMBCloudSDKContext.getMonitorInfoFromDB(deviceId)?.apply { deviceBean = this }

    //仍然为null，通过接口获取设备信息
            ?: let {
                // This runs only when the cache lookup gives null, because apply returns the
                // cached bean and skips the elvis branch.
                DeviceInfoHelper.getDeviceDetails(deviceId).also {
                    if (!SMBCloudSDKContext.isRequestSuccess(it.first)) {
                        searchingVideoBeforePlay = true
                        getPlayerStatus4SearchVideo().channelStatus = 5
                        getPlayerStatus4SearchVideo().channelFinishReason = it.first
                        callback(it.first)
                        // also and let are inline, so this return leaves cloudReqGetPlaybackList
                        // itself and skips the storage and playback requests.
                        return
                    } else {
                        deviceBean = it.second
                        SMBCloudSDKContext.updateMonitorInfoFromDB(deviceBean)
                    }
                }
            }

    // A non-empty currentStorageID is reused, so the storage list is requested at most once until
    // something clears it.
    if (currentStorageID.isEmpty()) {
        val storageResult = susCloudReqGetStorageList(deviceId)
        if (!SMBCloudSDKContext.isRequestSuccess(storageResult.first)) {
            searchingVideoBeforePlay = true
            getPlayerStatus4SearchVideo().channelStatus = 5
            getPlayerStatus4SearchVideo().channelFinishReason = storageResult.first
            callback(storageResult.first)
            return
        }
        currentStorageID = storageResult.second
    }
    // callback is called inside the completion lambda, so the caller hears the outcome only after
    // the playback request ends.
    SMBCloudSDKContext.cloudReqPlaybackList(scope,
            startTime,
            arrayOf(PlaybackID(deviceBean.deviceId, currentStorageID))) { errorCode, playbackID ->
        if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
            //保存录影信息
            setPlaybackID(playbackID)
            searchingVideoBeforePlay = false
        } else {
            //记录EC
            searchingVideoBeforePlay = true
            getPlayerStatus4SearchVideo().channelStatus = 5
            getPlayerStatus4SearchVideo().channelFinishReason = errorCode
        }

        callback(errorCode)
    }
}
