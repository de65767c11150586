/*
 * Custom audio alarm body with an optional UserDefineAudioConfig under "usr_def_audio_alarm" and
 * "get" passed to CommandRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class UserDefineAudioAlarmRequest(
    @SerializedName("usr_def_audio_alarm") private val usrDefAudioAlarm: UserDefineAudioConfig? = null
) : CommandRequest("get")
