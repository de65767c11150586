/*
 * A "get" command carrying a required AudioNameTableBean under osd_capability.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdCapabilityRequest(
    @SerializedName(value = "osd_capability")
    private val osdCapability: AudioNameTableBean
) : CommandRequest("get")
