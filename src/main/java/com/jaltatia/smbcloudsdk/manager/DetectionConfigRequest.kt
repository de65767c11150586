/*
 * A "do" command carrying up to four detection blocks (motion, tamper, intrusion and line-cross).
 * Each block maps string keys to maps of string keys to NotificationSettings lists. Blocks left
 * null are dropped when Gson uses its default null handling.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DetectionConfigRequest(
    @SerializedName("motion_detection")
    private val motionDetection: Map<String, Map<String, List<NotificationSettings>>>? = null,

    @SerializedName("tamper_detection")
    private val tamperDetection: Map<String, Map<String, List<NotificationSettings>>>? = null,

    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, Map<String, List<NotificationSettings>>>? = null,

    @SerializedName("linecross_detection")
    private val lineCrossDetection: Map<String, Map<String, List<NotificationSettings>>>? = null
) : CommandRequest("do")
