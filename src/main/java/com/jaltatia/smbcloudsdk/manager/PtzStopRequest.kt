/*
 * Stop command holding string-keyed maps, PtzStopArgs under "ptz" and ChannelStopBean under
 * "motor"; either may be null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzStopRequest(
    @SerializedName("ptz")
    private val ptzStopMap: Map<String, PtzStopArgs>? = null,
    @SerializedName("motor")
    private val moveStopMap: Map<String, ChannelStopBean>? = null,
    @SerializedName("method")
    private val method: String = "do"
)
