/*
 * Ends a region tree load by clearing the shared reset flag and then reporting the error code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener

internal suspend fun notifyRegionTreeFinished(
    listener: ProjectRegionTreeListener,
    errorCode: Int,
) {
    SMBCloudSDKContext.resetFlag = false
    listener.onFinish(errorCode)
}
