/*
 * Gson-mapped connection settings of a private server: local and remote server addresses, plus SSL
 * and non-SSL ports for the server, file transfer and message reports, and relay, RTSP, HTTP and
 * UCL report ports.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson uses, which
 * leaves absent JSON keys at false, 0 or an empty string.
 */
class PrivateServerConfig constructor(
    @SerializedName("cascade")
    val cascade: Boolean = false,
    @SerializedName("fileTransferPort")
    val fileTransferPort: Int = 0,
    @SerializedName("httpPort")
    val httpPort: Int = 0,
    @SerializedName("localServerIp")
    val localServerIp: String = "",
    @SerializedName("localServerNoSslPort")
    val localServerNoSslPort: Int = 0,
    @SerializedName("localServerPort")
    val localServerPort: Int = 0,
    @SerializedName("msgReportPort")
    val msgReportPort: Int = 0,
    @SerializedName("noSslFileTransferPort")
    val noSslFileTransferPort: Int = 0,
    @SerializedName("noSslMsgReportPort")
    val noSslMsgReportPort: Int = 0,
    @SerializedName("remoteRelayPort")
    val remoteRelayPort: Int = 0,
    @SerializedName("remoteServerNoSslPort")
    val remoteServerNoSslPort: Int = 0,
    @SerializedName("remoteServerPort")
    val remoteServerPort: Int = 0,
    @SerializedName("remoteServerIp")
    val remoteServerIp: String = "",
    @SerializedName("rtspPort")
    val rtspPort: Int = 0,
    @SerializedName("uclReportPort")
    val uclReportPort: Int = 0
) {

}
