/*
 * Gson body for hard disk management. It carries loop settings under "harddisk", per-disk DiskInfo
 * maps under "hd_info", and private format, format-status and name fields.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class HardDiskManage(
        @SerializedName("harddisk")
        val harddisk: LoopSettings? = null,
        @SerializedName("hd_info")
        val hdInfo: List<Map<String, DiskInfo>>? = null,
        @SerializedName("format_hd")
        private val formatHd: String? = null,
        @SerializedName("get_format_status")
        private val getFormatStatus: DiskNameRequest? = null,
        @SerializedName("name")
        private val name: List<String>? = null
)
