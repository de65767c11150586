/*
 * Tears down a project-region-tree load by closing both batch channels, stopping any open native
 * paging session and clearing SMBCloudSDKContext.resetFlag.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

import java.util.ArrayList

import kotlinx.coroutines.channels.Channel

internal fun cloudReqLoadProjectRegionTreeCancel(
    regionChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    treePageHandle: LongRefVolatile,
    cause: Throwable?,
) {
    regionChannel.close()
    deviceChannel.close()
    // Zero means no native session is open; zeroing it after the stop keeps a repeated call from
    // stopping the same handle twice.
    if (treePageHandle.pointer != 0L) {
        SMBCloudSDKContext.cloudReqStopProjectRegionTreeNative(treePageHandle.pointer)
        treePageHandle.pointer = 0L
    }
    SMBCloudSDKContext.resetFlag = false
}
