/*
 * Low-power query body whose method defaults to "get", with a default NameBean under "low_power".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class LowPowerRequest(
    @SerializedName("method") private val method: String = "get",
    @SerializedName("low_power") private val lowPower: NameBean = NameBean()
)
