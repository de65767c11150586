/*
 * Builds a "set" command that carries one weekly schedule map for each kind of detection, under
 * the snake_case keys Gson writes. Each field is private and set only through the constructor, and
 * Gson reads them by reflection when serializing. Gson leaves null fields out by default, so
 * unless the Gson instance is set to serialize nulls, only the detection types that were passed in
 * appear in the JSON.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Named arguments are the practical way to build this. For example,
 * DetectionSetRequest(peopleDetection = mapOf(key to schedule)) fills only people_detection and
 * passes "set" to CommandRequest. The String keys of each map are not checked here, so the caller
 * decides what they are.
 */
internal class DetectionSetRequest(
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("people_detection")
    private val peopleDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("linecrossing_detection")
    private val lineCrossingDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("regionentrance_detection")
    private val regionEntranceDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("regionexiting_detection")
    private val regionExitingDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("loitering_detection")
    private val loiteringDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("gathering_detection")
    private val gatheringDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("fastmoving_detection")
    private val fastMovingDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("parking_detection")
    private val parkingDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("unattendedbaggage_detection")
    private val unattendedBaggageDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("abandonandtaken_detection")
    private val abandonAndTakenDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("objectremove_detection")
    private val objectRemoveDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("face_detection")
    private val faceDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("scenechange_detection")
    private val sceneChangeDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("vehicle_detection")
    private val vehicleDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("cry_detection")
    private val cryDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("ebike_detection")
    private val ebikeDetection: Map<String, WeekSchedule>? = null,

    @SerializedName("fallingobject_detection")
    private val fallingObjectDetection: Map<String, WeekSchedule>? = null
) : CommandRequest("set")
