package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * @param intrusionDetection 区域入侵侦测
 * @param regionentranceDetection 区域进入侦测
 * @param regionexitingDetection 区域离开侦测
 * @param loiteringDetection 徘徊侦测
 * @param gatheringDetection 聚集侦测
 * @param fastmovingDetection 快速运动侦测
 * @param parkingDetection 停车侦测
 * @param unattendedbaggageDetection 未带离侦测
 * @param abandonandtakenDetection 遗留与拿取侦测
 * @param objectremoveDetection 物体搬移侦测
 * @param faceDetection 人脸侦测
 * @param scenechangeDetection 场景变更侦测
 * @param vehicleDetection 车辆侦测
 * @param defocusDetection 失焦侦测
 * @param audioexceptionDetection 音频异常侦测
 * @param cryDetection 哭声侦测
 * @param ebikeDetection 电动自行车侦测
 * @param fallingobjectDetection 高空坠物侦测
 */
private class DetectionRequest(
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("people_detection")
    private val peopleDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("regionentrance_detection")
    private val regionentranceDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("regionexiting_detection")
    private val regionexitingDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("loitering_detection")
    private val loiteringDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("gathering_detection")
    private val gatheringDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("fastmoving_detection")
    private val fastmovingDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("parking_detection")
    private val parkingDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("unattendedbaggage_detection")
    private val unattendedbaggageDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("abandonandtaken_detection")
    private val abandonandtakenDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("objectremove_detection")
    private val objectremoveDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("face_detection")
    private val faceDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("scenechange_detection")
    private val scenechangeDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("vehicle_detection")
    private val vehicleDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("defocus_detection")
    private val defocusDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("audioexception_detection")
    private val audioexceptionDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("cry_detection")
    private val cryDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("ebike_detection")
    private val ebikeDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
    @SerializedName("fallingobject_detection")
    private val fallingobjectDetection: Map<String, Map<String, List<SmartTrackParams>>>? = null,
) : CommandRequest("do")
