/*
 * Holds the nullable PtzStatusBean read from status; PtzWrapper nests it under ptz.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StatusWrapper(
    @SerializedName(value = "status") val status: PtzStatusBean? = null
)
