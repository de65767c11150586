/*
 * Adds a batch of region devices to the running list, counts one more region as answered, and
 * pushes a copy of the whole list to the channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal fun sendRegionDevices(
    devices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    allRegionDevices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    requestedRegionCount: Ref.LongRef,
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
) = run {
    if (devices.isNotEmpty()) {
        allRegionDevices.addAll(devices)
    }
    // The count rises even for an empty batch. A copy is sent so later additions do not change a
    // list a receiver already holds.
    requestedRegionCount.element++
    deviceChannel.trySendBlocking(ArrayList(allRegionDevices))
}
