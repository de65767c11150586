/*
 * Turns wakeup events into manager actions: while waking, the current playerStatus goes to
 * playStatusCallback, and success and both kinds of failure run the same callback.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.player.WakeupListener

class VMSPlayerManagerWakeupListener(
        private val callback: () -> Unit,
        private val manager: VMSPlayerManager
) : WakeupListener {
    override fun onWakeupIng() {
        manager.playStatusCallback?.onStatusChange(manager.playerStatus)
    }

    override fun wakeupSuccess() {
        callback.invoke()
    }

    /**
     * The error codes are ignored here, so a failure goes on exactly like success.
     */
    override fun getWakeupStatusFail(errorCode: Int) {
        callback.invoke()
    }

    override fun wakeupFail(errorCode: Int) {
        callback.invoke()
    }
}
