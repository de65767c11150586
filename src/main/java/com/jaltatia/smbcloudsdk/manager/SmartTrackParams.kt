package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 智能追踪参数
 */
class SmartTrackParams(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("pt1_x")
    var pt1X: String? = null,

    @SerializedName("pt1_y")
    var pt1Y: String? = null,

    @SerializedName("pt2_x")
    var pt2X: String? = null,

    @SerializedName("pt2_y")
    var pt2Y: String? = null,

    @SerializedName("pt3_x")
    var pt3X: String? = null,

    @SerializedName("pt3_y")
    var pt3Y: String? = null,

    @SerializedName("pt4_x")
    var pt4X: String? = null,

    @SerializedName("pt4_y")
    var pt4Y: String? = null,

    //全局pantilt位
    @SerializedName("position_pan")
    var positionPan: String? = null,

    @SerializedName("position_tilt")
    var positionTilt: String? = null,

    //全局zoom位
    @SerializedName("position_zoom")
    var positionZoom: String? = null,

    //灵敏度
    @SerializedName("sensitivity")
    var sensitivity: String? = null,

    //时间阈值
    @SerializedName("threshold")
    var threshold: String? = null,

    @SerializedName("percentage")
    var percentage: String? = null,

    //行人过滤
    @SerializedName("people_enabled")
    var peopleEnabled: String? = null,

    //车辆过滤
    @SerializedName("vehicle_enabled")
    var vehicleenabled: String? = null,

    @SerializedName("channel")
    var channel: String? = null
)
