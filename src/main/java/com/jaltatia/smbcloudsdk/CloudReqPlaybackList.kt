/*
 * Turns the native playback-list fetch, which reports through a callback, into a suspending call
 * that passes the error code and playback ID to the callback. The native handle is stored in ref
 * while the fetch runs, so a cancel handler can stop it.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqPlaybackListSuspend(
    ref: Ref.IntRef,
    callback: (errorCode: Int, playbackID: PlaybackID) -> Unit,
    deviceHandle: Long,
    playbackIDParam: Array<PlaybackID>,
) {
    val result = suspendCancellableCoroutine<Pair<Int, PlaybackID>> {
        ref.element = SMBCloudSDKContext.cloudReqPlaybackListNative(deviceHandle, playbackIDParam,
            OnFetchPlaybackListCallback { errorCode, playbackID ->
                it.resume(Pair(errorCode, playbackID) as Pair<Int, PlaybackID>)
            })
    }
    // The handle is zeroed once the result arrives, so a later cancel skips the finished fetch.
    ref.element = 0
    callback.invoke(result.first, result.second)
}
