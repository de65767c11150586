/*
 * Low-power action body whose method defaults to "do", with a default WakeupBean under
 * "low_power".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class LowPowerSetRequest(
    @SerializedName("method") private val method: String = "do",
    @SerializedName("low_power") private val lowPower: WakeupBean = WakeupBean()
)
