/*
 * Pairs a channel with a stop flag, both optional strings under "channel" and "stop".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelStopBean(
    @SerializedName("channel")
    private val channel: String? = null,
    @SerializedName("stop")
    private val stop: String? = null
)
