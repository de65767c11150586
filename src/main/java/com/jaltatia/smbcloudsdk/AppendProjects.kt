/*
 * Adds one batch of projects to the running total and hands the full accumulated list, not just
 * the new batch, to the listener.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import kotlinx.coroutines.CancellableContinuation

internal suspend fun appendProjects(
    getProjectsContinuation: CancellableContinuation<Unit>,
    dataList: ArrayList<SMBCloudSDKProjectBean>,
    finalDataList: ArrayList<SMBCloudSDKProjectBean>,
    regionTreeListener: ProjectRegionTreeListener
) { // skipped once the project request is no longer active
    if (!getProjectsContinuation.isActive) return
    if (dataList.isNotEmpty()) {
        finalDataList.addAll(dataList)
    }
    // An empty batch still triggers a callback, which repeats the previous total.
    regionTreeListener.onLoadProjects(finalDataList)
}
