/*
 * Logs in to a private server and waits until the native callback fires. The call sends the
 * trimmed host and user name, the password and a terminal UUID. The callback builds the response
 * from the returned code and token, then asks the native layer for interface version and auth
 * data. Only on code 0 does it store the session details and select the private server. The
 * caller's callback receives the response in every case.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqPrivateLoginSuspend(
    host: String,
    port: Int,
    userName: String,
    password: String,
    callback: (response: SMBCloudSDKPrivateLoginResponse) -> Unit
) {
    // The password is sent untrimmed, so surrounding spaces stay part of it.
    val params = PrivateLoginParams(
        serverHost = host.trim(),
        serverPort = port,
        userName = userName.trim(),
        password = password,
        appType = "SMBCloudSDK_Android",
        terminalUUID = SMBCloudSDKCommonUtils.getUUID()
    );
    val response = suspendCancellableCoroutine<SMBCloudSDKPrivateLoginResponse> { continuation ->
        SMBCloudSDKContext.cloudReqPrivateLoginNative(params, ErrorCodeWithStringCallback { errorCode, token ->
            val response = SMBCloudSDKPrivateLoginResponse()
            response.errorCode = errorCode
            response.token = token ?: ""
            // These values are read from native state inside the callback, before the coroutine
            // resumes.
            response.isSupportV2 = SMBCloudSDKContext.isInterfaceVersionSupportV2Native()
            response.authKey = SMBCloudSDKContext.getPrivateLoginAuthKeyNative()
            response.authType = SMBCloudSDKContext.getPrivateLoginAuthTypeNative()
            if (response.errorCode == 0) {
                // The host and user name are trimmed again here, so the stored values match what
                // was sent in params.
                SMBCloudSDKContext.userName = userName.trim()
                SMBCloudSDKContext.privateHost = host.trim()
                SMBCloudSDKContext.privatePort = port
                SMBCloudSDKContext.authKey = response.authKey
                SMBCloudSDKContext.authType = response.authType
                SMBCloudSDKContext.selectServer = SelectServer.PRIVATE
            }
            continuation.resume(response)
        })
    }
    callback.invoke(response)
}
