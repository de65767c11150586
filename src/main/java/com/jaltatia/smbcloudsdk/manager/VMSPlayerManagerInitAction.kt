/*
 * A function object that, when invoked, logs, recreates the manager's player and then runs the
 * supplied callback.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

class VMSPlayerManagerInitAction(
        private val manager: VMSPlayerManager,
        private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        initPlayer()
    }

    private fun initPlayer() {
        SMBCloudSDKLog.d(manager.logTag, "player Manager initPlayer")
        // The player is recreated before callback runs, so the callback sees the new player.
        manager.recreatePlayer()
        callback.invoke()
    }
}
