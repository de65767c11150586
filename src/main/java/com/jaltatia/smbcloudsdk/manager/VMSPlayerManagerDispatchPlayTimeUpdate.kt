/*
 * Forwards each playback time update to playStatusCallback, if one is set.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.dispatchPlayTimeUpdate(time: Long) {
    playStatusCallback?.onPlayTimeUpdate(time)
}
