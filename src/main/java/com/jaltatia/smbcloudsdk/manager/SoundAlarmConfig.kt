/*
 * Holds a nullable sound alarm type and times value, used as the values of
 * IntelligentDetectionConfig's maps.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class SoundAlarmConfig(
    @SerializedName("sound_alarm_type")
    val soundAlarmType: Int? = null,
    @SerializedName("sound_alarm_times")
    val soundAlarmTimes: Int? = null
)
