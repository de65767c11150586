package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * Interface of project-region tree loader
 */
interface ProjectRegionTreeListener {

    /**
     * callback which will be invoked after loading projects
     *
     * @param newProjectList loaded projects
     */
    fun onLoadProjects(newProjectList: ArrayList<SMBCloudSDKProjectBean>)

    /**
     * callback which will be invoked after loading regions
     *
     * @param newRegionList loaded regions
     */
    fun onLoadRegions(newRegionList: ArrayList<SMBCloudSDKRegionBean>)

    /**
     * callback which will be invoked after loading devices
     *
     * @param newDeviceList loaded devices
     */
    fun onLoadDevices(newDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    /**
     * callback which will be invoked after  loading finished
     *
     * @param errorCode error code
     */
    fun onFinish(errorCode: Int)
}
