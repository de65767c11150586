package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * One manual alarm entry of msg_alarm: action "start" or "stop".
 */
class ManualAlarmConfig(@SerializedName("action") val action: String)
