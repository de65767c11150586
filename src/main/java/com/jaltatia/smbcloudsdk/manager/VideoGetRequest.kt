/*
 * Builds a "get" command that sends an AudioNameTableBean under the video key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class VideoGetRequest(
    @SerializedName("video")
    private val video: AudioNameTableBean
) : CommandRequest("get")
