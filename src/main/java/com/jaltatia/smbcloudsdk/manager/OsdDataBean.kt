/*
 * Reads the "OSD" object as an untyped map from string keys to arbitrary values.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdDataBean {
    @SerializedName("OSD")
    val osd: Map<String, Any>? = null
}
