/*
 * OSD display settings as optional strings for display, size, color type and color, with colorType
 * mapped to the JSON key "color_type".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdDisplayStyle(
    @SerializedName("display") val display:String? = null,
    @SerializedName("size") val size:String? = null,
    @SerializedName("color_type") val colorType:String? = null,
    @SerializedName("color") val color:String? = null
)
