/*
 * Drives zoom from touch down, move with an integer zoom type, and cancel, and reports results as
 * pairs of integers.
 */
package com.jaltatia.smbcloudsdk.bean

import androidx.lifecycle.LiveData

import kotlin.Pair

interface IZoomInOutManager {
    fun onActionDown()
    fun onActionMove(zoomType: Int)
    fun onActionCancel()

    var deviceBean: SMBCloudSDKDeviceInfoBean
    val zoomResponseLiveData: LiveData<Pair<Int, Int>>
}
