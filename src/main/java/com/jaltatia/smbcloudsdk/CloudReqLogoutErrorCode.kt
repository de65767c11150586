/*
 * Requests a native logout and suspends until its callback resumes with an Int code.
 */
package com.jaltatia.smbcloudsdk

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqLogoutErrorCode(): Int = suspendCancellableCoroutine { coroutine ->
    val callback = cloudReqLogoutCallback(continuation = coroutine)
    SMBCloudSDKContext.cloudReqLogoutNative(callback = callback)
}
