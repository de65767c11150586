/*
 * Builds a "get" command that sends an AudioNameTableBean under the msg_alarm key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MsgAlarmGetRequest(
    @SerializedName("msg_alarm")
    private val msgAlarm: AudioNameTableBean
) : CommandRequest("get")
