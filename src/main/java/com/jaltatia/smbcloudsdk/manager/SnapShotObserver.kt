/*
 * One-shot observer of snapshot results that ignores results for other paths. On a result for its
 * own path, it detaches from the manager's result stream and forwards the code and path to the
 * callback.
 */
package com.jaltatia.smbcloudsdk.manager

import androidx.lifecycle.Observer

class SnapShotObserver(
    private val path: String,
    private val videoManager: VMSPlayerManager,
    private val callback: VMSPlayerManager.SnapShotCallback?
) : Observer<Pair<Int, String>> {
    override fun onChanged(response: Pair<Int, String>) {
        if (response.second == path) {
            // Removing itself first means later results reach the callback no more.
            videoManager.snapShotResult.removeObserver(this)
            callback?.onSnapShot(response.first, response.second)
        }
    }
}
