/*
 * Sends a map of manual alarm configs as a "do" command under msg_alarm.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 手动报警
 */
class ManualAlarmRequest(manualAlarmMap: MutableMap<String, ManualAlarmConfig>) : CommandRequest("do") {
    @SerializedName("msg_alarm")
    private val manualAlarms = manualAlarmMap
}
