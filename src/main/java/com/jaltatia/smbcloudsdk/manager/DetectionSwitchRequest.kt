package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 触发侦测请求
 */
class DetectionSwitchRequest(@SerializedName("motion_detection") private val motionDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("tamper_detection") private val tamperDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("intrusion_detection") private val intrusionDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("people_detection") private val peopleDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("linecrossing_detection") private val lineCrossingDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("regionentrance_detection") private val regionentranceDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("regionexiting_detection") private val regionexitingDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("gathering_detection") private val gatheringDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("fastmoving_detection") private val fastmovingDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("unattendedbaggage_detection") private val unattendedbaggageDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("abandonandtaken_detection") private val abandonandtakenDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("objectremove_detection") private val objectremoveDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("face_detection") private val faceDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("scenechange_detection") private val scenechangeDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("defocus_detection") private val defocusDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("audioexception_detection") private val audioexceptionDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("vehicle_detection") private val vehicleDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("cry_detection") private val cryDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("loitering_detection") private val loiteringDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("parking_detection") private val parkingDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("pir_detection") private val pirDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("ebike_detection") private val ebikeDetection: MutableMap<String, NotificationSwitches>? = null,
                             @SerializedName("fallingobject_detection") private val fallingObjectDetection: MutableMap<String, NotificationSwitches>? = null) : CommandRequest("set")
