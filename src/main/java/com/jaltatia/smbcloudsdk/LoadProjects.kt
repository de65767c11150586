/*
 * Runs appendProjects on the main dispatcher, so the shared project lists are changed and the
 * listener is called on the main thread. The caller suspends until the append is done.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProjects(
    getProjectsContinuation: CancellableContinuation<Unit>,
    dataList: ArrayList<SMBCloudSDKProjectBean>,
    finalDataList: ArrayList<SMBCloudSDKProjectBean>,
    regionTreeListener: ProjectRegionTreeListener
) = withContext(Dispatchers.Main) {
    // Running every append on one thread keeps writes to the ArrayLists in order, since ArrayList
    // has no locking of its own.
    appendProjects(
        getProjectsContinuation,
        dataList,
        finalDataList,
        regionTreeListener
    )
}
