/*
 * Gson model of the reply to a batch device operation, splitting devices into successful requests
 * and failure statuses.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys leave errorCode at -1 and the lists empty.
 */
internal class BatchResultResponse(
    @SerializedName("error_code") val errorCode: Int = -1,
    @SerializedName("result") val result: DeviceBatchResult = DeviceBatchResult(),
    @SerializedName("successList") val successList: List<DeviceDiscoverRequest> = ArrayList(),
    @SerializedName("failList") val failList: List<DeviceErrorStatus> = ArrayList()
)
