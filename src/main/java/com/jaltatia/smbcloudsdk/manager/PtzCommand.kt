/*
 * Same shape as MotorCommand, but the ManualCaliRequest goes under "ptz"; method defaults to "do".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class PtzCommand (
        @SerializedName("ptz")
        private val ptz: ManualCaliRequest,
        @SerializedName("method")
        private val method: String = "do"
)
