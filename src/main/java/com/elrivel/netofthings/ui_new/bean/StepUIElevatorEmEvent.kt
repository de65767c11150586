/*
 * Carries one elevator's record lists (maintenance, two kinds of fault records and work orders) as
 * nullable fields that stay null until assigned, plus a gateway type that defaults to 1.
 */
package com.elrivel.netofthings.ui_new.bean

import com.elrivel.netofthings.model.bean.ElevatorInshFaultBean
import com.elrivel.netofthings.model.bean.FaultRecords
import com.elrivel.netofthings.model.bean.MaintailRecords
import com.elrivel.netofthings.model.bean.WorkOrderRecords

class StepUIElevatorEmEvent(val elevatorId: Int) {
    var maintains:List<MaintailRecords>? = null
    var faultRecordCom:List<FaultRecords>? = null
    var faultRecordInsh:List<ElevatorInshFaultBean>? = null
    var workOrderRecords: List<WorkOrderRecords>? = null

    var gatewayType = 1
}
