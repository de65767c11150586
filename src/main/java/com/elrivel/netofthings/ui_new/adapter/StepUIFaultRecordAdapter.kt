/*
 * Lists StepUIElevatorFaultBean records through data binding. Tapping a row opens
 * FaultSolutionActivity with the record's elevator id, fault type and fault name, unless
 * gatewayTyp is 3.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.content.Intent
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiFaultRecordItemBinding
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean
import com.elrivel.netofthings.view.activity.FaultSolutionActivity

class StepUIFaultRecordAdapter : BaseQuickAdapter<StepUiFaultRecordItemBinding, StepUIElevatorFaultBean>() {

    /**
     * This is read when a row is clicked, not when it is bound, so changing it affects later taps
     * without a rebind. Its default of 1 leaves rows clickable.
     */
    var gatewayTyp = 1

    override fun converter(binding: StepUiFaultRecordItemBinding, position: Int) {
        binding.bean = items[position]
        binding.executePendingBindings()
        binding.rootView.setOnClickListener {
            if (gatewayTyp == 3) return@setOnClickListener

            // The item is looked up again at click time, using the position captured when the row
            // was bound.
            val bean = items[position]
            val context = it.context
            val intent = Intent(context, FaultSolutionActivity::class.java)
            // The extra keys "elevatorID", "code" and "title" are the names the fault screen is
            // launched with.
            intent.putExtra("elevatorID", bean.elevatorId)
            intent.putExtra("code", bean.faultType)
            intent.putExtra("title", bean.faultName)
            context.startActivity(intent)
        }
    }

    override fun resId() = R.layout.step_ui_fault_record_item
}
