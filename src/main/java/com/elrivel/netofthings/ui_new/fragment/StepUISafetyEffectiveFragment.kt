/*
 * Shows a paged list of EOCD fault records for one elevator, with pull-to-refresh and load-more.
 * Assigning elevatorId starts an automatic refresh, whose listener requests page 1 with 20 rows.
 * Load-more requests the page number kept in the shared request object. Results from
 * TMode.getEocdFault come back through a TPresenter callback. That callback clears the list on
 * page 1, appends the new rows, advances the page, and toggles load-more and the empty view.
 */
package com.elrivel.netofthings.ui_new.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiSafetyEffectiveViewBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.model.bean.EocdFault
import com.elrivel.netofthings.model.bean.Request
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.ToastUtils
import com.elrivel.netofthings.view.adapter.EocdFaultAdapter
import com.elrivel.netofthings.view.view.ClassicsFooter1
import kotlin.jvm.JvmStatic

class StepUISafetyEffectiveFragment : Fragment() {
    private lateinit var binding: StepUiSafetyEffectiveViewBinding

    private val eocdAdapter:EocdFaultAdapter by lazy {
        EocdFaultAdapter(requireActivity())
    }

    /**
     * Starts at -1 until assigned; the setter uses the lateinit binding, so it must be assigned
     * only after onCreateView has run or it throws.
     */
    var elevatorId: Int = -1
        set(value) {
            field = value
            binding.refresh.autoRefresh() //触发自动刷新
        }

    val tMode: TMode by lazy {
        TMode()
    }
    /**
     * Holds paging state across calls: refresh sets pageNo and pageSize, and getSuccess advances
     * pageNo, so each load-more reuses them.
     */
    private val request: Request = Request()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.step_ui_safety_effective_view, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.refresh.apply {
            setRefreshFooter(ClassicsFooter1(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            // Refresh resets paging and load-more continues from the stored page; both send
            // whatever elevatorId holds at that moment.
            setOnRefreshListener {
                getDate(true)
            }
            setOnLoadmoreListener {
                getDate(false)
            }
        }

        binding.recyclerView.adapter = eocdAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.emptyView.hide()
    }

    private fun getDate(refresh: Boolean) {
        if (refresh) {
            request["pageNo"] = 1
            request["pageSize"] = 20
        }
        tMode.getEocdFault(request, elevatorId, object : TPresenter<List<EocdFault>> {
            override fun showDialog(message: String?) {
            }

            // Stops both the refresh and the load-more indicators, whichever one started this
            // request.
            override fun dismissDialog() {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadmore()
            }

            override fun getFailed(message: String?) {
                // With nothing on screen the error fills the empty view; with rows already shown
                // it becomes a toast, so the list stays visible.
                if (eocdAdapter.itemCount == 0) {
                    binding.emptyView.show("", message ?: "")
                } else {
                    ToastUtils.showToast(requireContext(), getString(R.string.errorload) + (message ?: ""))
                }
            }

            override fun getSuccess(faults: List<EocdFault>?) {
                // pageNo defaults to 1 if absent, and page 1 replaces the list. It advances on every
                // success, even when the page came back empty.
                val pageNo = (request["pageNo"] as Int? ?: 1).toInt()
                if (pageNo == 1) eocdAdapter.clear()
                request["pageNo"] = pageNo + 1
                faults?.let {
                    eocdAdapter.addItem(it)
                }
                // Load-more stays on after any non-empty page, even one shorter than 20 rows, and
                // turns off after a null or empty page.
                binding.refresh.setEnableLoadmore((faults != null && faults.isNotEmpty()))
                // The no-data text appears only when the whole list is empty, for example after a
                // refresh that returns no faults.
                if (eocdAdapter.itemCount == 0) {
                    binding.emptyView.show("", getString(R.string.nodate))
                } else {
                    binding.emptyView.hide()
                }
            }

        })
    }

    companion object {

        @JvmStatic
        fun newInstance(): StepUISafetyEffectiveFragment {
            return StepUISafetyEffectiveFragment()
        }

    }
}
