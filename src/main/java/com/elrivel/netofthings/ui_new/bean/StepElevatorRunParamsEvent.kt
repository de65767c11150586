package com.elrivel.netofthings.ui_new.bean

/**
 * 梯台信息更新 - 运行参数
 */
class StepElevatorRunParamsEvent(
        val gatewayType: Int?,//网关类型
        val run_count: String?,//运行次数
)
