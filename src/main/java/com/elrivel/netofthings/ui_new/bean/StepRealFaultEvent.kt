/*
 * Holds one live fault's code, description and label, which default to empty strings, plus related
 * faults, tagged with a gateway type.
 */
package com.elrivel.netofthings.ui_new.bean

import com.elrivel.netofthings.model.bean.ElevatorInshFaultBean

/**
 * 实时故障
 *
 */
class StepRealFaultEvent(val gatewayType: Int) {
    var faultCode: String = ""//故障码
    var faultDesc: String = ""//故障描述
    var faultMark: String = ""//故障标签
    var inshFaults: List<ElevatorInshFaultBean>? = null//关联故障
}
