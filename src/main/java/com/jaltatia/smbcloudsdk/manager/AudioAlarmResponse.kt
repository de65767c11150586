/*
 * Gson reads an audio alarm reply into these fields; private setters keep them read-only, and
 * errorCode defaults to 0.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class AudioAlarmResponse  {
    @SerializedName("error_code")
    var errorCode: Int = 0
        private set

    @SerializedName("usr_def_audio_alarm")
    var usrDefAudioAlarm: UserDefineAudioList? = null
        private set
}
