/*
 * Holds an elevator's identity, registration, schedule and site details as nullable strings, and
 * turns them into an ordered list of label/value rows for display. The labels come from string
 * resources through the given Activity, so they follow the app's current language, and the rows
 * keep the order in which they are added.
 */
package com.elrivel.netofthings.ui_new.bean

import android.app.Activity
import com.elrivel.netofthings.R

/**
 * 梯台信息更新 - 梯信息
 */
data class StepElevatorEvent(
    val id: Int,
    var name: String? = "",
    var no: String? = "",

    var regNo: String? = "",
    var brand: String? = "",
    var model: String? = "",
    var ladder: String? = "",

    var nextCheckDate: String? = "",
    var nextMaintainDate: String? = "",

    var address: String? = "",
    var useUnit: String? = "",
    var maintainCom: String? = "",
    var contact: String? = "",
) {

    /**
     * Builds thirteen rows. Null fields are passed through unchanged, so a row's value may be
     * null.
     */
    fun getElevatorInfo(activity: Activity): List<StepUIElevatorInfo> {
        val list = ArrayList<StepUIElevatorInfo>()

        list.add(StepUIElevatorInfo(activity.getString(R.string.eleva_name), name))
        list.add(StepUIElevatorInfo(activity.getString(R.string.step_monitor_ele_no), no))
        // The third row shows a fixed resource text instead of a field value, and is the only row
        // whose flag is set to true.
        list.add(
            StepUIElevatorInfo(
                activity.getString(R.string.eleva_file), activity.getString(R.string.step_elevator_jump),
                true
            )
        )


        list.add(StepUIElevatorInfo(activity.getString(R.string.reg_code), regNo))
        list.add(StepUIElevatorInfo(activity.getString(R.string.Elevator_brand), brand))
        list.add(StepUIElevatorInfo(activity.getString(R.string.step_access_special), model))
        list.add(StepUIElevatorInfo(activity.getString(R.string.ladder), ladder))


        list.add(StepUIElevatorInfo(activity.getString(R.string.step_ui_next_check_date), nextCheckDate))
        list.add(StepUIElevatorInfo(activity.getString(R.string.step_ui_next_maintain_date), nextMaintainDate))

        list.add(StepUIElevatorInfo(activity.getString(R.string.address), address))
        list.add(StepUIElevatorInfo(activity.getString(R.string.use_unit2), useUnit))
        list.add(StepUIElevatorInfo(activity.getString(R.string.maint_com), maintainCom))
        // Colons are stripped from the contact label, so a resource text such as "Contact:"
        // becomes "Contact".
        list.add(StepUIElevatorInfo(activity.getString(R.string.contact).replace(":",""), contact))
        return list
    }
}
