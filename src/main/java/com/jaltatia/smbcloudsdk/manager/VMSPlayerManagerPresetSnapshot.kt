/*
 * Reports a preset snapshot at the path with a fixed result code of 1.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.SnapShotCallback.presetSnapshot(path: String) {
    onSnapShot(
        1,
        path
    )
}
