/*
 * Gson body carrying one required string under "action".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class StopRequest(
        @SerializedName("action")
        private val bStop: String
)
