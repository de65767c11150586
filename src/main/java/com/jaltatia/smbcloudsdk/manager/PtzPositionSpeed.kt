/*
 * Gson body with pan, tilt and zoom positions and speeds for one channel, all strings. Every field
 * defaults to null, and Gson leaves null fields out of its output unless it is configured to
 * serialize nulls.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzPositionSpeed(
    @SerializedName("channel") private val channelID: String? = null,
    @SerializedName("position_pan") private val fXCoord: String? = null,
    @SerializedName("position_tilt") private val fYCoord: String? = null,
    @SerializedName("position_zoom") private val fZoom: String? = null,
    @SerializedName("speed_pan") private val fXSpeed: String? = null,
    @SerializedName("speed_tilt") private val fYSpeed: String? = null,
    @SerializedName("speed_zoom") private val fZoomSpeed: String? = null
)
