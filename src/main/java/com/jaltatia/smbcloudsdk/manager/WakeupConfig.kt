package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 唤醒配置项
 */
class WakeupConfig(
    @SerializedName("wakeup_status")
    val wakeupStatus: ResultStatus = ResultStatus()
)
