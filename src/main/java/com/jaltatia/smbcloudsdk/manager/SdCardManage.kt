/*
 * SD card counterpart of HardDiskManage: loop settings, per-card DiskInfo maps under "sd_info",
 * and a private format_sd field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class SdCardManage(
        @SerializedName("loop")
        val loop: LoopSettings? = null,
        @SerializedName("sd_info")
        val sdInfo: List<Map<String, DiskInfo>>? = null,
        @SerializedName("format_sd")
        private val formatSd: String? = null
)
