/*
 * OSD query body that wraps an AudioNameTableBean under "OSD" and passes "get" to CommandRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdGetRequest(
    @SerializedName("OSD") private val osd: AudioNameTableBean
) : CommandRequest("get")
