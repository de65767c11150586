/*
 * Holds a device's notification on/off switches, filled by Gson from JSON keys named in
 * snake_case. Each switch is kept as a raw nullable string, not parsed to a boolean.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class NotificationSwitches(
    @SerializedName("client_enabled")
    private val clientEnabled: String? = null,

    @SerializedName("app_enabled")
    private val appEnabled: String? = null,

    @SerializedName("msg_push_enabled")
    private val msgPushEnabled: String? = null,

    @SerializedName("sound_alarm_enabled")
    private val soundAlarmEnabled: String? = null,

    @SerializedName("light_alarm_enabled")
    private val lightAlarmEnabled: String? = null,

    @SerializedName("linkage_track_enabled")
    private val linkageTrackEnabled: String? = null
) {
    /**
     * Returns the value exactly as it was deserialized. It is null when the JSON left out
     * "msg_push_enabled" or the object was built without it.
     */
    fun getMsgPushEnabled(): String? {
        return msgPushEnabled
    }

    fun getSoundAlarmEnabled(): String? {
        return soundAlarmEnabled
    }

    fun getLightAlarmEnabled(): String? {
        return lightAlarmEnabled
    }

    fun getLinkageTrackEnabled(): String? {
        return linkageTrackEnabled
    }
}
