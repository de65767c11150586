/*
 * Turns the callback-based storage list request into a suspend function. It returns the error code
 * paired with the first storage's id, or paired with an empty id on failure or an empty list.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun susCloudReqGetStorageList(deviceId: String) = suspendCancellableCoroutine { continuation ->
    val requestJob = SupervisorJob(continuation.context.job)
    val coroutineScope =
        CoroutineScope(requestJob + Dispatchers.Main)
    SMBCloudSDKContext.cloudReqGetStorageList(
        coroutineScope,
        deviceId
    ) { errorCode: Int, storageList: ArrayList<SMBCloudSDKStorageBean> ->
        if (!SMBCloudSDKContext.isRequestSuccess(errorCode) || storageList.isEmpty()) {
            continuation.resume(errorCode to "")
        } else {
            continuation.resume(errorCode to storageList[0].storageId)
        }
        // Lets the request job finish once the answer is delivered instead of staying active under
        // the caller.
        requestJob.complete()
    }
}
