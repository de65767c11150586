package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Has no method field, unlike the requests derived from CommandRequest.
 */
class PtzStatusRequest(
    /**
     * Sent as the literal string "null" unless another value is given.
     */
    @SerializedName("get_ptz_status")
    private val ptzStatus: String = "null"
)
