package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

@OptIn(DelicateCoroutinesApi::class)
internal suspend fun cloudReqLoadRegionsCollector (
    regionChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    listener: ProjectRegionTreeListener,
    regionCount: Ref.LongRef,
) {
    regionChannel.consume {
        for (it in this) {
            // Once the sender has closed and no batches remain buffered, cancel() releases
            // the channel; the batch in hand is still delivered below.
            if (regionChannel.isClosedForReceive) {
                regionChannel.cancel()
            } else if (regionCount.element > 4) {
                listener.onLoadRegions(it)
                // 数量超过4时，每批回调后延时1秒
                delay(1000)
                // This continue keeps the same batch from reaching onLoadRegions a second time.
                continue
            }
            listener.onLoadRegions(it)
        }
    }
}
