/*
 * Holds the coroutine bodies that the SMBCloudSDKContext wrappers launch. Native callbacks are
 * turned into suspensions with suspendCancellableCoroutine; the resume guards check isActive, so a
 * reply arriving after cancellation is dropped. Streaming loads store the native request pointer
 * in a LongRefVolatile tag and push growing snapshots into a Channel. A batches body drains that
 * Channel on the main dispatcher, and a completion handler closes it and stops the request.
 * Settings the app never opens answer EC_NOT_SUPPORTED at once, without any request.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.CloudResponseBean
import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.GetEnterpriseListCallback
import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.MonitorLoaderCallback
import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV1
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.DeviceInfoHelper
import com.jaltatia.smbcloudsdk.manager.ManualAlarmConfig
import com.jaltatia.smbcloudsdk.manager.ManualAlarmRequest
import com.jaltatia.smbcloudsdk.manager.fastCreateAccount
import com.jaltatia.smbcloudsdk.manager.fetchEnterpriseList
import com.jaltatia.smbcloudsdk.manager.queryRoleList
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.parseCloudBean
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * Bodies of the SMBCloudSDKContext request wrappers: each runs inside the coroutine its wrapper
 * launches. Where a request file of the SDK already does the work, the body hands over to it.
 */

// ---- native callbacks that resume a suspended request ----

/** Resumes a device request with the native reply; relogin codes go through the facade's check. */
internal fun susSendDeviceRequestCallback(continuation: CancellableContinuation<DevResponse>) =
    ErrorCodeWithStringCallback { errorCode, value ->
        SMBCloudSDKContext.onResponseHandleFinish(errorCode, value ?: "")
        // The facade check runs before the resume and even after cancellation, so it sees every
        // reply. A null reply text becomes "".
        if (continuation.isActive) continuation.resume(DevResponse(errorCode, value ?: ""))
    }

/** Resumes a cloud request with (error code, result text) read from the CloudResponseBean reply. */
internal fun susSMBSendCloudRequestCallback(continuation: CancellableContinuation<Pair<Int, String>>) =
    ErrorCodeWithStringCallback { errorCode, value ->
        val result = if (errorCode != 0 || value.isNullOrEmpty()) {
            // A native error or an empty reply is passed on unparsed.
            Pair(errorCode, value ?: "")
        } else {
            try {
                // parseCloudBean turns the reply bean into (error code, result text).
                parseCloudBean(fromJson<CloudResponseBean>(value))
            } catch (e: Exception) {
                // Text that does not parse as a CloudResponseBean becomes EC_GENERAL with the raw
                // text, so the caller still sees the reply.
                Pair(SMBCloudSDKContext.EC_GENERAL, value)
            }
        }
        // The facade check gets the parsed code, not the native one.
        SMBCloudSDKContext.onResponseHandleFinish(result.first, result.second)
        if (continuation.isActive) continuation.resume(result)
    }

/** Resumes a cloud request with the native code and the reply text as it came. */
internal fun susSMBSendCloudRequestNotAnalyzeDataCallback(continuation: CancellableContinuation<Pair<Int, String>>) =
    ErrorCodeWithStringCallback { errorCode, value ->
        if (continuation.isActive) continuation.resume(Pair(errorCode, value ?: ""))
    }

/**
 * Suspends until the native call invokes the ErrorCodeCallback and returns its code. A callback
 * after cancellation is ignored. If the native side never calls back, the caller stays suspended
 * until cancelled.
 */
private suspend fun awaitErrorCode(request: (ErrorCodeCallback) -> Unit): Int =
    suspendCancellableCoroutine { continuation ->
        request(object : ErrorCodeCallback {
            override fun callback(errorCode: Int) {
                if (continuation.isActive) continuation.resume(errorCode)
            }
        })
    }

// ---- account ----

internal suspend fun cloudReqPrivateLoginBody(
    serverHost: String, serverPort: Int, userName: String, password: String,
    requestCallback: (SMBCloudSDKPrivateLoginResponse) -> Unit
) = cloudReqPrivateLoginSuspend(serverHost, serverPort, userName, password, requestCallback)

internal suspend fun cloudReqPublicLoginBody(
    isSubAccount: Boolean, userName: String, password: String,
    requestCallback: (SMBCloudSDKCloudLoginResponse) -> Unit
) = cloudReqPublicLoginSuspend(isSubAccount, userName, password, requestCallback)

internal suspend fun cloudReqLogoutBody(requestCallback: (Int) -> Unit) = cloudReqLogoutSuspend(requestCallback)

internal suspend fun cloudReqSetCurrentProjectBody(callback: (Int) -> Unit, projectId: String) {
    // The callback gets only the error code, after the native reply.
    callback(awaitErrorCode { SMBCloudSDKContext.cloudReqSetCurrentProjectNative(projectId, it) })
}

internal suspend fun cloudReqSetOwnPasswordBody(requestCallback: (Int) -> Unit, oldPassword: String, newPassword: String) {
    requestCallback(awaitErrorCode { SMBCloudSDKContext.cloudReqSetOwnPasswordNative(oldPassword, newPassword, it) })
}

/** Account type 0: the business (enterprise) account. */
internal suspend fun cloudReqGetResetPasswordVerifyCodeBody(requestCallback: (Int) -> Unit, cloudUserName: String) {
    requestCallback(awaitErrorCode { SMBCloudSDKContext.cloudReqGetResetPasswordVerifyCodeNative(cloudUserName, 0, it) })
}

internal suspend fun cloudReqResetBusinessAccountPasswordBody(
    requestCallback: (Int) -> Unit, cloudUserName: String, password: String, verifyCode: String
) {
    requestCallback(awaitErrorCode {
        // Uses the same account type 0 as the verify code request.
        SMBCloudSDKContext.cloudReqResetBusinessAccountPasswordNative(cloudUserName, 0, password, verifyCode, it)
    })
}

internal suspend fun cloudReqGetEnterpriseListV1Body(callback: (Int, ArrayList<SMBCloudSDKEnterpriseBeanV1>) -> Unit) {
    val result = suspendCancellableCoroutine<Pair<Int, ArrayList<SMBCloudSDKEnterpriseBeanV1>>> { continuation ->
        SMBCloudSDKContext.cloudReqGetEnterpriseListNative(object : GetEnterpriseListCallback {
            override fun callback(errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>?) {
                // A null list becomes an empty one, so the caller always gets a non-null list.
                if (continuation.isActive) continuation.resume(Pair(errorCode, enterpriseList ?: ArrayList()))
            }
        })
    }
    // Called in the coroutine's own context after the resume, not on the native callback thread.
    callback(result.first, result.second)
}

internal suspend fun cloudReqGetEnterpriseListV2Body(callback: (Int, ArrayList<SMBCloudSDKEnterpriseBeanV2>) -> Unit) {
    // fetchEnterpriseList returns (error code, list); the pair is split for the callback.
    val result = fetchEnterpriseList()
    callback(result.first, result.second)
}

internal suspend fun cloudReqGetAllProjectInfoBody(
    callback: (Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int) -> Unit,
    enterpriseId: String, start: Int, limit: Int, projectNameLike: String
) = getAllProjectInfoRequest(enterpriseId, start, limit, projectNameLike, callback)

internal suspend fun cloudReqEditProjectNameBody(projectId: String, projectName: String, callback: (Int) -> Unit) =
    editProjectNameRequest(projectId, projectName, callback)

internal suspend fun cloudReqCreateSubAccountBody(
    enterpriseId: String, userName: String, password: String, roleId: String, realName: String,
    callback: (Int) -> Unit
) {
    // fastCreateAccount's result is the error code the callback receives.
    callback(fastCreateAccount(enterpriseId, userName, password, roleId, realName))
}

/** Without paging: the first 100 roles. */
internal suspend fun cloudReqQueryRoleListBody(
    enterpriseId: String, projectId: String?, roleListCallback: (SMBCloudSDKRoleListResult) -> Unit
) {
    roleListCallback(queryRoleList(enterpriseId, projectId, 0, 100))
}

internal suspend fun cloudReqQueryRoleListByPageBody(
    enterpriseId: String, projectId: String?, start: Int, limit: Int,
    callback: (SMBCloudSDKRoleListResult) -> Unit
) {
    // start and limit are passed through unchanged, unlike the fixed 0 and 100 above.
    callback(queryRoleList(enterpriseId, projectId, start, limit))
}

// ---- device list, details, storage ----

internal suspend fun cloudReqGetDeviceDetailsBody(
    devId: String, callback: (Pair<Int, SMBCloudSDKRegionDeviceBean?>) -> Unit
) = getDeviceDetailsRequest(devId, callback)

/** Reloads one device's details from the cloud and stores them in the device database. */
internal suspend fun cloudReqSyncSingleDevInfoBody(devId: String, callback: (Int) -> Unit) {
    // The database is updated only for code 0 with a non-null bean; the callback gets the code in
    // every case.
    getDeviceDetailsRequest(devId) { (errorCode, bean) ->
        if (errorCode == 0 && bean != null) SMBCloudSDKContext.updateMonitorInfoFromDBNative(bean)
        callback(errorCode)
    }
}

/** Opens (or, with enable false, closes) the account's device info database. */
internal suspend fun loadDeviceInfoDatabaseBody(enable: Boolean, userKey: String, onLoaded: (() -> Unit)?) {
    // The native load blocks, so it runs on the IO dispatcher. onLoaded runs afterwards, back in
    // the caller's context.
    withContext(Dispatchers.IO) {
        // With enable true and userKey "u1", the path is u1's root dir followed by
        // "/device_info.db".
        SMBCloudSDKContext.devLoadDeviceInfoDatabaseNative(
            if (enable) SMBCloudSDKCommonUtils.getCurrentUserRootDir(userKey) + "/device_info.db" else ""
        )
    }
    onLoaded?.invoke()
}

/** Loads the device's details for its settings page, blocking the native side off the main thread. */
internal suspend fun devReqLoadDeviceInfoForSettingBody(devId: String, requestCallback: (Int) -> Unit) {
    val errorCode = withContext(Dispatchers.IO) {
        // The second argument is true only when the selected server is PUBLIC.
        SMBCloudSDKContext.devReqLoadDeviceInfoForSettingBlockNative(devId, SMBCloudSDKContext.selectServer == SelectServer.PUBLIC)
    }
    requestCallback(errorCode)
}

/**
 * Runs with the wrapper's CoroutineScope as receiver and hands it on to requestStorageList.
 */
internal suspend fun CoroutineScope.cloudReqGetStorageListBody(
    devId: String, pairList: ArrayList<SMBCloudSDKDeviceStoragePair>,
    storageCallback: (Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit, respTag: LongRefVolatile
) = requestStorageList(devId, pairList, storageCallback, respTag)

/**
 * Shares the body's tag, so the cancel handler can reach the request the body started.
 */
internal fun cloudReqGetStorageListCompletion(respTag: LongRefVolatile) = StorageListCancelHandler(respTag)

internal suspend fun CoroutineScope.cloudReqGetRegionListBody(
    projectId: String, regionLoaderCallback: RegionLoaderCallback, regionCount: Ref.LongRef,
    regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>, tag: LongRefVolatile
) = requestRegionList(projectId, regionLoaderCallback, regionCount, regionCountChannel, tag)

internal fun cloudReqGetRegionListCompletion(
    regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>, tag: LongRefVolatile
) = RegionListCancelHandler(regionCountChannel, tag)

/** Hands each batch of regions the loader sent to the caller. */
internal suspend fun cloudReqGetRegionListBatchesBody(
    regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>, regionLoaderCallback: RegionLoaderCallback,
    regionCount: Ref.LongRef
) {
    // The loop ends when the channel is closed. Each batch is copied and handed to the callback on
    // the main thread.
    for (regions in regionCountChannel) {
        withContext(Dispatchers.Main) { regionLoaderCallback.onLoadRegions(ArrayList(regions)) }
    }
}

internal suspend fun CoroutineScope.cloudReqLoadProjectRegionTreeBody(
    projectId: String, listener: ProjectRegionTreeListener,
    projectBeans: ArrayList<SMBCloudSDKProjectBean>, regionBeans: ArrayList<SMBCloudSDKRegionBean>,
    regionCount: Ref.LongRef, regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    deviceBeans: ArrayList<SMBCloudSDKRegionDeviceBean>, deviceCount: Ref.LongRef,
    deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>, tag: LongRefVolatile
) = cloudReqLoadProjectRegionTreeJob(
    projectId, listener, projectBeans, regionBeans, regionCount, regionCountChannel,
    deviceBeans, deviceCount, deviceCountChannel, tag
)

/**
 * The completion cause is null on normal completion and is passed on as received.
 */
internal fun cloudReqLoadProjectRegionTreeCompletion(
    regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>, tag: LongRefVolatile
): (Throwable?) -> Unit = { cause -> cloudReqLoadProjectRegionTreeCancel(regionCountChannel, deviceCountChannel, tag, cause) }

internal suspend fun cloudReqLoadProjectRegionTreeRegionBatchesBody(
    regionCountChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>, listener: ProjectRegionTreeListener,
    regionCount: Ref.LongRef
) = cloudReqLoadRegionsCollector(regionCountChannel, listener, regionCount)

internal suspend fun cloudReqLoadProjectRegionTreeDeviceBatchesBody(
    deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>, listener: ProjectRegionTreeListener,
    deviceCount: Ref.LongRef
) = cloudReqLoadDevicesCollector(deviceCountChannel, listener, deviceCount)

/**
 * Loads the devices of a region (NVR channels merged under their NVR when callbackNVR is false);
 * batches go through the channel, the end through notifyDeviceListFinished.
 */
internal suspend fun cloudReqGetDeviceListV2Body(
    projectId: String, regionId: String, callbackNVR: Boolean, loaderListener: DeviceListLoaderListener,
    deviceCount: Ref.LongRef, deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    tag: LongRefVolatile
) {
    // Collects every batch. Native callbacks add to it under the lock; the coroutine reads it
    // after onFinish.
    val all = ArrayList<SMBCloudSDKRegionDeviceBean>()
    // Suspends until onFinish. The pointer stored in tag lets the completion handler stop the
    // native load meanwhile.
    val errorCode = suspendCancellableCoroutine<Int> { continuation ->
        tag.pointer = SMBCloudSDKContext.cloudReqGetDeviceListV2Native(projectId, regionId, callbackNVR,
            object : MonitorLoaderCallback {
                override fun onLoadMonitors(regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>?, regionId: String?) {
                    // A null batch adds nothing and sends nothing.
                    regionDeviceList ?: return
                    synchronized(all) {
                        all.addAll(regionDeviceList)
                        // Running total: batches of 3 and then 2 devices set 3 and then 5, and the
                        // channel gets snapshots of 3 and then 5 devices.
                        deviceCount.element = all.size.toLong()
                    }
                    // trySend does not suspend inside the native callback. When the channel cannot
                    // take a snapshot, that snapshot is not delivered.
                    deviceCountChannel.trySend(ArrayList(all))
                }

                override fun onFinish(errorCode: Int) {
                    // Only the first onFinish resumes; any later one is ignored.
                    if (continuation.isActive) continuation.resume(errorCode)
                }
            })
    }
    // Cleared after the finish, so the completion handler does not stop a request that has already
    // ended.
    tag.pointer = 0L
    if (errorCode == 0) {
        // Channels are merged under their NVR only when callbackNVR is false.
        if (!callbackNVR) SMBCloudSDKContext.devMergeChannelListToNVR(all)
        notifyDeviceListFinished(all, loaderListener, all.size)
    } else {
        // On error the listener gets only the code, without a final list.
        loaderListener.onFinish(errorCode)
    }
}

/**
 * Closing the channel ends the batches loop. The native load is stopped only while its pointer is
 * still set.
 */
internal fun cloudReqGetDeviceListV2Completion(
    deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>, tag: LongRefVolatile
): (Throwable?) -> Unit = {
    deviceCountChannel.close()
    if (tag.pointer != 0L) {
        SMBCloudSDKContext.cloudReqStopDeviceListV2Native(tag.pointer)
        tag.pointer = 0L
    }
}

internal suspend fun cloudReqGetDeviceListV2BatchesBody(
    deviceCountChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>, loaderListener: DeviceListLoaderListener,
    deviceCount: Ref.LongRef
) {
    // Ends when the completion handler closes the channel. Snapshots reach the listener on the
    // main thread as sent.
    for (devices in deviceCountChannel) {
        withContext(Dispatchers.Main) { loaderListener.onLoadDevices(devices) }
    }
}

// ---- playback ----

internal suspend fun cloudReqPlaybackListBody(
    requestId: Ref.IntRef, callback: (Int, PlaybackID) -> Unit, dateStamp: Long, playbackIDs: Array<PlaybackID>
) = cloudReqPlaybackListSuspend(requestId, callback, dateStamp, playbackIDs)

/**
 * The cancel handler gets the same requestId the body fills in.
 */
internal fun cloudReqPlaybackListCompletion(requestId: Ref.IntRef) = CloudReqPlaybackListCancelHandler(requestId)

internal suspend fun searchYearDatesBody(callback: (Int) -> Unit, playbackIDs: Array<PlaybackID>, year: String) {
    // The callback receives only the error code of the year search.
    callback(awaitErrorCode { SMBCloudSDKContext.searchYearDatesNative(playbackIDs, year, it) })
}

// ---- device requests ----

/**
 * Manual alarm start: the device sounds its alarm and replies with the seconds it will last
 * ("countdown"); the callback gets (error code, seconds).
 */
internal suspend fun devReqStartDoManualAlarmBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Pair<Int, Int>) -> Unit) {
    val response = dev.susSendDeviceRequest(ManualAlarmRequest(mutableMapOf("manual_msg_alarm" to ManualAlarmConfig("start"))))
    // The countdown is read only when the request itself succeeded; otherwise it is 0.
    val countdown = if (response.error == 0) readInt(response.data, "countdown") else 0
    // A nonzero request error wins; otherwise error_code from the reply is used, 0 when absent.
    // With no request error and a nested countdown of 60 and no error_code, the callback gets (0,
    // 60).
    callback(Pair(response.error.takeIf { it != 0 } ?: readInt(response.data, "error_code"), countdown))
}

internal suspend fun devReqStopDoManualAlarmBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Int) -> Unit) {
    val response = dev.susSendDeviceRequest(ManualAlarmRequest(mutableMapOf("manual_msg_alarm" to ManualAlarmConfig("stop"))))
    // Error code chosen the same way as for the start request.
    callback(response.error.takeIf { it != 0 } ?: readInt(response.data, "error_code"))
}

/** Reads an Int member anywhere in a JSON reply (first match, depth first), 0 when absent. */
private fun readInt(json: String, key: String): Int {
    // Checks an object's own keys first, then recurses into child objects in key order. Arrays are
    // not searched.
    fun find(obj: JSONObject): Int? {
        // A value that is neither a number nor a numeric string reads as 0.
        if (obj.has(key)) return obj.optInt(key)
        for (name in obj.keys()) {
            (obj.opt(name) as? JSONObject)?.let { child -> find(child)?.let { return it } }
        }
        return null
    }
    // Text that is not a JSON object reads as 0, just like an absent key.
    return try { find(JSONObject(json)) ?: 0 } catch (e: Exception) { 0 }
}

internal suspend fun devReqModifyDeviceNameBody(deviceName: String, requestCallback: (Int) -> Unit, devId: String) {
    // The local name is updated only after the cloud rename succeeds, so both keep the same name.
    val errorCode = DeviceInfoHelper.modifyDeviceName(devId, deviceName)
    if (errorCode == 0) SMBCloudSDKContext.devUpdateDeviceNameNative(devId, deviceName)
    requestCallback(errorCode)
}

internal suspend fun devReqGetSmartDetectionBeanBody(
    eventType: Int, callback: (SMBCloudSDKSmartDetectionBean) -> Unit, deviceInfoBean: SMBCloudSDKDeviceInfoBean,
    needGetDetect: Boolean, needGetNotifyList: Boolean, needGetRegionInfo: Boolean, needGetSoundAlarmInfo: Boolean,
    needGetSchedule: Boolean, needGetAlarmInfo: Boolean, needGetMsgPushInfo: Boolean
) {
    callback(SMBCloudSDKContext.susDevReqGetSmartDetectionBean(
        deviceInfoBean, eventType, needGetDetect, needGetNotifyList, needGetRegionInfo,
        needGetSchedule, needGetSoundAlarmInfo, needGetAlarmInfo, needGetMsgPushInfo
    ))
}

/*
 * Device settings the app never opens (storage, volume, image, OSD, PTZ, detection): their bodies
 * answer EC_NOT_SUPPORTED until a settings page needs them.
 */
private const val NOT_SUPPORTED = SMBCloudSDKContext.EC_NOT_SUPPORTED

/**
 * These answer synchronously in the caller's context, and no device request is sent.
 */
internal fun devReqFormatSDBody(formatCallback: DeviceFormatCallback, dev: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, diskName: String) = formatCallback.onResult(NOT_SUPPORTED)
/**
 * The progress query also answers once with NOT_SUPPORTED and reports no progress.
 */
internal fun devReqUpdateFormatProgressBody(dev: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, diskName: String, formatCallback: DeviceFormatCallback, scope: CoroutineScope) = formatCallback.onResult(NOT_SUPPORTED)
internal fun devReqGetAudioVolumeBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Pair<Int, SMBCloudSDKVolumeBean?>) -> Unit) = callback(Pair(NOT_SUPPORTED, null))
/**
 * Error code NOT_SUPPORTED with switch value 0.
 */
internal fun devReqGetImageSwitchBody(dev: SMBCloudSDKDeviceInfoBean, callback: (SMBCloudSDKImageSwitchBean) -> Unit) = callback(SMBCloudSDKImageSwitchBean(NOT_SUPPORTED, 0))
/**
 * Error code NOT_SUPPORTED with zoom value 0.
 */
internal fun devReqGetPTZStatusBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Int, Float) -> Unit) = callback(NOT_SUPPORTED, 0f)
internal fun devReqGetSDInfoBody(dev: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqGetUserDefAudioAlarmListBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
/**
 * Only errorCode is set; the other OSD fields keep their defaults.
 */
internal fun devReqGetVideoOSDInfoBody(callback: (SMBCloudSDKVideoOSDInfo) -> Unit, dev: SMBCloudSDKDeviceInfoBean) = callback(SMBCloudSDKVideoOSDInfo(errorCode = NOT_SUPPORTED))
internal fun devReqMotorStopBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqMotorZoomBody(dev: SMBCloudSDKDeviceInfoBean, direction: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqPTZSwitchZoomBody(dev: SMBCloudSDKDeviceInfoBean, zoomMultiple: Float, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetAIPeopleEnhanceBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, enabled: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetAlarmingScheduleBeansBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, plans: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>, eventType: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetDetectionSensibilityBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, sensitivity: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetDetectionSwitchBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, enable: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetDeviceAlarmEnabledBody(dev: SMBCloudSDKDeviceInfoBean, callback: (Int) -> Unit, detection: SMBCloudSDKSmartDetectionBean, enabled: Boolean) = callback(NOT_SUPPORTED)
internal fun devReqSetImageSwitchBody(dev: SMBCloudSDKDeviceInfoBean, switchType: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetLineCrossingDetectRegionInfoBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, regions: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetMicrophoneVolumeBody(dev: SMBCloudSDKDeviceInfoBean, volume: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetMsgPushSwitchBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, enabled: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetSmartDetectionRegionInfoBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, regions: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>, eventType: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetSmartEventAlarmAudioTypeOrPlayTimesBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, type: Int, playTimes: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetSmartEventAlarmModeBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, soundOn: Boolean, lightOn: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetSmartEventMsgPushSwitchBody(dev: SMBCloudSDKDeviceInfoBean, detection: SMBCloudSDKSmartDetectionBean, eventType: Int, enable: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetSpeakerVolumeBody(dev: SMBCloudSDKDeviceInfoBean, volume: Int, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetStorageLoopStatusBody(dev: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, isLoop: Boolean, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)
internal fun devReqSetVideoOSDInfoBody(dev: SMBCloudSDKDeviceInfoBean, osdInfo: SMBCloudSDKVideoOSDInfo, callback: (Int) -> Unit) = callback(NOT_SUPPORTED)

/** Resumes a logout with the native error code. */
internal fun cloudReqLogoutCallback(continuation: CancellableContinuation<Int>) = ErrorCodeCallback { errorCode ->
    if (continuation.isActive) continuation.resume(errorCode)
}
