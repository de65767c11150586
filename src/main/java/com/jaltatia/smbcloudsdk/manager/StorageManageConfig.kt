/*
 * Readable hard disk and SD card management settings, both nullable; StorageManageRequest sends
 * the same keys.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StorageManageConfig(
    @SerializedName("harddisk_manage")
    val harddiskManage: HardDiskManage? = null,

    @SerializedName("sd_manage")
    val sdManage: SdCardManage? = null
)
