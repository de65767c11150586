/*
 * Base for the info-style tabs that share one layout and a StepMonitorStatueAdapter list. The
 * adapter reports item clicks back to this fragment, which sends every click to startElevatorInfo,
 * an empty hook that subclasses override. Subclasses add their own @Subscribe handlers to fill the
 * adapter.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiInfoViewBinding
import com.elrivel.netofthings.presenter.OnItemListener
import com.elrivel.netofthings.ui_new.adapter.StepMonitorStatueAdapter

open class StepUIBaseInfoFragment : StepBaseUiFragment<StepUiInfoViewBinding>(), OnItemListener<String> {

    override fun convertView(inflater: LayoutInflater, container: ViewGroup?): StepUiInfoViewBinding {
        return DataBindingUtil.inflate(inflater, R.layout.step_ui_info_view, container, false)
    }

    /**
     * Built lazily with this fragment as the click listener, so subclasses can use it before or
     * after initView.
     */
    val adapter: StepMonitorStatueAdapter by lazy {
        StepMonitorStatueAdapter(this)
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Ignores the clicked value, so every row leads to the same action.
     */
    override fun onItemClick(date: String) {
        startElevatorInfo()
    }

    open fun startElevatorInfo() {

    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
