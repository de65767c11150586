package com.elrivel.debug.ota.bean

/**
 * 表单列表请求结果
 */
data class ApplyResult(
val result:Boolean,
val reason:String,
val applications:List<ApplyBean>
)
