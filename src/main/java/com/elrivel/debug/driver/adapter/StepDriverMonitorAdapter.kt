/*
 * Binds each MenuItem to a monitor menu row. A click on the text view passes only the item's tag
 * string to the optional listener, and does nothing while no listener is set.
 */
package com.elrivel.debug.driver.adapter

import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverMonitorMenuBinding
import com.elrivel.debug.driver.data.MenuItem
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.debug.ota.model.OnItemListener

class StepDriverMonitorAdapter : BaseQuickAdapter<StepDriverMonitorMenuBinding, MenuItem>() {

    var listener: OnItemListener<String>? = null

    override fun resId(): Int = R.layout.step_driver_monitor_menu

    override fun converter(binding: StepDriverMonitorMenuBinding, position: Int) {

        val item = getItem(position)

        binding.bean = item

        binding.executePendingBindings()

        // The listener receives only the tag, not the item.
        binding.menuTv.setOnClickListener { listener?.onItemClick(item.tag) }

    }


}
