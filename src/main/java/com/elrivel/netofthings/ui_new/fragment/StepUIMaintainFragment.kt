/*
 * Replaces the maintenance list with the records carried by each StepUIElevatorEmEvent, showing a
 * date and a status description for each record, and shows a no-data message when there are none.
 */
package com.elrivel.netofthings.ui_new.fragment

import com.elrivel.netofthings.R
import com.elrivel.netofthings.model.bean.MaintailRecords
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorEmEvent
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIMaintainFragment : StepUIBaseInfoFragment() {
    companion object {
        fun newInstance(): StepUIMaintainFragment = StepUIMaintainFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInfo(event: StepUIElevatorEmEvent) {
        // Clearing first makes each event fully replace the previous list. A null maintains list
        // leaves the list empty, which shows the placeholder.
        adapter.clear()
        event.maintains?.forEach {
            adapter.addItem(StepUIElevatorInfo(it.maintDate, MaintailRecords.Records.getStatueDesc(it.status)))
        }
        if (adapter.itemCount == 0)
            binding.emptyView.show("", getString(R.string.nodate))
        else
            binding.emptyView.hide()
    }
}
