/*
 * Single-choice list of boards: a tap checks its own row, unchecks the previously chosen row and
 * remembers the new position in index.
 */
package com.elrivel.debug.ota.adapter

import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaChooseAddressItemBinding
import com.elrivel.debug.ota.bean.OtaChooseItem

class OtaChooseAddressAdapter : BaseQuickAdapter<OtaChooseAddressItemBinding, OtaChooseItem>() {
    /**
     * Position of the last row checked by a tap, or -1 before any tap.
     */
    var index = -1
    override fun resId(): Int = R.layout.ota_choose_address_item
    override fun converter(binding: OtaChooseAddressItemBinding, position: Int) {
        val item = items[position]
        binding.checkbox.isChecked = item.check
        binding.tvBoardName.text = item.nameStr
        binding.viewRoot.setOnClickListener {
            // Tapping an already checked row changes nothing, so the choice can't be cleared this
            // way.
            if (item.check) return@setOnClickListener
            // The old row is cleared in the data and rebound through notifyItemChanged.
            if (index!=-1){//取消上一个
                items[index].check = false
                notifyItemChanged(index)
            }
            //选中当前Item
            items[position].check = true
            // The current row's checkbox is set directly instead of through a rebind.
            binding.checkbox.isChecked = true
            index = position
        }
    }
}
