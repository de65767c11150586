/*
 * PTZ status for one channel, read from JSON; the pan, tilt and zoom positions are public strings,
 * while the channel and the three status fields stay private.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzStatusBean(
    @SerializedName("channel")
    private val channel: Int? = null,
    @SerializedName("position_pan")
    val positionPan: String? = null,
    @SerializedName("position_tilt")
    val positionTilt: String? = null,
    @SerializedName("position_zoom")
    val positionZoom: String? = null,
    @SerializedName("status_pan")
    private val statusPan: String? = null,
    @SerializedName("status_tilt")
    private val statusTilt: String? = null,
    @SerializedName("status_zoom")
    private val statusZoom: String? = null
)
