package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 批量结果
 */
class DeviceBatchResult(
        @SerializedName("devIds") private val deviceIds: List<String> = ArrayList(),
        @SerializedName("failNum") private val failNum: Int = 0,
        @SerializedName("status") val status: Int = -1,
        @SerializedName("successNum") private val successNum: Int = 0
)
