/*
 * Carries one recent event, with its name in three languages and its time, and picks the name that
 * matches the default locale.
 */
package com.elrivel.netofthings.ui_new.bean

import java.util.Locale

/**
 * 梯台信息更新 - 最新动态
 */
data class StepElevatorNewEvent(
    val eventName: String?,
    val eventNameEn: String?,
    val eventNameItaly: String?,
    val eventTime: String,
) {

    /**
     * 获取事件内容
     *
     * @return 当前语言版本的事件内容
     */
    fun getEventNameLanguage(): String {
        // Any language other than zh, en or it falls back to English, and a null name gives "".
        return when (Locale.getDefault().language) {
            "zh" -> eventName ?: ""
            "en" -> eventNameEn ?: ""
            "it" -> eventNameItaly ?: ""
            else -> eventNameEn ?: ""
        }
    }
}
