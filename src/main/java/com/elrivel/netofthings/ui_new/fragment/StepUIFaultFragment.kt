/*
 * Shows the live fault state for an elevator in one of two forms on a single RecyclerView, picked
 * by the gateway type of each StepRealFaultEvent. Type 1 shows a fixed two-row view of one fault
 * code and description in StepUIRealFaultAdapter. Any other type shows a list of faults in
 * StepUIFaultRecordAdapter. Each form attaches its own adapter and item decoration when it takes
 * over the view. The two adapters keep their own data while the other form is shown.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiFaultViewBinding
import com.elrivel.netofthings.model.bean.ElevatorInshFaultBean
import com.elrivel.netofthings.ui_new.adapter.StepUIFaultRecordAdapter
import com.elrivel.netofthings.ui_new.adapter.StepUIRealFaultAdapter
import com.elrivel.netofthings.ui_new.bean.StepRealFaultEvent
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean
import com.elrivel.netofthings.view.view.RecyclerSpace

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIFaultFragment : StepBaseUiFragment<StepUiFaultViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): StepUIFaultFragment = StepUIFaultFragment()
    }

    override fun convertView(inflater: LayoutInflater, container: ViewGroup?): StepUiFaultViewBinding {
        return DataBindingUtil.inflate(inflater, R.layout.step_ui_fault_view, container, false)
    }

    /**
     * Lazy, so setFaultMark can be called before the view exists.
     */
    private val adapter: StepUIRealFaultAdapter by lazy {
        StepUIRealFaultAdapter()
    }

    fun setFaultMark(faultMark: String) {
        adapter.setFaultMark(faultMark)
    }

    private val faultInshAdapter = StepUIFaultRecordAdapter()

    override fun initView() {
        binding.emptyView.show("", resources.getString(R.string.nodate))
    }

    private fun addComFaultInfo(faultCode: String?, faultDesc: String?) {
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
            // Removes every existing decoration before adding spacing, so switching between the
            // two forms repeatedly never stacks decorations.
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            binding.recyclerView.addItemDecoration(RecyclerSpace(resources.getDimension(R.dimen.size8).toInt()))
        }
        // Compared with the adapter's stored code before setComFaultCode runs, so a repeat of the
        // same code changes nothing, not even the description.
        if (faultCode == adapter.faultCode) return
        // An empty string clears the rows. Any other value, including null, hides the empty view
        // and keeps the two fixed rows.
        if (faultCode == "") {
            binding.emptyView.show("", resources.getString(R.string.nodate))
            adapter.clear()
        } else {
            binding.emptyView.hide()
            // Adds the two placeholder rows only once; later codes reuse them and change only the
            // code and description.
            if (adapter.itemCount == 0) {
                adapter.addItem("1")
                adapter.addItem("2")
            }
        }
        adapter.setFaultDesc(faultDesc)
        adapter.setComFaultCode(faultCode)
    }

    private fun addInshFaultInfo(inshFaults: List<ElevatorInshFaultBean>?) {
        if (binding.recyclerView.adapter != faultInshAdapter) {
            binding.recyclerView.adapter = faultInshAdapter
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            // The 1 is DividerItemDecoration.VERTICAL.
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),1))
        }
        // Rebuilt on every event, so a null or empty list leaves no rows and shows the empty view.
        faultInshAdapter.clear()
        inshFaults?.let {
            for (item in it) {
                // The elevator id is set to 0 because this event carries none; faultType is turned
                // into text.
                faultInshAdapter.addItem(
                    StepUIElevatorFaultBean(
                        0,
                        item.faultStartTime,
                        item.faultName,
                        item.faultType.toString()
                    )
                )
            }
        }
        if (faultInshAdapter.itemCount == 0) binding.emptyView.show("", resources.getString(R.string.nodate)) else binding.emptyView.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRealFaultInfo(event: StepRealFaultEvent) {
        // Only gateway type 1 uses the single-code form; every other type, including unknown ones,
        // goes to the list form.
        if (event.gatewayType == 1) {
            addComFaultInfo(event.faultCode, event.faultDesc)
        } else {
            addInshFaultInfo(event.inshFaults)
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
