/*
 * Publishes a snapshot's result code and file path as one pair through snapShotResult.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.dispatchSnapShot(result: Int, filePath: String) {
    snapShotResult.value = Pair(result, filePath)
}
