/*
 * Shows the fault history from StepUIElevatorEmEvent in its own StepUIFaultRecordAdapter instead
 * of the base class's adapter. Each event clears the list and refills it from the record set that
 * matches the gateway type. Type 1 uses the com records and type 3 the insh records. The gateway
 * type is passed to the adapter before rows are added.
 */
package com.elrivel.netofthings.ui_new.fragment

import androidx.recyclerview.widget.DividerItemDecoration

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiInfoViewBinding
import com.elrivel.netofthings.ui_new.adapter.StepUIFaultRecordAdapter
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorEmEvent
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIFaultRecordFragment : StepUIBaseInfoFragment() {

    private val faultAdapter = StepUIFaultRecordAdapter()

    /**
     * Replaces the base initView, so the inherited StepMonitorStatueAdapter is never attached and
     * its click hook never fires here.
     */
    override fun initView() {
        binding.recyclerView.adapter = faultAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInfo(event: StepUIElevatorEmEvent) {
        faultAdapter.clear()
        // Set before the rows are added, so the adapter already has the type when it binds them.
        faultAdapter.gatewayTyp = event.gatewayType
        if (event.gatewayType == 1) {
            // Com records give time, description and code. For type 3, insh records give start
            // time, name and fault type as text.
            event.faultRecordCom?.let {
                for (item in it) {
                    faultAdapter.addItem(
                        StepUIElevatorFaultBean
                            (event.elevatorId, item.faultTime, item.faultDesc, item.faultCode))
                }
            }
        } else if (event.gatewayType == 3) {
            event.faultRecordInsh?.let {
                for (item in it) {
                    faultAdapter.addItem(
                        StepUIElevatorFaultBean(
                            event.elevatorId,
                            item.faultStartTime,
                            item.faultName,
                            item.faultType.toString()
                        )
                    )
                }
            }
        }
        // Gateway types other than 1 or 3 add no rows, so the empty view is shown.
        if (faultAdapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate)) else binding.emptyView.hide()
    }

    companion object {
        fun newInstance(): StepUIFaultRecordFragment = StepUIFaultRecordFragment()
    }
}
