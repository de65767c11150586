/*
 * Renders StepUIElevatorInfo rows through data binding. The item's flag decides three things
 * together: whether the arrow is shown, which colour the value text uses, and whether tapping the
 * value reaches the listener.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.graphics.Color
import android.view.View
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepMonitorStatueItemBinding
import com.elrivel.netofthings.presenter.OnItemListener
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo

class StepMonitorStatueAdapter(val listener: OnItemListener<String>) :
    BaseQuickAdapter<StepMonitorStatueItemBinding, StepUIElevatorInfo>() {

    override fun converter(binding: StepMonitorStatueItemBinding, position: Int) {
        val bean = items[position]
        binding.bean = bean
        binding.executePendingBindings()

        // A flag of true shows the arrow and blue text, while false hides the arrow and uses dark
        // text. Both branches are set on every bind, so recycled rows keep no stale styling.
        binding.imgArrow.visibility = if (bean.flag) View.VISIBLE else View.GONE
        binding.tvValue.setTextColor(if (bean.flag) Color.parseColor("#0747FC") else Color.parseColor("#1A1A1A"))
        binding.tvValue.setOnClickListener {
            if (!bean.flag) {
                return@setOnClickListener
            }
            // The listener receives an empty string rather than the item, so it cannot tell which
            // row was tapped.
            listener.onItemClick("")
        }
    }

    override fun resId() = R.layout.step_monitor_statue_item
}
