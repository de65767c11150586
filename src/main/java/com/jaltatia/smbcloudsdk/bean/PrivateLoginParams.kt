package com.jaltatia.smbcloudsdk.bean

/**
 * 私有服务器登录请求参数
 */
class PrivateLoginParams(
    private val serverHost: String,
    private val serverPort: Int,
    private val userName: String,
    private val password: String,
    private val appType: String,
    private val terminalUUID: String
) {

}
