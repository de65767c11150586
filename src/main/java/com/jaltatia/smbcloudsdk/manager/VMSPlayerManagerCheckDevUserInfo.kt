/*
 * Checks the device's media encryption with the manager's password and records the result in
 * authenticated, so that playback goes on only after a passing check.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

internal suspend fun VMSPlayerManager.devCheckUserInfo(bean: SMBCloudSDKRegionDeviceBean, callback: () -> Unit) {
    val ec = DeviceInfoHelper.syncMediaEncrypt(bean, password)
    // Codes 1 and 35 take the same path: a finished channel with status -2 and the code as its
    // reason, and callback is never run. Any other code counts as authenticated and runs callback.
    when (ec) {
        1 -> {
            authenticated = false
            playStatusCallback?.onStatusChange(PlayerAllStatus().apply {
                setChannelFinishReason(ec)
                setChannelStatus(-2)
            })
        }
        35 -> {
            authenticated = false
            playStatusCallback?.onStatusChange(PlayerAllStatus().apply {
                setChannelFinishReason(ec)
                setChannelStatus(-2)
            })
        }
        else -> {
            authenticated = true
            callback()
        }
    }

}
