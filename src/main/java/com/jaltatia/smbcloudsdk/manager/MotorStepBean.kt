/*
 * Motor step command in which direction, channel and stop are optional strings, and the field
 * channelID serialises under the key "channel".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MotorStepBean(
    @SerializedName("direction")
    private val direction: String? = null,
    @SerializedName("channel")
    private val channelID: String? = null,
    @SerializedName("stop")
    private val stop: String? = null
)
