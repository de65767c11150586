/*
 * Gson target for one entry of the video map. Every field is nullable and stays null when its key
 * is missing, so readers must handle null. bitrate is a Long.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class VideoEncodeConfig(
    @SerializedName("encode_type") val encodeType: String? = null,
    @SerializedName("frame_rate") val frameRate: Int? = null,
    @SerializedName("bitrate") val bitrate: Long? = null,
    @SerializedName("bitrate_type") val bitrateType: String? = null,
    @SerializedName("resolution") val resolution: String? = null,
    @SerializedName("quality") val quality: Int? = null,
    @SerializedName("smart_codec") val smartCodec: String? = null
)
