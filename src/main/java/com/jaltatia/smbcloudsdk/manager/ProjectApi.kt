/*
 * Single suspend call that renames a project. It posts projectId and projectName to the
 * editProject path under the resource URL and returns the status code.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext

/**
 * 工程接口
 */
object ProjectApi {

    /**
     * 修改工程名称
     * @param projectId 工程ID
     * @param projectName 工程名称
     */
    @JvmStatic
    suspend fun editProject(
        projectId: String?,
        projectName: String?
    ): Int {
        val url = SMBCloudSDKConstants.getResourceUrlV2("resource") + "editProject"
        // Values may be null, so the map type allows null entries.
        val params: HashMap<String, Any?> = HashMap()
        params["projectId"] = projectId
        params["projectName"] = projectName
        // Only the first component of the call's result is returned.
        return SMBCloudSDKContext.susSMBSendCloudRequest(url, params).first
    }
}
