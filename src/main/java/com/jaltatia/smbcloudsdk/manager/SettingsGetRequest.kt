/*
 * Get command whose led, audio_config and image fields are sent only when non-null, since Gson
 * skips nulls by default, so callers choose which settings to request through the constructor or
 * setters.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 获取各种设置
 * @param led 指示灯
 * @param audioConfig 音频设置
 * @param image 图像设置
 */
internal class SettingsGetRequest(
    @SerializedName("led")
    private var led: SettingsValue? = null,
    @SerializedName("audio_config")
    private var audioConfig: SettingsValue? = null,
    @SerializedName("image")
    private var image: SettingsValue? = null
) : CommandRequest("get") {

    fun setAudioConfig(audioConfig: SettingsValue?) {
        this.audioConfig = audioConfig
    }

    fun setImage(image: SettingsValue?) {
        this.image = image
    }
}
