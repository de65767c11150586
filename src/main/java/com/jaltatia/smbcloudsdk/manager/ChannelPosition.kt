/*
 * Gson body pairing x and y coordinates, both strings, with an optional channel.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelPosition(
    @SerializedName("x_coord") private val xCoord: String,
    @SerializedName("y_coord") private val yCoord: String,
    @SerializedName("channel") private val channelID: String?
)
