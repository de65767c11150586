/*
 * Passes a finished recording's result code and file path to recordCallback.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.dispatchRecord(result: Int, filePath: String) {
    recordCallback?.onFinish(result, filePath)
}
