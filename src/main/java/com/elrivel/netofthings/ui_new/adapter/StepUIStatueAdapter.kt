/*
 * Binds StepUIStatueItem rows through data binding and gives each row's radio button a status
 * background as its left drawable, sized to the size20 dimension.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.widget.RadioButton
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiStatueItemBinding
import com.elrivel.netofthings.ui_new.bean.StepUIStatueItem

class StepUIStatueAdapter : BaseQuickAdapter<StepUiStatueItemBinding, StepUIStatueItem>() {

    override fun converter(binding: StepUiStatueItemBinding, position: Int) {
        binding.bean = items[position]
        binding.executePendingBindings()
        val radioButton = binding.rbItem
        setRadioDrawable(radioButton)
    }

    /**
     * setCompoundDrawables ignores drawables without bounds, so the square bounds must be set
     * before the call. A null drawable leaves the radio button unchanged.
     */
    private fun setRadioDrawable(radioButton: RadioButton) {
        val statueDrawable = radioButton.resources.getDrawable(R.drawable.step_ui_statue_bg)
        if (statueDrawable != null) {
            val size = radioButton.resources.getDimension(R.dimen.size20).toInt()
            statueDrawable.setBounds(0, 0, size, size)
            radioButton.setCompoundDrawables(statueDrawable, null, null, null)
        }
    }

    override fun resId() = R.layout.step_ui_statue_item
}
