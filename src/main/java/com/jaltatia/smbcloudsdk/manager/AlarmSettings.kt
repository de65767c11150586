package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 报警设置
 * @param enabled 是否开启
 * @param sensitivity 灵敏度
 * @param peopleEnable 人员报警开关
 * @param vehicleEnable 车辆报警开关
 * @param soundAlarmEnabled 声音报警开关
 * @param lightAlarmEnabled 灯光报警开关
 * @param digitalSensitivity 数字灵敏度
 * @param alarmSource 报警源
 */
class AlarmSettings(
    @SerializedName("enabled")
    private var enabled: String? = null,
    @SerializedName("sensitivity")
    private var sensitivity: String? = null,
    @SerializedName("people_enabled")
    private var peopleEnable: String? = null,
    @SerializedName("vehicle_enabled")
    private val vehicleEnable: String? = null,
    @SerializedName("sound_alarm_enabled")
    private val soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled")
    private val lightAlarmEnabled: String? = null,
    @SerializedName("digital_sensitivity")
    private var digitalSensitivity: Int? = null,
    @SerializedName("alarm_source")
    private var alarmSource: String? = null,
    @SerializedName("mode")
    private var mode: String? = null
)
