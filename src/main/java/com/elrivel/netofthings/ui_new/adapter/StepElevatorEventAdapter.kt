/*
 * Shows StepElevatorNewEvent items in step_nevent_item rows, leaving all field display to the
 * layout's data binding.
 */
package com.elrivel.netofthings.ui_new.adapter

import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepNeventItemBinding
import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent

class StepElevatorEventAdapter : BaseQuickAdapter<StepNeventItemBinding, StepElevatorNewEvent>() {

    override fun converter(binding: StepNeventItemBinding, position: Int) {
        binding.bean = items[position]
        // Applies the binding immediately, so a recycled row never shows the previous item for a
        // frame.
        binding.executePendingBindings()
    }

    override fun resId() = R.layout.step_nevent_item
}
