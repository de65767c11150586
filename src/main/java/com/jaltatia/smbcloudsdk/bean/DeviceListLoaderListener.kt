package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * onFinish reports the final errorCode. onLoadDevices receives devices across all regions.
 */
interface DeviceListLoaderListener {
    fun onFinish(errorCode: Int)

    /**
     * @param allRegionDeviceList param `allRegionDeviceList` is all region device list.
     */
    fun onLoadDevices(allRegionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)


}
