package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * @Describe
 虚拟绊线入侵侦测
 */
private class LineCrossingDetectRequest(
    @SerializedName("linecrossing_detection")
    private val linecrossingDetection: Map<String, Map<String, List<LineCrossingRule>>>
) : CommandRequest("do")
