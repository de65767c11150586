package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 智能侦测配置
 * */
internal class IntelligentDetectionConfig(
    @SerializedName("motion_detection")
    private val motionDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("tamper_detection")
    private val tamperDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("people_detection")
    private val peopleDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("linecrossing_detection")
    private val lineCrossingDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("regionentrance_detection")
    private val regionentranceDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("regionexiting_detection")
    private val regionexitingDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("gathering_detection")
    private val gatheringDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("fastmoving_detection")
    private val fastmovingDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("unattendedbaggage_detection")
    private val unattendedbaggageDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("abandonandtaken_detection")
    private val abandonandtakenDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("objectremove_detection")
    private val objectremoveDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("face_detection")
    private val faceDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("scenechange_detection")
    private val scenechangeDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("defocus_detection")
    private val defocusDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("audioexception_detection")
    private val audioexceptionDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("vehicle_detection")
    private val vehicleDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("cry_detection")
    private val cryDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("parking_detection")
    private val parkingDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("loitering_detection")
    private val loiteringDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("ebike_detection")
    private val ebikeDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("fallingobject_detection")
    private val fallingObjectDetection: Map<String, SoundAlarmConfig>? = null,
    @SerializedName("pir_detection")
    private val pirDetection: Map<String, SoundAlarmConfig>? = null
) : CommandRequest("set")
