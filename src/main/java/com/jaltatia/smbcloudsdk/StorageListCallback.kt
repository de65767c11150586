/*
 * Storage batches from onLoadStorages build up in the shared pairList until onFinish filters them
 * down to one device. Both methods lock pairList, so the filter sees every batch added before it
 * runs.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import com.jaltatia.smbcloudsdk.bean.StorageLoaderCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collects the storage pairs the native loader delivers; on finish hands the device's storages to
 * the caller on the main thread and resumes the waiting request.
 */
internal class StorageListCallback(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Unit>,
    private val pairList: ArrayList<SMBCloudSDKDeviceStoragePair>,
    private val callback: (Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit,
    private val deviceId: String
) : StorageLoaderCallback {

    override fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>) {
        synchronized(pairList) { pairList.addAll(storageList) }
    }

    override fun onFinish(errorCode: Int) {
        val storages = ArrayList<SMBCloudSDKStorageBean>()
        synchronized(pairList) {
            // Only pairs for this deviceId count, and a null storageList is skipped. For example,
            // two pairs for this device holding 2 and 3 storages, plus one pair for another
            // device, yield 5 storages.
            pairList.filter { it.deviceId == deviceId }.forEach { pair -> pair.storageList?.let { storages.addAll(it) } }
        }
        // The callback runs later on the main thread, so it may fire after the continuation below
        // has resumed.
        scope.launch(Dispatchers.Main) { callback(errorCode, storages) }
        // Resuming a continuation that is already cancelled or resumed throws, so a second
        // onFinish or a cancelled request is ignored here.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
