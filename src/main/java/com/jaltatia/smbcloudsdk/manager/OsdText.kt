/*
 * Gson body for one on-screen text item: integer coordinates, an enabled flag kept as a string,
 * the text itself, and link_chn_to_dev.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class OsdText(
        @SerializedName("x_coor")
        val xCoor: Int,
        @SerializedName("y_coor")
        val yCoor: Int,
        @SerializedName("enabled")
        val enabled: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("link_chn_to_dev")
        private val linkChnToDev: String?
)
