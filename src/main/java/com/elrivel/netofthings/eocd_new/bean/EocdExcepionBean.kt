/*
 * Holds an error code with detail and reason texts in three languages, choosing one by the default
 * locale's language at each call.
 */
package com.elrivel.netofthings.eocd_new.bean

import java.util.Locale

class EocdExcepionBean(
    val code: String,
    val details: String,
    val detailsEn: String,
    val detailsIt: String,
    val reason: String,
    val reasonEn: String,
    val reasonIt: String,
) {
    fun getDetailStr(): String {
        return run {
            // Locale "it" or "en" gets its own field; any other language, such as "de", falls back
            // to the unsuffixed field.
            when (Locale.getDefault().language) {
                "it" -> detailsIt
                "en" -> detailsEn
                else -> details
            }
        }
    }

    fun getReasonStr(): String {
        return run {
            when (Locale.getDefault().language) {
                "it" -> reasonIt
                "en" -> reasonEn
                else -> reason
            }
        }
    }
}
