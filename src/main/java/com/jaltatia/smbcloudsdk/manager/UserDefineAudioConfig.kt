/*
 * Custom audio operations, all optional: a table list, a TestAudioBean under "test_audio", and
 * IdList and IdNameList payloads under "delete_audio" and "modify_audio".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class UserDefineAudioConfig(
    @SerializedName("table") private val audioTable: List<String>? = null,
    @SerializedName("test_audio") private val testAudio: TestAudioBean? = null,
    @SerializedName("delete_audio") private val deleteAudio: IdList? = null,
    @SerializedName("modify_audio") private val modifyAudio: IdNameList? = null
)
