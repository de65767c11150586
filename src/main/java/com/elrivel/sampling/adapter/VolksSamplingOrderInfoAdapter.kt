/*
 * Shows one mixed list: the base sampling info, collapsible score categories with their score
 * items, and the result confirmation. getItemViewType maps each element's class to a code,
 * onCreateViewHolder inflates the layout for that code, and convert checks the binding type before
 * filling it. The super constructor gets 0 as the layout because onCreateViewHolder is overridden
 * and picks the layout itself. All rows share the dates list, which expanding or collapsing a
 * category title edits in place.
 */
package com.elrivel.sampling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.sampling.R
import com.elrivel.sampling.bean.VolksBaseSamplingInfo
import com.elrivel.sampling.bean.VolksResultInfo
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.sampling.bean.VolksScoreItem
import com.elrivel.sampling.databinding.VolksSamplingBaseinfoViewBinding
import com.elrivel.sampling.databinding.VolksSamplingResultCheckItemBinding
import com.elrivel.sampling.databinding.VolksSamplingResultConfirmViewBinding
import com.elrivel.sampling.databinding.VolksSamplingResultTitleBinding

class VolksSamplingOrderInfoAdapter(val activity: FragmentActivity) : BaseQuickAdapter<ViewDataBinding, Any>(0) {
    override fun getItemViewType(position: Int): Int {
        // Anything not matched here, in practice a VolksScoreItem, gets code 3, which
        // onCreateViewHolder's else branch turns into the check item layout.
        return when (this.dates[position]) {
            is VolksBaseSamplingInfo -> {
                0
            }
            is VolksScoreCategory -> {
                1
            }
            is VolksResultInfo -> {
                2
            }
            else -> {
                3
            }
        }
    }

    override fun convert(holder: BaseHolder<ViewDataBinding>, item: Any, position: Int) {
        when (val binding = holder.binding) {
            is VolksSamplingBaseinfoViewBinding -> {
                if (item is VolksBaseSamplingInfo) {
                    binding.bean = item
                    binding.executePendingBindings()
                }
            }
            is VolksSamplingResultTitleBinding -> {
                if (item is VolksScoreCategory) {
                    binding.titleName.text = getItemName(item.type)
                    binding.imgArrow.setImageResource(if (item.isExpand) R.mipmap.volks_arrow_expand else R.mipmap.volks_arrow_fold)
                    // Toggle the category: remove or insert its score items below the title
                    binding.titleName.setOnClickListener {
                        // Collapsing removes the items right after the title and expanding inserts
                        // them there. For a title at position 2 with three items, expanding fills
                        // positions 3 to 5 and pushes the next title from 3 to 6.
                        val safeCheckSettingList = item.safeCheckSettingList
                        if (item.isExpand) {
                            // removeAll drops every element of dates equal to one in the list,
                            // wherever it sits, while the notify call assumes they were the rows
                            // directly below this title.
                            dates.removeAll(safeCheckSettingList)
                            notifyItemRangeRemoved(position + 1, safeCheckSettingList.size)
                        } else {
                            addItems(position + 1, safeCheckSettingList)
                        }
                        item.isExpand = !item.isExpand
                        // Each click listener captures the position from its own bind, so after an
                        // insert or removal every row is rebound to refresh those positions.
                        notifyItemRangeChanged(0,itemCount)
                    }
                }
            }
            is VolksSamplingResultCheckItemBinding -> {
                if (item is VolksScoreItem) {
                    binding.bean = item
                    binding.executePendingBindings()
                    // A score of "/" shows the title in the primary colour, and any other score
                    // shows it in grey.
                    binding.checkTitle.setTextColor(activity.resources.getColor(if (item.score == "/") R.color.volks_sampling_colorPrimary else R.color.volks_color_grey_3))
                }
            }
            is VolksSamplingResultConfirmViewBinding -> {
                if (item is VolksResultInfo) {
                    binding.bean = item
                    binding.executePendingBindings()
                    // Both signatures load as bitmaps into their image views, with a null value
                    // replaced by an empty string before loading.
                    Glide.with(activity).asBitmap().load(item.checkerSign ?: "").into(binding.imgCheckerSign)
                    Glide.with(activity).asBitmap().load(item.maintainer ?: "")
                        .into(binding.imgMaintainerSign)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // The codes here must match getItemViewType: 0 base info, 1 category title, 2
        // confirmation, and anything else the check item.
        val binding: ViewDataBinding = when (viewType) {
            0 -> {
                DataBindingUtil.inflate(inflater, R.layout.volks_sampling_baseinfo_view, parent, false)
            }
            1 -> {
                DataBindingUtil.inflate(inflater, R.layout.volks_sampling_result_title, parent, false)
            }
            2 -> {
                DataBindingUtil.inflate(inflater, R.layout.volks_sampling_result_confirm_view, parent, false)
            }
            else -> {
                DataBindingUtil.inflate(inflater, R.layout.volks_sampling_result_check_item, parent, false)
            }
        }
        return BaseHolder(binding)
    }

    private fun getItemName(type: Int): String {
        val app = CommonUtil.getInstance().app
        // Types 1, 2 and 3 map to their category labels, and any other type falls back to the type
        // 1 label. The map is rebuilt on every call.
        return mapOf(
            1 to app.applicationContext.getString(R.string.volks_sampling_score_safe),
            2 to app.applicationContext.getString(R.string.volks_sampling_score_basice),
            3 to app.applicationContext.getString(R.string.volks_sampling_score_miantain)
        )[type] ?: app.applicationContext.getString(R.string.volks_sampling_score_safe)
    }

    /**
     * Appends by inserting at the current item count.
     */
    fun addItems(items: List<VolksScoreItem>) {
        addItems(itemCount, items)
    }

    fun addItems(position: Int, items: List<VolksScoreItem>) {
        dates.addAll(position,items)
        notifyItemRangeInserted(position,items.size)
    }

    /**
     * Appends categories at the end and reports one inserted range starting at the old count.
     */
    fun addCategory(items: List<VolksScoreCategory>) {
        val start = itemCount
        dates.addAll(start, items)
        notifyItemRangeInserted(start, items.size)
    }
}
