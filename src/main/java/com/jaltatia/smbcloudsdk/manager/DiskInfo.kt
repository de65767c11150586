/*
 * Gson model for the status of one disk or card, used as the value type of the hd_info and sd_info
 * maps. Every property is nullable and defaults to null, so a key missing from the JSON leaves
 * null rather than failing. Sizes are strings, the three record times are Long, and the status
 * flags are Int. Three JSON keys end in "_accurate", but their Kotlin names drop that suffix. The
 * last two properties are private, so only Gson reflection reaches them.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Unused warnings are suppressed because Gson sets and reads these properties by reflection, which
 * the compiler does not count as use.
 */
@Suppress("unused")
class DiskInfo(
        @SerializedName("disk_name")
        val diskName: String? = null,
        @SerializedName("rw_attr")
        val rwAttr: String? = null,
        @SerializedName("free_space")
        val freeSpace: String? = null,
        @SerializedName("total_space")
        val totalSpace: String? = null,
        @SerializedName("picture_free_space")
        val pictureFreeSpace: String? = null,
        @SerializedName("picture_total_space")
        val pictureTotalSpace: String? = null,
        @SerializedName("video_free_space")
        val videoFreeSpace: String? = null,
        @SerializedName("video_total_space")
        val videoTotalSpace: String? = null,
        @SerializedName("record_duration")
        val recordDuration: Long? = null,
        @SerializedName("record_free_duration")
        val recordFreeDuration: Long? = null,
        @SerializedName("record_start_time")
        val recordStartTime: Long? = null,
        @SerializedName("loop_record_status")
        val loopRecordStatus: Int? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("detect_status")
        val detectStatus: String? = null,
        @SerializedName("write_protect")
        val writeProtect: Int? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("model")
        val model: String? = null,
        @SerializedName("quota_space_accurate")
        val quotaSpace: String? = null,
        @SerializedName("video_unit_space_accurate")
        val videoUnitSpace: String? = null,
        @SerializedName("picture_unit_space_accurate")
        val pictureUnitSpace: String? = null,
        @SerializedName("data_file_size")
        private val dataFileSize: String? = null,
        @SerializedName("timelapse_video_total_space")
        private val timelapseVideoTotalSpace: String? = null
)
