/*
 * A "set" command with the same two keys as StorageManageConfig, but with private fields, so
 * values only leave through serialization.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StorageManageRequest(
    @SerializedName(value = "harddisk_manage")
    private val harddiskManage: HardDiskManage? = null,

    @SerializedName(value = "sd_manage")
    private val sdManage: SdCardManage? = null
) : CommandRequest("set")
