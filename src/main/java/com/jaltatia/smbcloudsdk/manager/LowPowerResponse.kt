/*
 * Response wrapping a low-power WakeupConfig; errorCode stays -1 when the key is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class LowPowerResponse(
    @SerializedName("error_code") val errorCode: Int = -1,
    @SerializedName("low_power") val lowPower: WakeupConfig = WakeupConfig()
)
