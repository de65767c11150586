/*
 * Reads the ptz object into a nullable StatusWrapper, which in turn holds status.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzWrapper(
    @SerializedName(value = "ptz")
    val ptz: StatusWrapper? = null
)
