/*
 * Absolute-move body whose method is "do" by default, with optional keyed maps of ChannelPosition
 * values under "motor" and PtzPositionSpeed values under "ptz".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzAbsoluteMoveRequest(
    @SerializedName("motor")
    private val moveToMap: Map<String, ChannelPosition>? = null,
    @SerializedName("ptz")
    private val ptzAbsoluteMoveMap: Map<String, PtzPositionSpeed>? = null,
    @SerializedName("method") private val method: String = "do"
)
