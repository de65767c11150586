/*
 * Continuous-move body whose method is "do" by default, with optional keyed maps of
 * PtzContinuousMoveArgs under "ptz" and MotorStepBean steps under "motor".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzContinuousMoveRequest(
    @SerializedName("ptz")
    private val ptzContinuousMoveMap: Map<String, PtzContinuousMoveArgs>? = null,
    @SerializedName("motor")
    private val moveStepMap: Map<String, MotorStepBean>? = null,
    @SerializedName("method") private val method: String = "do"
)
