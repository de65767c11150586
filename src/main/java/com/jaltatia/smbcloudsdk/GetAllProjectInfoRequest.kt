/*
 * Turns the callback-based native project-list query into a suspend function. It waits for
 * GetProjectListCallback to fire, packs the error code, project list and total count into a
 * Triple, then unpacks them into onResult.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.GetProjectListCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getAllProjectInfoRequest(
    userId: String,
    pageNum: Int,
    pageSize: Int,
    keyword: String,
    onResult: (errorCode: Int, projects: ArrayList<SMBCloudSDKProjectBeanV2>, totalCount: Int) -> Unit
) {
    // Suspend until the native request delivers its result through the callback
    val result = suspendCancellableCoroutine<Triple<Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int>> { cont ->
        SMBCloudSDKContext.cloudReqGetAllProjectInfoNative(userId, pageNum, pageSize, keyword, object: GetProjectListCallback {
            override fun callback(errorCode: Int, projectList: ArrayList<SMBCloudSDKProjectBeanV2>?, totalCount: Int) {
                // A null project list becomes an empty ArrayList, so onResult always gets a
                // non-null list, even on error.
                cont.resume(Triple(errorCode, projectList ?: ArrayList(), totalCount))
            }
        })
    }
    // If the coroutine is cancelled while waiting, a CancellationException is thrown and onResult
    // is never called.
    onResult(result.first, result.second, result.third)
}
