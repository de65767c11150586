/*
 * Applies an incoming player status report. While playing, it first updates the resolution from
 * the reported quality. It then branches on the finish reason into auth failure, low-power
 * wake-up, or plain forwarding.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

internal fun VMSPlayerManager.updateStatus(status: PlayerAllStatus) {
    if (status.isPlaying) {
        resolution = quality2Resolution(status.quality)
        playStatusCallback?.onQualityChange(status.quality)
    }

    // Codes 1 and 35 are logged as auth failure, and codes 77 and 78 are logged as low-power
    // waking up.
    when (status.channelFinishReason) {
        1, 35 -> {
            SMBCloudSDKLog.fullD(logTag, "onStatusChange AuthFailed $status")

            // Clears authentication and overwrites channelStatus on the same object before it is
            // reported.
            authenticated = false
            status.channelStatus = -2
            playStatusCallback?.onStatusChange(status)
        }

        77, 78 -> {
            SMBCloudSDKLog.fullD(logTag, "onStatusChange LowPowerWakingUp $status")

            status.channelStatus = 1
            playStatusCallback?.onStatusChange(status)
            // The status goes out before the wake-up check, which runs with an action bound to
            // this manager.
            checkDoWakeUp(DoWakeUpAction(this))
        }
        else -> {
            // During a pre-play video search, the stored search status is reported in place of the
            // incoming one.
            if (isSearchingVideoBeforePlay) {
                playStatusCallback?.onStatusChange(playerStatus4SearchVideo)
            } else {
                SMBCloudSDKLog.fullD(logTag, "onStatusChange $status")
                playStatusCallback?.onStatusChange(status)
            }

        }
    }
}
