/*
 * Cancellation callback for a region list load: it closes the channel, then stops the native
 * request if a handle is still held and clears that handle.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlinx.coroutines.channels.Channel

internal class RegionListCancelHandler(
    private val channel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val pointerHolder: LongRefVolatile) : (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        channel.close()
        // The handle is zeroed after stopping, so a repeated invocation skips the native stop
        // call.
        if (pointerHolder.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopLoadRegionListNative(pointerHolder.pointer)
            pointerHolder.pointer = 0L
        }
    }
}
