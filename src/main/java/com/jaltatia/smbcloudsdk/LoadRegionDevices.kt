/*
 * Switches to the main dispatcher before handing a batch of region devices to sendRegionDevices,
 * so the shared device list and region counter are updated on one thread.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal suspend fun loadRegionDevices(
    devices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    allRegionDevices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    requestedRegionCount: Ref.LongRef,
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
) = withContext(Dispatchers.Main) {
    // Returns once the snapshot has been offered to the channel.
    sendRegionDevices(devices, allRegionDevices, requestedRegionCount, deviceChannel)
}
