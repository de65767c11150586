/*
 * Cancels a running playback-list fetch through the native handle held in ref, and does nothing
 * while that handle is zero.
 */
package com.jaltatia.smbcloudsdk

import kotlin.jvm.internal.Ref

internal class CloudReqPlaybackListCancelHandler(
    private val ref: Ref.IntRef
) : (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
        val handle = ref.element
        if (handle != 0) {
            SMBCloudSDKContext.cancelFetchEventNative(handle)
        }
    }
}
