package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * Callback of project-region tree loader
 */
interface ProjectRegionTreeCallback {

    /**
     * callback which will be invoked after loading projects
     *
     * @param projectList loaded projects
     */
    @Throws(InterruptedException::class)
    fun onLoadProjects(projectList: ArrayList<SMBCloudSDKProjectBean>)

    /**
     * callback which will be invoked after loading regions
     *
     * @param regionList loaded regions
     */
    @Throws(InterruptedException::class)
    fun onLoadRegions(regionList: ArrayList<SMBCloudSDKRegionBean>)

    /**
     * callback which will be invoked after loading devices
     *
     * @param regionId region id
     * @param regionDeviceList loaded devices
     */
    @Throws(InterruptedException::class)
    fun onLoadDevices(regionId: String, regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    /**
     * callback which will be invoked after storages loaded
     *
     * @param storageList loaded storages
     */
    @Throws(InterruptedException::class)
    fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>)

    /**
     * callback which will be invoked after  loading finished
     *
     * @param errorCode error code
     */
    fun onFinish(errorCode: Int)
}
