/*
 * Body placing a nullable ChannelIdBean under get_ptz_status, with no method field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class GetPtzStatusRequest(
    @SerializedName("get_ptz_status")
    private val ptzStatus: ChannelIdBean?
)
