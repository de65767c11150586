/*
 * Callback that takes device lists with a region ID, whose load method may throw
 * InterruptedException, and an onFinish error code.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

interface MonitorLoaderCallback {

    @Throws(InterruptedException::class)
    fun onLoadMonitors(
        regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>?, regionId: String?
    )

    fun onFinish(errorCode: Int)
}
