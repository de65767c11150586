/*
 * video maps string keys to encode configs and is null if absent; error_code defaults to 0 and has
 * no getter.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class VideoConfigResponse {
    @SerializedName("error_code")
    private var errorCode: Int = 0

    @SerializedName("video")
    var video: Map<String, VideoEncodeConfig>? = null
        private set
}
