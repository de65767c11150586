/*
 * Sets resolution from the new quality first, then notifies playStatusCallback.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.dispatchQualityChange(quality: Int) {
    resolution = quality2Resolution(quality)
    playStatusCallback?.onQualityChange(quality)
}
