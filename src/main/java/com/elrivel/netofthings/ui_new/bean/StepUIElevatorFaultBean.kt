/*
 * Holds one elevator fault for display; the start-time and name getters, and getFaultCodeStr for
 * the type, return the stored text prefixed by a label from the application's string resources and
 * a colon.
 */
package com.elrivel.netofthings.ui_new.bean

import com.elrivel.netofthings.R
import com.elrivel.netofthings.view.activity.MyApplication

class StepUIElevatorFaultBean(id:Int, faultTime:String?, faultName:String?, faultType:String?) {
    var elevatorId = 0
    var faultStartTime:String?=null
        get() {
            return MyApplication.getInstance().getString(R.string.fault_time)+":${field ?: ""}"
        }
    var faultName:String?=null
        get() {
            return MyApplication.getInstance().getString(R.string.fault_name)+":${field ?: ""}"
        }
    var faultType:String?=null

    fun getFaultCodeStr(): String {
        return MyApplication.getInstance().getString(R.string.error_code)+":${faultType ?: ""}"
    }
    /**
     * Null arguments become empty strings, so a missing value shows as just its label followed by
     * a colon.
     */
    init {
        elevatorId = id
        this.faultStartTime = faultTime ?: ""
        this.faultName = faultName ?: ""
        this.faultType = faultType ?: ""
    }
}
