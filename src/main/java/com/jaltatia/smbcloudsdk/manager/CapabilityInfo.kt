/*
 * Gson model of what a device supports: four Int flags, several lists of supported version strings
 * and a list of Int stream entries. Every parameter has a default, so Kotlin gives the class a
 * no-arg constructor, and Gson leaves keys missing from the JSON at 0 or an empty list.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CapabilityInfo(
    @SerializedName("mediaEncrypt")
    val mediaEncrypt: Int = 0,
    @SerializedName("authEncrypt")
    val authEncrypt: Int = 0,
    @SerializedName("msgPush")
    val msgPush: Int = 0,
    @SerializedName("fishEye")
    val fishEye: Int = 0,
    @SerializedName("playback")
    val playback: ArrayList<String> = arrayListOf(),
    @SerializedName("preview")
    val preview: ArrayList<String> = arrayListOf(),
    @SerializedName("download")
    val download: ArrayList<String> = arrayListOf(),
    @SerializedName("p2pSupportVersions")
    val p2pSupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("relaySupportVersions")
    val relaySupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("streamingSupportVersions")
    val streamingSupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("exstreams")
    val exstreams: ArrayList<Int> = arrayListOf()
)
