/*
 * Device capability report read from JSON. Flag-like fields are strings defaulting to "0", and the
 * version, playback, preview, download and exstreams lists default to empty lists. Because every
 * constructor parameter has a default, Kotlin emits a no-arg constructor that Gson can use, so
 * keys absent from the JSON keep these defaults; an explicit JSON null can still overwrite them.
 * ModuleSpecWrapper nests this class under module_spec.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceCapabilityInfo(
    @SerializedName(value = "media_encrypt")
    val mediaEncrypt: String = "0",

    @SerializedName(value = "auth_encrypt")
    val authEncrypt: String = "0",

    @SerializedName(value = "msg_push")
    val msgPush: String = "0",

    @SerializedName(value = "fish_eye")
    val fishEye: String = "0",

    @SerializedName(value = "low_power_capability")
    val lowPower: String = "0",

    @SerializedName(value = "streaming_support_versions")
    val streamingSupportVersions: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "relay_support_versions")
    val relaySupportVersions: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "p2p_support_versions")
    val p2pSupportVersions: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "playback")
    val playback: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "preview")
    val preview: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "download")
    val download: ArrayList<String> = arrayListOf(),

    @SerializedName(value = "exstreams")
    private val exstreams: ArrayList<String> = arrayListOf()
)
