/*
 * Holds optional microphone and speaker volume settings, mapped to JSON keys by Gson.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioConfig(
    @SerializedName("microphone")
    private val microphone: VolumeConfig? = null,
    @SerializedName("speaker")
    private val speaker: VolumeConfig? = null,
)
