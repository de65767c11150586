/*
 * Binds each MenuItem to a step-driver menu row. A click on the row's text view passes the whole
 * item to the optional listener, and does nothing while no listener is set.
 */
package com.elrivel.debug.driver.adapter

import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverMenuItemBinding
import com.elrivel.debug.driver.data.MenuItem
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.debug.ota.model.OnItemListener

open class StepDriverMenuAdapter :
    BaseQuickAdapter<StepDriverMenuItemBinding, MenuItem>() {

    var listener: OnItemListener<MenuItem>? = null

    override fun resId(): Int = R.layout.step_driver_menu_item

    override fun converter(binding: StepDriverMenuItemBinding, position: Int) {

        val item = getItem(position)

        binding.bean = item

        // Applies the new item at once, so a recycled row does not show the old item's data until
        // the next frame.
        binding.executePendingBindings()

        // The lambda captures the item read at bind time.
        binding.menuTv.setOnClickListener { listener?.onItemClick(item) }

    }


}
