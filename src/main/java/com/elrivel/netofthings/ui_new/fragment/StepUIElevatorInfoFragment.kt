/*
 * Shows elevator info rows from StepElevatorEvent and opens or closes a record screen when a row
 * is tapped. The latest event's id is kept in a field and read later by startElevatorInfo. The
 * "jump" argument, set through newInstance, decides whether a tap finishes the host activity or
 * starts New_RecordActivity.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.content.Intent
import android.os.Bundle

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiInfoViewBinding
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity
import com.elrivel.netofthings.ui_new.bean.StepElevatorEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIElevatorInfoFragment : StepUIBaseInfoFragment() {
    /**
     * Stays null until the first event arrives; while null, no "id" extra is added to the Intent.
     */
    var id: Int? = null
    /**
     * Read once from the arguments and cached; false when no arguments or no "jump" key were set.
     */
    val isJump: Boolean by lazy {
        arguments?.getBoolean("jump") ?: false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverElevatorInfo(event: StepElevatorEvent) {
        this.id = event.id
        val dates = event.getElevatorInfo(requireActivity())
        // When the row count matches, for example 6 rows and 6 new values, only valueStr is copied
        // by index and the rows are redrawn in place. With 6 rows and 4 new values, the list is
        // cleared and rebuilt.
        if (dates.size == adapter.itemCount) {
            for (i in 0 until adapter.itemCount) {
                adapter.items[i].valueStr = dates[i].valueStr
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        } else {
            if (adapter.itemCount > 0) adapter.clear()
            adapter.addItems(dates)
        }
        if (adapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate)) else binding.emptyView.hide()
    }

    override fun startElevatorInfo() {
        // When opened with jump set, a tap finishes the activity instead of starting another one.
        if (isJump) requireActivity().finish() else startActivity(
            Intent(
                requireActivity(),
                New_RecordActivity::class.java
            ).apply {
                id?.let {
                    putExtra("id", it)
                }
                // Sets jump to true on the Intent for the started activity.
                putExtra("jump", true)
            })
    }

    companion object {
        fun newInstance(jump: Boolean): StepUIElevatorInfoFragment = StepUIElevatorInfoFragment().apply {
            arguments = Bundle().apply {
                putBoolean("jump", jump)
            }
        }
    }

}
