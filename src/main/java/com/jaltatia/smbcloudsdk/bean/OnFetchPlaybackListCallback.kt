/*
 * Callback that gives an error code and a playback ID, which may be null.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface OnFetchPlaybackListCallback {
    fun onFetchPlaybackListCallback(errorCode: Int, playbackID: PlaybackID?)
}
