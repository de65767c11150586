package com.jaltatia.smbcloudsdk.bean

/**
 * SD卡格式化运行状态
 */
data class FormatStatusBean(
    val result: String? = null,// success 格式化成功 waiting 正在格式化中
    val percent: Int? = null
)
