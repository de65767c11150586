/*
 * Add-status snapshot: online flag, bindStatus, type and subtype codes, with deviceModel and
 * partialMac defaulting to empty.
 */
package com.jaltatia.smbcloudsdk.bean

class DeviceAddStatus(
    val online: Boolean,
    val bindStatus: Int,
    val deviceType: Int,
    val deviceSubType: Int,
    val deviceModel: String = "",
    val partialMac: String = ""
)
