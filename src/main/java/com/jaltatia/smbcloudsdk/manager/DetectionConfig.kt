/*
 * Maps a device's detection-settings JSON into one object: each detection feature is a loosely
 * typed map under its own key, and "device_info" nests a DeviceInfoResult. Every constructor
 * parameter has a default, so Kotlin emits a no-arg constructor for Gson to use. Keys missing from
 * the JSON therefore leave their fields null rather than failing.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Each map keeps whatever sub-keys the device sends. Under Gson's default handling of Any, JSON
 * numbers inside them arrive as Double, so readers must convert them. "linecross_detection" and
 * "linecrossing_detection" are distinct keys that fill distinct fields. pirDetection is private
 * and nothing here reads it, so it is parsed but has no accessor outside the class.
 */
internal class DetectionConfig(
    @SerializedName("motion_detection") val motionDetection: Map<String, Any>? = null,
    @SerializedName("tamper_detection") val tamperDetection: Map<String, Any>? = null,
    @SerializedName("intrusion_detection") val intrusionDetection: Map<String, Any>? = null,
    @SerializedName("people_detection") val peopleDetection: Map<String, Any>? = null,
    @SerializedName("linecross_detection") val lineCrossDetection: Map<String, Any>? = null,
    @SerializedName("linecrossing_detection") val lineCrossingDetection: Map<String, Any>? = null,
    @SerializedName("regionentrance_detection") val regionEntranceDetection: Map<String, Any>? = null,
    @SerializedName("regionexiting_detection") val regionExitingDetection: Map<String, Any>? = null,
    @SerializedName("loitering_detection") val loiteringDetection: Map<String, Any>? = null,
    @SerializedName("gathering_detection") val gatheringDetection: Map<String, Any>? = null,
    @SerializedName("fastmoving_detection") val fastMovingDetection: Map<String, Any>? = null,
    @SerializedName("parking_detection") val parkingDetection: Map<String, Any>? = null,
    @SerializedName("unattendedbaggage_detection") val unattendedBaggageDetection: Map<String, Any>? = null,
    @SerializedName("abandonandtaken_detection") val abandonAndTakenDetection: Map<String, Any>? = null,
    @SerializedName("objectremove_detection") val objectRemoveDetection: Map<String, Any>? = null,
    @SerializedName("face_detection") val faceDetection: Map<String, Any>? = null,
    @SerializedName("scenechange_detection") val sceneChangeDetection: Map<String, Any>? = null,
    @SerializedName("vehicle_detection") val vehicleDetection: Map<String, Any>? = null,
    @SerializedName("defocus_detection") val defocusDetection: Map<String, Any>? = null,
    @SerializedName("audioexception_detection") val audioExceptionDetection: Map<String, Any>? = null,
    @SerializedName("cry_detection") val cryDetection: Map<String, Any>? = null,
    @SerializedName("disassemble_detection") val disassembleDetection: Map<String, Any>? = null,
    @SerializedName("ebike_detection") val ebikeDetection: Map<String, Any>? = null,
    @SerializedName("pir_detection") private val pirDetection: Map<String, Any>? = null,
    @SerializedName("fallingobject_detection") val fallingObjectDetection: Map<String, Any>? = null,
    @SerializedName("device_info") val deviceInfo: DeviceInfoResult? = null,
)
