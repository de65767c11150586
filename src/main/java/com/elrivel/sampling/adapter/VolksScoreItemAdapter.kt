/*
 * Binds each score item to its layout and reports every pass or fail choice as an event. convert
 * sets the item on the binding, colors the title by whether score is "/", and posts a
 * VolksScoreBean through the default EventBus whenever the radio group changes.
 */
package com.elrivel.sampling.adapter

import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.sampling.R
import com.elrivel.sampling.bean.VolksScoreBean
import com.elrivel.sampling.bean.VolksScoreItem
import com.elrivel.sampling.databinding.VolksSamplingScoreItemBinding
import org.greenrobot.eventbus.EventBus

class VolksScoreItemAdapter :
    BaseQuickAdapter<VolksSamplingScoreItemBinding, VolksScoreItem>(R.layout.volks_sampling_score_item) {
    override fun convert(
        holder: BaseHolder<VolksSamplingScoreItemBinding>,
        item: VolksScoreItem,
        position: Int
    ) {
        holder.binding.bean = item
        holder.binding.executePendingBindings()
        val context = holder.binding.root.context
        holder.binding.scoreTitle.setTextColor(
            context.resources.getColor(
                if (item.score == "/") {
                    R.color.volks_sampling_colorPrimary
                } else {
                    R.color.volks_color_grey_3
                }
            )
        )
        holder.binding.rgResult.setOnCheckedChangeListener { group, checkedId ->
            val isPass = if (checkedId == R.id.rb_pass) 1 else 0
            EventBus.getDefault().post(VolksScoreBean(item.id, item.score, isPass))
        }


    }
    /**
     * Returns the backing list itself, so later adapter changes show through it.
     */
    fun getItems(): List<VolksScoreItem> {
        return dates
    }
}
