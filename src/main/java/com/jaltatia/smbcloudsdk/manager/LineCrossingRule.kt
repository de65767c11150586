package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * @param direction 方向配置
 */
class LineCrossingRule(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pt1_x")
    val pt1X: String? = null,
    @SerializedName("pt1_y")
    val pt1Y: String? = null,
    @SerializedName("pt2_x")
    val pt2X: String? = null,
    @SerializedName("pt2_y")
    val pt2Y: String? = null,
    @SerializedName("sensitivity")
    val sensitivity: String? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("position_pan")
    val positionPan: String? = null,
    @SerializedName("position_tilt")
    val positionTilt: String? = null,
    @SerializedName("position_zoom")
    val positionZoom: String? = null,
    @SerializedName("people_enabled")
    val peopleEnabled: String? = null,
    @SerializedName("vehicle_enabled")
    val vehicleEnable: String? = null,
    @SerializedName("channel")
    private val channel: String? = null
)
