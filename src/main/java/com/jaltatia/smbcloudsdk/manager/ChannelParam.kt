/*
 * Wraps a nullable channel, kept as a string, under the JSON key "channel"; it has no default, so
 * callers must pass it.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelParam(
    @SerializedName("channel") private val channel: String?
)
