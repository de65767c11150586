/*
 * Shows one StepOtaSoftBean per row by handing it to the row's data binding.
 */
package com.elrivel.debug.ota.adapter

import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepOtaSoftwareItemBinding
import com.elrivel.debug.ota.bean.StepOtaSoftBean

/**
 * 选择文件的列表
 */
class SoftwareAdapter: BaseQuickAdapter<StepOtaSoftwareItemBinding, StepOtaSoftBean>() {
    override fun resId(): Int = R.layout.step_ota_software_item
    override fun converter(binding: StepOtaSoftwareItemBinding, position: Int) {
        // Runs the binding at once so the row shows this item before it is drawn.
        binding.itemName = items[position]
        binding.executePendingBindings()
    }
}
