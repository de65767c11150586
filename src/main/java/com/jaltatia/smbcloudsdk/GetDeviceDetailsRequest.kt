/*
 * Fetches one device's details from DeviceInfoHelper and forwards the pair to onResult: an error
 * code and a device bean that may be null.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.manager.DeviceInfoHelper

suspend fun getDeviceDetailsRequest(
    deviceId: String,
    onResult: (result: Pair<Int, SMBCloudSDKRegionDeviceBean?>) -> Unit
) {
    val result = DeviceInfoHelper.getDeviceDetails(deviceId)
    onResult(result)
}
