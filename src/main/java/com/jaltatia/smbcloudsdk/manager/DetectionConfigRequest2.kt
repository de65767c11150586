package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 触发侦测请求2
 */
class DetectionConfigRequest2(@SerializedName("motion_detection") private val motionDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("tamper_detection") private val tamperDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("intrusion_detection") private val intrusionDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("people_detection") private val peopleDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("linecrossing_detection") private val lineCrossingDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("linecross_detection") private val lineCrossDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("regionentrance_detection") private val regionentranceDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("regionexiting_detection") private val regionexitingDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("gathering_detection") private val gatheringDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("fastmoving_detection") private val fastmovingDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("unattendedbaggage_detection") private val unattendedbaggageDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("abandonandtaken_detection") private val abandonandtakenDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("objectremove_detection") private val objectremoveDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("face_detection") private val faceDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("scenechange_detection") private val scenechangeDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("defocus_detection") private val defocusDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("audioexception_detection") private val audioexceptionDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("vehicle_detection") private val vehicleDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("cry_detection") private val cryDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("disassemble_detection") private var disassembleDetection: MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("loitering_detection") private val loiteringDetection:  MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("parking_detection") private val parkingDetection:   MutableMap<String,  AlarmSettings>? = null,
                              @SerializedName("ebike_detection") private val ebikeDetection:  MutableMap<String, AlarmSettings>? = null,
                              @SerializedName("fallingobject_detection") private val fallingObjectDetection:  MutableMap<String, AlarmSettings>? = null) : CommandRequest("set")
