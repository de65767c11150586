/*
 * Builds a "do" command that carries an optional SdCardManage body under the sd_manage key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class SdManageRequest(
    @SerializedName("sd_manage")
    private val sdManage: SdCardManage? = null
) : CommandRequest("do")
