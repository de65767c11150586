/*
 * Adds a batch of devices to the running result list, counts the batch, and pushes a copy of the
 * whole list into the channel, returning the send result.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.withContext

suspend fun sendMonitorDevices(
    resultList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    devices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    totalDevices: Ref.LongRef,
    listener: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
): ChannelResult<Unit> {
    // Running on Dispatchers.Main keeps changes to the shared list and counter on one thread.
    return withContext(Dispatchers.Main) {
        resultList.addAll(devices)
        // The counter goes up by one per call, not by devices.size; two batches of 5 devices leave
        // it at 2.
        totalDevices.element++
        listener.trySendBlocking(ArrayList(resultList))
    }
}
