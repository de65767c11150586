/*
 * A "do" command carrying one required MotionRegionRequest under motion_detection.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MotionDetectionRequest2(
    @SerializedName(value = "motion_detection")
    private val motionDetection: MotionRegionRequest
) : CommandRequest("do")
