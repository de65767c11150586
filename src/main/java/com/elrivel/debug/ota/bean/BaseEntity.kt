package com.elrivel.debug.ota.bean

/**
 * 基础请求结果
 */
data class BaseEntity(val user_required_fail :Boolean,val reason:String)
