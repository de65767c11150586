/*
 * Response fields: success flags, a failure reason and a user-required failure flag.
 */
package com.elrivel.debug.ota.bean

data class ResultRecord(
    val user_required_fail: Boolean,
    val succeed: Boolean,
    val reason: String,
    val result: Boolean

)
