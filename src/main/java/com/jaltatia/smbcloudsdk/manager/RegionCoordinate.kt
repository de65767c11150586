/*
 * Gson point with integer x and y coordinates and an enabled string; all three have defaults.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class RegionCoordinate(
        @SerializedName("x_coor")
        val xCoor: Int = 0,
        @SerializedName("y_coor")
        val yCoor: Int = 0,
        @SerializedName("enabled")
        val enabled: String = ""
)
