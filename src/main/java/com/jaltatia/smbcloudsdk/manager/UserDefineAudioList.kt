/*
 * Reads "usr_def_audio" as a list of maps, each map keyed by string to a UserDefineAudioItem.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class UserDefineAudioList(
    @SerializedName("usr_def_audio") val usrDefAudio: List<Map<String, UserDefineAudioItem>>? = null,
)
