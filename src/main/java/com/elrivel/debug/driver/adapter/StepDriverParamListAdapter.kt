/*
 * Lists StepDriverParamItem rows in swipe layouts. A single checked row is tracked by its index in
 * checkIndex. The delete button clears the check if it points at that row and passes the position
 * to deleteMethod. removeItem then drops the item, shifts the check index and rebinds the rows.
 * The share button sends the file name to the listener and closes the slide after one second.
 */
package com.elrivel.debug.driver.adapter

import android.os.Handler
import android.os.Looper
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParamItemBinding
import com.elrivel.debug.driver.data.StepDriverParamItem
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.debug.ota.model.OnItemListener
import com.elrivel.debug.ota.tools.SlideHelper
import com.elrivel.debug.ota.tools.SlideLayout

class StepDriverParamListAdapter(val deleteMethod: (Int) -> Unit,
                                 val listener: OnItemListener<String>) :
    BaseQuickAdapter<StepDriverParamItemBinding, StepDriverParamItem>() {

    override fun resId(): Int = R.layout.step_driver_param_item

    private val helper: SlideHelper by lazy { SlideHelper() }

    /**
     * -1 means no row is checked.
     */
    var checkIndex = -1

    override fun converter(binding: StepDriverParamItemBinding, position: Int) {

        binding.bean = items[position]

        binding.executePendingBindings()

        // The checked state is worked out from checkIndex on every bind and is not stored on the
        // item.
        binding.checkbox.isChecked = checkIndex == position

        // Uses the position captured at bind time, which stays correct only because removeItem
        // rebinds the rows.
        binding.itemView.setOnClickListener {
            if (checkIndex == position) return@setOnClickListener
            val temp = checkIndex
            checkIndex = position
            // Rebinds the old and the new row, so only one checkbox shows as checked.
            if (temp != -1) notifyItemChanged(temp)
            notifyItemChanged(checkIndex)
        }

        // Recycled views may still be open from another row, so each bind closes them without
        // animation.
        binding.slideLayout.setOpen(false, false)

        binding.slideLayout.setOnStateChangeListener(object :
            SlideLayout.OnStateChangeListener {
            override fun onStateChanged(layout: SlideLayout, open: Boolean) {
                helper.onStateChanged(layout, open)
            }
        })

        // Deleting the checked row clears the check, so removeItem does not leave it pointing at
        // the next row.
        binding.tvDelete.setOnClickListener {
            if (checkIndex == position) checkIndex = -1
            deleteMethod(position)
        }

        binding.imgShare.setOnClickListener {
            listener.onItemClick(items[position].fileName)
            // The share click runs on the main thread, so myLooper is non-null there.
            Handler(Looper.myLooper()!!).postDelayed({
                binding.slideLayout.close()
            }, 1000L)
        }

    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        // For example, if row 3 is checked and row 1 is removed, the checked row becomes 2.
        // Indexes below the removed row stay the same.
        if (checkIndex > position) checkIndex--
        notifyItemRemoved(position)
        // Rebinds every row, so the click handlers capture their new positions.
        notifyItemRangeChanged(0, itemCount)
    }

}
