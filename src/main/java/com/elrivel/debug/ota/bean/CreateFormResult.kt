package com.elrivel.debug.ota.bean

/**
 * 创建申请表单
 */
data class CreateFormResult(
val result: Boolean,
val requestid: Int,//表单id
val reason: String,//创建结果
val user_required_fail: Boolean
)
