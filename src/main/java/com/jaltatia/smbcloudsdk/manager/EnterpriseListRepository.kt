/*
 * Fetches the enterprise list by posting an empty parameter map to getEnterpriseList under the
 * "resource" URL. It returns the status code paired with the decoded list.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.util.fromJson

internal suspend fun fetchEnterpriseList(): Pair<Int, ArrayList<SMBCloudSDKEnterpriseBeanV2>> {
    val baseUrl = SMBCloudSDKConstants.getResourceUrlV2("resource")

    val requestUrl = buildString {
        append(baseUrl)
        append("getEnterpriseList")
    }
    val params = HashMap<String, Any>()
    val resultPair = SMBCloudSDKContext.susSMBSendCloudRequest(requestUrl, params)
    return if (SMBCloudSDKContext.isRequestSuccess(resultPair.first)) {
        // The anonymous TypeToken keeps the list's element type at runtime, so items decode as
        // SMBCloudSDKEnterpriseBeanV2.
        val enterpriseList = fromJson<ArrayList<SMBCloudSDKEnterpriseBeanV2>>(
            resultPair.second,
            object : TypeToken<ArrayList<SMBCloudSDKEnterpriseBeanV2>>() {}.type,
        )
        Pair(resultPair.first, enterpriseList)
    } else {
        // On failure the caller still gets the status code, paired with an empty list.
        Pair(resultPair.first, ArrayList())
    }
}
