/*
 * Nests a HardDiskManage under "harddisk_manage" and passes "do" to CommandRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class HardDiskManageRequest(
        @SerializedName("harddisk_manage")
        private val hardDiskManage: HardDiskManage? = null
) : CommandRequest("do")
