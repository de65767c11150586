/*
 * Shows a list of score items taken from a VolksScoreCategory passed in the fragment arguments,
 * with an empty-state view when the list is empty. newInstance stores the category under the
 * "category" key, and onCreateView loads it into the adapter, adds a vertical divider and returns
 * the binding's root. The items property reads the adapter's current list back for callers.
 */
package com.elrivel.sampling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrivel.sampling.R
import com.elrivel.sampling.adapter.VolksScoreItemAdapter
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.sampling.bean.VolksScoreItem
import com.elrivel.sampling.databinding.VolksSamplingScoreViewBinding

class VolksSamplingScoreFragment : Fragment() {

    /**
     * Inflated once with no parent and kept for the fragment's lifetime, so every onCreateView
     * call returns the same root view.
     */
    private val binding: VolksSamplingScoreViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.volks_sampling_score_view, null, false
        )
    }

    val adapter: VolksScoreItemAdapter by lazy { VolksScoreItemAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initData()
        binding.recyclerView.adapter = adapter
        // Stops a second divider being added when onCreateView runs again on the same
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        return binding.root
    }

    private fun initData() {
        val category = arguments?.getParcelable<VolksScoreCategory>("category")
        // The itemCount check keeps the category's items from being appended again when the view
        // is recreated.
        if (category != null && adapter.itemCount == 0) {
            val safeCheckSettingList = category.safeCheckSettingList
            adapter.addAll(safeCheckSettingList)
        }

        // Runs on every view creation, so the empty view always follows the adapter's current item
        // count.
        if (adapter.itemCount == 0) {
            binding.emptyView.show("", "暂无数据")
        } else {
            binding.emptyView.hide()
        }
    }

    /**
     * Reads through the adapter, so it reflects whatever initData has added.
     */
    val items: List<VolksScoreItem>
        get() = adapter.getItems()

    companion object {
        @JvmStatic
        fun newInstance(category: VolksScoreCategory): VolksSamplingScoreFragment {
            val fragment = VolksSamplingScoreFragment()
            val bundle = Bundle()
            // Uses the same "category" key that initData reads back.
            bundle.putParcelable("category", category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
