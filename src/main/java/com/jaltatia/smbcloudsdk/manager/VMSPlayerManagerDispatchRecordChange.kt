/*
 * Forwards the current recording duration to recordCallback, if one is registered.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.dispatchRecordChange(duration: Long) {
    recordCallback?.onRecording(duration)
}
