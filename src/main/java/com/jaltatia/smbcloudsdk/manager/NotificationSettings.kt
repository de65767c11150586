package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/***
 * 通知设置
 * */
class NotificationSettings(
    // 客户端
    @SerializedName("client_enabled")
    val clientEnable: String? = null,
    // 应用消息
    @SerializedName("app_enabled")
    val appEnabled: String? = null,
    @SerializedName("msg_push_enabled")
    val msgPushEnabled: String? = null,
    @SerializedName("sound_alarm_enabled")
    var soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled")
    var lightAlarmEnabled: String? = null,
    @SerializedName("union_enabled")
    val unionEnabled: String? = null,
    @SerializedName("screenshot_enabled")
    val screenShotEnabled: String? = null,
    @SerializedName("buzzer_enabled")
    val buzzerEnabled: String? = null,
    @SerializedName("screenwarn_enabled")
    val screenWarnEnabled: String? = null,
    @SerializedName("popupwin_enabled")
    val popupWinEnabled: String? = null,
    @SerializedName("record_union")
    val recordUnion: String? = null,
    @SerializedName("channel")
    var channel: Int? = null
)
