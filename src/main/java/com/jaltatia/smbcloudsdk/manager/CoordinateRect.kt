/*
 * Rectangle on a channel, with x, y, width and height carried as strings under their JSON keys;
 * channel is private, so it only travels through serialization.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class CoordinateRect(
    @SerializedName(value = "x_coor")
    val xCoor: String? = null,

    @SerializedName(value = "width")
    val width: String? = null,

    @SerializedName(value = "y_coor")
    val yCoor: String? = null,

    @SerializedName(value = "height")
    val height: String? = null,

    @SerializedName(value = "channel")
    private val channel: String? = null
)
