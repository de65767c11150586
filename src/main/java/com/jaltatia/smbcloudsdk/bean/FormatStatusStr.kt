/*
 * Lists the states of an SD card format run, each matched by its lowercase string value.
 */
package com.jaltatia.smbcloudsdk.bean

enum class FormatStatusStr(val value: String) {
    WAITING("waiting"),//正在格式化中
    SUCCESS("success"),//格式化成功
    FAILED("failed")//格式化失败
}
