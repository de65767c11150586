/*
 * Logs out through the native call with a two-second limit, then reports the resulting error code
 * to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun cloudReqLogoutSuspend(callback: (errorCode: Int) -> Unit) {
    // A timed-out request yields null, which is reported as 0
    val errorCode = withTimeoutOrNull(2000) {
        cloudReqLogoutErrorCode()
    } ?: 0
    // This also runs on timeout, because a timeout yields 0 too.
    if (errorCode == 0) {
        SMBCloudSDKContext.selectServer = SelectServer.INVALID
        SMBCloudSDKContext.setTokenNative("")
    }
    callback.invoke(errorCode)
}
