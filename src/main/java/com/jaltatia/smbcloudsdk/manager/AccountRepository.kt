/*
 * Both suspend functions post a request to a path under the "account" resource URL through
 * SMBCloudSDKContext.susSMBSendCloudRequest and take the first element of the returned pair as the
 * status code. queryRoleList also parses the second element as JSON, but only when the request
 * succeeded.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.GsonBuilder
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult

internal suspend fun queryRoleList(
    enterpriseId: String,
    projectId: String?,
    start: Int,
    limit: Int
): SMBCloudSDKRoleListResult {
    val requestUrl = SMBCloudSDKConstants.getResourceUrlV2("account") + "queryRoleList"
    val params = PagedQuery(
        start, limit,
        HashMap<String, Any>().apply {
            put("enterpriseId", enterpriseId)
            // projectId is added only when it is non-null, so a null value leaves the key out of
            // the request.
            projectId?.let { put("projectId", it) }
        },
    )
    val resultPair = SMBCloudSDKContext.susSMBSendCloudRequest(requestUrl, params)
    return if (SMBCloudSDKContext.isRequestSuccess(resultPair.first)) {
        GsonBuilder().create().fromJson(
            resultPair.second, SMBCloudSDKRoleListResult::class.java,
        ).apply {
            // The status code from the response pair overwrites any errorCode parsed from the
            // JSON.
            errorCode = resultPair.first
        }
    } else {
        // On failure the result carries only the status code.
        SMBCloudSDKRoleListResult(resultPair.first)
    }
}

internal suspend fun fastCreateAccount(
    enterpriseId: String,
    username: String,
    password: String,
    roleId: String,
    realName: String
): Int {
    val requestUrl = SMBCloudSDKConstants.getResourceUrlV2("account") + "fastCreateAccount"
    val params = EnterpriseUsersRequest(
        enterpriseId,
        listOf(
            SubAccountInfo(username, password, roleId, realName),
        )
    )
    val resultPair = SMBCloudSDKContext.susSMBSendCloudRequest(requestUrl, params)
    return resultPair.first
}
