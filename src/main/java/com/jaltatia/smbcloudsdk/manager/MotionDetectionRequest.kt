/*
 * Command request built with "do" whose motion regions are serialized under "motion_detection".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

private class MotionDetectionRequest(@SerializedName("motion_detection") private val motionDetection: MotionRegionsRequest) :
    CommandRequest("do")
