/*
 * Gives a nullable device ID, a nullable parent ID, an integer channel ID and an isChannelIPC
 * flag.
 */
package com.jaltatia.smbcloudsdk.bean

interface IDeviceForRequest {
    fun getDevID(): String?
    fun getParentID(): String?
    fun getChannelID(): Int
    fun isChannelIPC(): Boolean
}
