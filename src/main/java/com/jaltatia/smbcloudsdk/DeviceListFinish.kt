/*
 * Ends a device load on the listener and always reports the total through onFinish.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

fun notifyDeviceListFinished(
    resultList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    listener: DeviceListLoaderListener,
    total: Int
) {
    // Only an empty list is delivered here; a non-empty list never reaches onLoadDevices from this
    // function.
    if (resultList.isEmpty()) {
        listener.onLoadDevices(resultList)
    }
    listener.onFinish(total)
}
