/*
 * Gson result of a settings get, holding led, image and audio_config maps keyed by string, with
 * image values left untyped.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 获取各种设置的结果
 */
internal class SettingsResponse {
    @SerializedName("led")
    private var led: Map<String, EnabledBean>? = null

    @SerializedName("image")
    var image: Map<String, Any>? = null
        private set

    @SerializedName("audio_config")
    var audioConfig: Map<String, VolumeConfig>? = null
        private set
}
