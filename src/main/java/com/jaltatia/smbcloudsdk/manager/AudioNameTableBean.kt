/*
 * Two optional string lists, "name" and "table", which OsdGetRequest sends as its "OSD" body.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioNameTableBean(
    @SerializedName("name") private val name: ArrayList<String>? = null,
    @SerializedName("table") private val table: ArrayList<String>? = null
)
