/*
 * Stop arguments in which pan and tilt default to "1", and the channel is left out when null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzStopArgs(
    @SerializedName("channel") private val channelID: String? = null,
    @SerializedName("pan") private val bXStop: String = "1",
    @SerializedName("tilt") private val bYStop: String = "1",
)
