/*
 * Maps each storage state to a string code. Every code is the constant's name in lower case, so
 * DATA_ERROR becomes data_error.
 */
package com.jaltatia.smbcloudsdk.bean

/** 存储状态-字符串 */
enum class SdStatusStr(val value: String) {
    NONE(value = "none"),
    UNFORMATTED(value = "unformatted"),
    NORMAL(value = "normal"),
    INSUFFICIENT(value = "insufficient"),
    FORMATTING(value = "formatting"),
    OFFLINE(value = "offline"),
    ABNORMAL(value = "abnormal"),
    FULL(value = "full"),
    MISS(value = "miss"),
    DATA_ERROR(value = "data_error"),           //SD卡数据异常
    HIBERNATION(value = "hibernation")
}
