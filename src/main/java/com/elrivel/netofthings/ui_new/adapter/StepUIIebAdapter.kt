/*
 * Displays IBEKeyValue pairs by setting views directly rather than through binding variables.
 * valueType selects the widget: 1 shows a switch, 2 shows valueInt as read-only text, and any
 * other value shows valueStr. The key label is filled in every case.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.view.View
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.IbeItemBinding
import com.elrivel.netofthings.model.bean.IBEKeyValue

class StepUIIebAdapter : BaseQuickAdapter<IbeItemBinding, IBEKeyValue>() {

    override fun converter(binding: IbeItemBinding, position: Int) {
        val bean = items[position]
        // Switch and text visibility are always set as a pair, so a recycled row switching between
        // types never shows both widgets.
        if (bean.valueType == 1) {//开关
            binding.ibeSwitch.visibility = View.VISIBLE
            binding.ibeValue.visibility = View.GONE
            binding.ibeSwitch.isChecked = bean.valueBoo
        } else {
            binding.ibeSwitch.visibility = View.GONE
            binding.ibeValue.visibility = View.VISIBLE
            // The hidden switch still receives valueBoo, which keeps its state consistent if the
            // row is later reused for a type-1 item.
            binding.ibeSwitch.isChecked = bean.valueBoo
            if (bean.valueType == 2) {//只读
                binding.ibeValue.text = bean.valueInt.toString()
            } else {//编辑
                binding.ibeValue.text = bean.valueStr
            }
        }
        binding.ibeKey.text = bean.key
    }

    override fun resId() = R.layout.ibe_item
}
