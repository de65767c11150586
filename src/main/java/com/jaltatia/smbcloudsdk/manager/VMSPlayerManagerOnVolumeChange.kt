/*
 * Reduces a volume level to on or off, where any positive value counts as on, and reports it.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onVolumeChange(volume: Float) {
    volumeEnabled = volume > 0F
    playStatusCallback?.onVolumeChange(volumeEnabled)
}
