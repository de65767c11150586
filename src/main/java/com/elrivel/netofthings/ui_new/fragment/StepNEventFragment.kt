/*
 * Shows a list of elevator events that arrive over EventBus. The fragment registers itself on the
 * default bus in initView and unregisters in onDestroy, so it receives events only between those
 * two calls. Each posted list of StepElevatorNewEvent goes to the adapter on the main thread. The
 * empty view starts visible and is shown or hidden again after each delivery.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepEventFrgViewBinding
import com.elrivel.netofthings.ui_new.adapter.StepElevatorEventAdapter
import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepNEventFragment : StepBaseUiFragment<StepEventFrgViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): StepNEventFragment = StepNEventFragment()
    }

    override fun convertView(inflater: LayoutInflater, container: ViewGroup?): StepEventFrgViewBinding {
        return StepEventFrgViewBinding.inflate(inflater, container, false)
    }

    /**
     * Created with the fragment instance, so it keeps its rows as long as the fragment object
     * lives.
     */
    private val adapter = StepElevatorEventAdapter()

    /**
     * Registers on the bus before the adapter is attached, so a delivery can come in as soon as
     * setup finishes.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(),DividerItemDecoration.VERTICAL))
        // Starts with the empty view visible until the first list arrives.
        binding.emptyView.show("", getString(R.string.nodate))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLadderEvent(dates: List<StepElevatorNewEvent>) {
        // The list is handed to addItems without clearing first, so items from earlier deliveries
        // are not removed here.
        adapter.addItems(dates)
        // The empty view is decided from the adapter's total count, not from the size of the
        // incoming list, so an empty delivery after earlier data keeps it hidden.
        if (adapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate)) else binding.emptyView.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
