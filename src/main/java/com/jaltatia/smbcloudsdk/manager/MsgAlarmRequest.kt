/*
 * A "set" command carrying AlarmConfig values keyed by string under "msg_alarm".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MsgAlarmRequest(
    @SerializedName("msg_alarm")
    val msgAlarm: Map<String, AlarmConfig>,
) : CommandRequest(method = "set")
