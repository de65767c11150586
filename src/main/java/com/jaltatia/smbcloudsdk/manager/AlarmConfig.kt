/*
 * Holds an alarm configuration that Gson maps from snake_case JSON keys. Every field is nullable
 * with a null default, so keys missing from the JSON leave their field null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The enable flags are strings rather than booleans, so callers must compare their text values.
 */
internal class AlarmConfig(
    @SerializedName("enabled")
    val enabled: String? = null,
    @SerializedName("sound_enabled")
    val soundEnabled: String? = null,
    @SerializedName("sound_alarm_enabled")
    val soundAlarmEnabled: String? = null, // 是否触发声音告警
    @SerializedName("light_alarm_enabled")
    val lightAlarmEnabled: String? = null, // 是否触发闪光灯告警
    @SerializedName("alarm_type")
    val alarmType: Int? = null,
    @SerializedName("alarm_mode")
    val alarmMode: ArrayList<String>? = null,
    @SerializedName("light_type")
    val lightType: Int? = null
)
