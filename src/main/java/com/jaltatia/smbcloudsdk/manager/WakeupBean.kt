/*
 * One string under "wakeup", sent as LowPowerSetRequest's low_power body.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class WakeupBean(
    @SerializedName("wakeup") private val wakeup: String = ""
)
