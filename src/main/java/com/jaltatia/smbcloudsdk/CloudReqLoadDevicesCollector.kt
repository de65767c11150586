package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

@OptIn(DelicateCoroutinesApi::class)
internal suspend fun cloudReqLoadDevicesCollector (
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    listener: ProjectRegionTreeListener,
    deviceCount: Ref.LongRef
) {
    deviceChannel.consume {
        for (it in this) {
            // Once the sender has closed and no batches remain buffered, cancel() releases
            // the channel; the batch in hand is still delivered below.
            if (deviceChannel.isClosedForReceive) {
                deviceChannel.cancel()
            } else if (deviceCount.element > 4) {
                listener.onLoadDevices(it)
                // 数量超过4时，每批回调后延时1秒
                delay(1000)
                // This continue keeps the same batch from reaching onLoadDevices a second time.
                continue
            }
            listener.onLoadDevices(it)
        }
    }
}
