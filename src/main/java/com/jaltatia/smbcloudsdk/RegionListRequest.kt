/*
 * Bridges a native region-list request into coroutines, storing its returned handle in
 * pointerHolder so a cancel handler can stop it. Batches from the native callback are merged on
 * the main thread into one list, which is pushed to the channel after each batch. onFinish relays
 * the result to the caller's callback and resumes the suspended coroutine.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Starts the native region list request and suspends until the native side reports that it has finished.
 * Every batch of regions received is appended to one list, which is then sent to [channel].
 */
internal suspend fun CoroutineScope.requestRegionList(regionCode: String,
                                                     callback: RegionLoaderCallback,
                                                     regionLoadFinishedCount: Ref.LongRef,
                                                     channel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
                                                     pointerHolder: LongRefVolatile) {
    val regionList = arrayListOf<SMBCloudSDKRegionBean>()
    suspendCancellableCoroutine<Unit> { cont ->
        pointerHolder.pointer = SMBCloudSDKContext.cloudReqGetRegionListNative(
            regionCode,
            SMBCloudSDKContext.selectServer == SelectServer.PUBLIC,
            object : RegionLoaderCallback {
                // Resumes right after scheduling the relay, so requestRegionList may return before
                // callback.onFinish runs in the launched coroutine.
                override fun onFinish(ec: Int) {
                    launch {
                        // When no batch arrived, the caller still gets one empty onLoadRegions
                        // call before onFinish.
                        if (regionList.isEmpty()) {
                            callback.onLoadRegions(regionList)
                        }
                        callback.onFinish(ec)
                    }
                    cont.resume(Unit)
                }

                override fun onLoadRegions(list: ArrayList<SMBCloudSDKRegionBean>) {
                    // Blocks the native calling thread until the main thread has appended the
                    // batch, so writes to regionList and the counter happen on the main thread in
                    // arrival order.
                    runBlocking {
                        withContext(Dispatchers.Main) {
                            regionList.addAll(list)
                            regionLoadFinishedCount.element += 1
                            // Sends the same growing list instance each time; for example, batches
                            // of 3 and then 2 regions send it holding 3 and then 5 entries.
                            channel.trySendBlocking(regionList)
                        }
                    }
                }
            })
    }
}
