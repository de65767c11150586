/*
 * Shows a paged, searchable list of elevators. A shared MapRequest holds pageIndex, pageSize and
 * filter. Pull-to-refresh (also started on open and on a search editor action) resets it to page
 * 1, and load-more advances the page. Each page from TModel is appended to the adapter, after
 * clearing it first for page 1. A failed load-more rolls the page back.
 */
package com.elrivel.sampling.activity

import androidx.recyclerview.widget.DividerItemDecoration

import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksElevatorInfoAdapter
import com.elrivel.sampling.bean.ElevatorInfo
import com.elrivel.sampling.bean.MapRequest
import com.elrivel.sampling.bean.ResultInfo
import com.elrivel.sampling.databinding.VolksChooseElevatorViewBinding
import com.elrivel.sampling.model.TModel

class VolksChooseElevatorActivity : BaseActivity<VolksChooseElevatorViewBinding>() {

    val adapter = VolksElevatorInfoAdapter(this)

    val model = TModel()

    val request = MapRequest()

    override fun resId(): Int = R.layout.volks_choose_elevator_view

    override fun initView() {
        binding.topBar.setTitle(R.string.volks_sampling_choose_elevator)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.refresh.setOnRefreshListener { getData(true) }
        binding.refresh.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        binding.refresh.autoRefresh()
        // Searching starts a refresh, which calls getData(true) with the new filter. The lambda
        // returns hideKeyboard's result as the handled flag.
        binding.searchFilter.setOnEditorActionListener { v, _, _ ->
            binding.refresh.autoRefresh()
            QMUIKeyboardHelper.hideKeyboard(v)
        }
    }

    /**
     * Example: refresh sets page 1 with size 10, and load-more then asks for page 2. A missing
     * pageIndex counts as 1, so load-more asks for 2. The filter is read again on every call.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            request.put("pageIndex", 1)
            request.put("pageSize", 10)
        } else {
            val page = request.get("pageIndex")
            request.put("pageIndex", (if (page != null) (page as Int) else 1) + 1)
        }
        val filter = binding.searchFilter.text.toString().trim()
        request.put("filter", filter)
        model.getElevators(request).observe(this) {
            // status: 1 success, 2 error
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    finishLoading()
                    onSuccess(it.data!!)
                }
                Resource.Status.ERROR -> {
                    if (!isRefresh) {
                        // Undoes the increment so the next load-more retries the same page. For
                        // example, if page 3 fails, the index returns to 2.
                        request.put("pageIndex", (request.get("pageIndex") as Int) - 1)
                    }
                    finishLoading()
                    onError(it.error)
                }
            }
        }
    }

    fun onSuccess(resultInfo: ResultInfo<ElevatorInfo>) {
        // Only a refresh sets page 1, so only a refresh replaces the old rows instead of appending
        // to them.
        if (request.get("pageIndex") == 1) {
            adapter.clear()
        }
        val data = resultInfo.list
        adapter.addAll(data)
        if (adapter.itemCount == 0) {
            binding.emptyView.show("", getString(R.string.volks_sampling_nodate))
        } else {
            binding.emptyView.hide()
        }
        // Load-more stays enabled only when a full page of 10 came back. A shorter page is taken
        // as the last one.
        binding.refresh.setEnableLoadMore(data.size == 10)
    }

    /**
     * With nothing listed, the error fills the empty view. Otherwise the rows already loaded stay,
     * and the message is shown as a toast.
     */
    fun onError(msg: String) {
        if (adapter.itemCount == 0) {
            binding.emptyView.show(getString(R.string.volks_sampling_load_error), msg)
        } else {
            binding.emptyView.hide()
            ToastUtil.showToast(msg)
        }
    }

    /**
     * Both are ended because the same result handler serves both refresh and load-more.
     */
    private fun finishLoading() {
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }
}
