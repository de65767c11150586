/*
 * Command body sent with "do" that carries per-channel parameters for four detection kinds.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Each map is keyed by a string channel; Gson's default serialization leaves null maps out of the
 * JSON.
 */
internal class DetectionRuleGroup(
    @SerializedName("intrusion_detection") val intrusionDetection: Map<String, ChannelParam>? = null,
    @SerializedName("linecross_detection") val lineCrossDetection: Map<String, ChannelParam>? = null,
    @SerializedName("motion_detection") val motionDetection: Map<String, ChannelParam>? = null,
    @SerializedName("fallingobject_detection") val fallingObjectDetection: Map<String, ChannelParam>? = null,
) : CommandRequest("do")
