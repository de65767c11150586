/*
 * Lists emergency work orders from StepUIElevatorEmEvent. Each event replaces the whole list with
 * one row per work order record, built from its alarm time and work order number. Taps fall
 * through to the base class's empty startElevatorInfo.
 */
package com.elrivel.netofthings.ui_new.fragment

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiInfoViewBinding
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorEmEvent
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIEmergencyFragment : StepUIBaseInfoFragment() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInfo(event: StepUIElevatorEmEvent) {
        // Clears first, so a null or empty record list leaves no rows and shows the empty view.
        adapter.clear()
        event.workOrderRecords?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    adapter.addItem(StepUIElevatorInfo(item.alarmTime, item.workOrderNo))
                }
            }
        }
        if (adapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate)) else binding.emptyView.hide()
    }

    companion object {
        fun newInstance(): StepUIEmergencyFragment = StepUIEmergencyFragment()
    }
}
