/*
 * Generic cloud reply: Gson fills err from either error_code or errCode, while msg, result and
 * failList stay nullable, the last two as raw JsonElement for callers to parse.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class CloudResponseBean(
    @SerializedName(value = "error_code", alternate = ["errCode"]) val err: Int,
    val msg: String?,
    val result: JsonElement?,
    @SerializedName("failList") val failList: JsonElement?
)
