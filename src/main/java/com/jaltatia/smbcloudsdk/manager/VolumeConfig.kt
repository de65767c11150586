/*
 * Wraps a nullable Int under volume; the constructor has no default, so Kotlin callers must pass a
 * value, even null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class VolumeConfig(
    @SerializedName(value = "volume")
    val volume: Int?
)
