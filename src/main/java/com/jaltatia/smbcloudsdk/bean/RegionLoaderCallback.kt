package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * Callback of region loader
 */
interface RegionLoaderCallback {

    /**
     * callback which will be invoked after loading regions
     *
     * @param regionList loaded regions
     */
    fun onLoadRegions(regionList: ArrayList<SMBCloudSDKRegionBean>)

    /**
     * callback which will be invoked after loading finished
     *
     * @param errorCode error code
     */
    fun onFinish(errorCode: Int)
}
