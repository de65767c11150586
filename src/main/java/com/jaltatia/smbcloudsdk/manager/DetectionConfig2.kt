package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 新版检测配置
 */
internal class DetectionConfig2(
    @SerializedName("motion_detection") var motionDetection: AudioNameTableBean? = null,
    @SerializedName("tamper_detection") var tamperDetection: AudioNameTableBean? = null,
    @SerializedName("intrusion_detection") var intrusionDetection: AudioNameTableBean? = null,
    @SerializedName("people_detection") var peopleDetection: AudioNameTableBean? = null,
    @SerializedName("linecrossing_detection") var linecrossingDetection: AudioNameTableBean? = null,
    @SerializedName("linecross_detection") var linecrossDetection: AudioNameTableBean? = null,
    @SerializedName("regionentrance_detection") var regionentranceDetection: AudioNameTableBean? = null,
    @SerializedName("regionexiting_detection") var regionexitingDetection: AudioNameTableBean? = null,
    @SerializedName("loitering_detection") var loiteringDetection: AudioNameTableBean? = null,
    @SerializedName("gathering_detection") var gatheringDetection: AudioNameTableBean? = null,
    @SerializedName("fastmoving_detection") var fastmovingDetection: AudioNameTableBean? = null,
    @SerializedName("parking_detection") var parkingDetection: AudioNameTableBean? = null,
    @SerializedName("unattendedbaggage_detection") var unattendedbaggageDetection: AudioNameTableBean? = null,
    @SerializedName("objectremove_detection") var objectremoveDetection: AudioNameTableBean? = null,
    @SerializedName("abandonandtaken_detection") var abandonandtakenDetection: AudioNameTableBean? = null,
    @SerializedName("face_detection") var faceDetection: AudioNameTableBean? = null,
    @SerializedName("vehicle_detection") var vehicleDetection: AudioNameTableBean? = null,
    @SerializedName("scenechange_detection") var scenechangeDetection: AudioNameTableBean? = null,
    @SerializedName("defocus_detection") var defocusDetection: AudioNameTableBean? = null,
    @SerializedName("audioexception_detection") var audioexceptionDetection: AudioNameTableBean? = null,
    @SerializedName("cry_detection") var cryDetection: AudioNameTableBean? = null,
    @SerializedName("disassemble_detection") var disassembleDetection: AudioNameTableBean? = null,
    @SerializedName("ebike_detection") var ebikeDetection: AudioNameTableBean? = null,
    @SerializedName("pir_detection") var pirDetection: AudioNameTableBean? = null,
    @SerializedName("fallingobject_detection") var fallingobjectDetection: AudioNameTableBean? = null,

    @SerializedName("device_info") val deviceInfo: AudioNameTableBean? = null
) : CommandRequest("get")
