/*
 * Stops a pending native storage list request and zeroes the stored handle, so a second call does
 * nothing.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile

internal class StorageListCancelHandler(
    private val requestPointer: LongRefVolatile,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // Zero means no request is pending or it was already stopped.
        if (requestPointer.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopStorageListNative(requestPointer.pointer)
            requestPointer.pointer = 0L
        }
    }
}
