/*
 * Starts a native storage list request for one device and suspends the coroutine until
 * StorageListCallback resumes it. The native handle is kept in requestPointer so the request can
 * be stopped through it later.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.requestStorageList(
    deviceId: String,
    pairList: ArrayList<SMBCloudSDKDeviceStoragePair>,
    callback: (Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit,
    requestPointer: LongRefVolatile,
) {
    // 可取消地挂起，等待 native 回调；请求句柄保存在 requestPointer 中
    suspendCancellableCoroutine<Unit> { continuation ->
        requestPointer.pointer = SMBCloudSDKContext.cloudReqGetStorageListNative(
            deviceId,
            StorageListCallback(this, continuation, pairList, callback, deviceId)
        )
    }
}
