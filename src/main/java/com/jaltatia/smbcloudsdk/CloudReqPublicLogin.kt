/*
 * Logs in to the public cloud. When sub-accounts are supported, an account of the form name@domain
 * is split into a user name and an enterprise code. The native callback may fire several times,
 * filling one shared response with tokens until a final code ends the wait. The caller's callback
 * then receives the response.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.CloudLoginParams
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqPublicLoginSuspend(
    supportSubAccount: Boolean,
    account: String,
    password: String,
    callback: (response: SMBCloudSDKCloudLoginResponse) -> Unit
) {
    var userName: String = ""
    var domain: String = ""
    // For example, with sub-accounts on, " alice@corp " trims and splits into user "alice" and
    // domain "corp". "a@b@c" has three parts, so the whole trimmed account becomes the user name
    // and the domain stays empty.
    userName = if (supportSubAccount && account.contains("@")) {
        val usernameDomainArr = account.trim().split("@")
        if (usernameDomainArr.count() == 2) {
            domain = usernameDomainArr[1]
            usernameDomainArr[0]
        } else {
            account.trim()
        }
    } else {
        account.trim()
    }
    val params = CloudLoginParams(
        enterpriseCode = domain,
        userName = userName,
        password = password,
        appType = "SMBCloudSDK_Android",
        terminalUUID = SMBCloudSDKCommonUtils.getUUID()
    )
    // The response is created outside the callback, so values from codes 1 and 2 build up before
    // the final resume.
    val response = SMBCloudSDKCloudLoginResponse()
    suspendCancellableCoroutine<Unit> { continuation ->
        SMBCloudSDKContext.cloudReqPublicLoginNative(params, ErrorCodeWithStringCallback { errorCode, content ->
            // Codes 1 and 2 deliver tokens and keep waiting; 3 means success, anything else is an error
            when (errorCode) {
                1 -> {
                    response.token = content ?: ""
                }

                2 -> {
                    response.bizToken = content ?: ""
                }

                // The context stores the full trimmed account, not the split user name, and marks
                // a sub-account only when a domain was parsed.
                3 -> {
                    response.errorCode = 0
                    response.stunUrl = content ?: ""
                    SMBCloudSDKContext.userName = account.trim()
                    SMBCloudSDKContext.selectServer = SelectServer.PUBLIC
                    SMBCloudSDKContext.subAccount = domain.isNotEmpty()
                    continuation.resume(Unit)
                }

                else -> {
                    response.errorCode = errorCode
                    continuation.resume(Unit)
                }
            }
        })
    }
    callback.invoke(response)
}
