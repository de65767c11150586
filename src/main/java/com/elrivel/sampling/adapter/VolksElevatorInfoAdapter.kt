/*
 * Shows each ElevatorInfo row through data binding and turns a tap on the row into a selection.
 * The tapped item is posted on the default EventBus and the host activity is finished, so any
 * subscriber for ElevatorInfo receives the choice.
 */
package com.elrivel.sampling.adapter

import androidx.fragment.app.FragmentActivity

import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.sampling.R
import com.elrivel.sampling.bean.ElevatorInfo
import com.elrivel.sampling.databinding.VolksSamplingElevatorItemBinding

import org.greenrobot.eventbus.EventBus

class VolksElevatorInfoAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<VolksSamplingElevatorItemBinding, ElevatorInfo>(R.layout.volks_sampling_elevator_item) {
    override fun convert(
        holder: BaseHolder<VolksSamplingElevatorItemBinding>,
        item: ElevatorInfo,
        position: Int
    ) {
        holder.binding.elevator = item
        // Executing now applies the new item before the row is laid out, so a recycled row does
        // not briefly show its old data.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            EventBus.getDefault().post(item)
            activity.finish()
        }
    }
}
