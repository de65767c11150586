/*
 * Clears the shared reset flag on any nonzero error code; a zero code leaves it unchanged.
 */
package com.jaltatia.smbcloudsdk

internal object ResetFlagOnFailure : (Int) -> Unit {

    override fun invoke(errorCode: Int) {
        if (errorCode != 0) {
            SMBCloudSDKContext.resetFlag = false
        }
    }
}
