/*
 * Forwards talk status changes unchanged to the talk status callback, if one is set.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus

internal fun VMSPlayerManager.updateTalkStatus(status: PlayerTalkStatus) {
    talkStatusCallback?.onStatusChange(status)
}
