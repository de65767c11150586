/*
 * Sends caller-built line-crossing rules as a "do" command.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 越界侦测请求
 */
class LineCrossDetectionRequest(lineCrossDetection: Map<String, Map<String, List<LineCrossingRule>>>) : CommandRequest("do") {
    /**
     * Gson takes the JSON key from this annotation, linecross_detection, not from the constructor
     * parameter.
     */
    @SerializedName("linecross_detection")
    private val lineCrossDetection = lineCrossDetection
}
