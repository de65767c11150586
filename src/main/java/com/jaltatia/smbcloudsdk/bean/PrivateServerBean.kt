/*
 * Gson-mapped private server entry with its address, status and nested PrivateServerConfig.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

/**
 * config has no default, so Kotlin emits no no-arg constructor; Gson then allocates the object
 * without running this constructor, and these defaults are not applied to missing keys.
 */
class PrivateServerBean constructor(
    @SerializedName("config") val config: PrivateServerConfig,
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("id") val id: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("isInternalService") val isInternalService: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("port") val port: Int = 0,
    @SerializedName("status") val status: String = "0",
    @SerializedName("type") val type: String = ""
) {

}
