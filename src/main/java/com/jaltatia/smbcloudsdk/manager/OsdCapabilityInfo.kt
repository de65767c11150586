/*
 * OSD capability report parsed from JSON: integer support values, a label count, and lists of
 * display modes, font sizes, font colours, and zoom, azimuth and preset display ranges. Only
 * labelInfoNum has a non-null default, 0; every other field defaults to null and stays null when
 * its key is absent. Several fields are private with no accessor here, so they pass through
 * serialization but cannot be read from Kotlin outside this class.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdCapabilityInfo(
    @SerializedName(value = "label_info_num")
    val labelInfoNum: Int = 0,

    @SerializedName(value = "position_lock")
    val positionLock: Int? = null,

    @SerializedName(value = "date_support")
    /**
     * 是否支持日期标签
     */
    val dateSupport: Int? = null,

    @SerializedName(value = "week_support")
    /**
     * 是否支持周标签
     */
    val weekSupport: Int? = null,

    @SerializedName(value = "display_mode")
    /**
     * 标签类型支持的显示模式
     */
    val displayMode: ArrayList<String>? = null,

    @SerializedName(value = "font_size")
    private val fontSize: ArrayList<String>? = null,

    @SerializedName(value = "font_color")
    private val fontColor: ArrayList<String>? = null,

    @SerializedName(value = "link_chn_to_dev_support")
    val linkChnToDevSupport: Int? = null,

    @SerializedName(value = "zoom_support")
    private val zoomSupport: Int? = null,

    @SerializedName(value = "zoom_display_range")
    private val zoomDisplayRange: ArrayList<String>? = null,

    @SerializedName(value = "azimuth_support")
    private val azimuthSupport: Int? = null,

    @SerializedName(value = "azimuth_display_range")
    private val azimuthDisplayRange: ArrayList<String>? = null,

    @SerializedName(value = "preset_support")
    private val presetSupport: Int? = null,

    @SerializedName(value = "preset_display_range")
    private val presetDisplayRange: ArrayList<String>? = null,

    @SerializedName(value = "limit_size_to_64_support")
    private val limitSizeTo64Support: Int? = null // Whether limiting the size to 64 is supported

)
