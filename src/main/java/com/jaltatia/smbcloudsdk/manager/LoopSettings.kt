/*
 * Loop settings for general, video and picture storage, kept as nullable strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class LoopSettings(
    @SerializedName("loop") val loop: String? = null,
    @SerializedName("video_loop") val videoLoop: String? = null,
    @SerializedName("picture_loop") val pictureLoop: String? = null
)
