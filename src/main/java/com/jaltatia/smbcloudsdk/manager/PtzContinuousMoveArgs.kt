/*
 * Carries the arguments of a continuous pan/tilt/zoom move as strings for Gson. The pan and tilt
 * velocities can be changed after construction through the setters, while channel, zoom velocity
 * and timeout are fixed when the object is built.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzContinuousMoveArgs(
    @SerializedName("channel")
    private val channel: String? = null,
    @SerializedName("velocity_pan")
    private var velocityPan: String? = null,
    @SerializedName("velocity_tilt")
    private var velocityTilt: String? = null,
    @SerializedName("velocity_zoom")
    private var velocityZoom: String? = null,
    @SerializedName("timeout")
    private val timeout: String? = null
) {
    fun setVelocityPan(velocityPan: String?) {
        this.velocityPan = velocityPan
    }

    fun setVelocityTilt(velocityTilt: String?) {
        this.velocityTilt = velocityTilt
    }
}
