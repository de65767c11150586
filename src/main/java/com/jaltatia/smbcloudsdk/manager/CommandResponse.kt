/*
 * Gson-mapped reply: an error code, defaulting to 0, plus a function payload wrapper.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class CommandResponse(
        @SerializedName("error_code") val errorCode: Int = 0,
        @SerializedName("function") val function: ModuleSpecWrapper = ModuleSpecWrapper()
)
