/*
 * Drives a list that mixes three kinds of rows for a sampling result screen: collapsible category
 * headers, check items, and an order-info row with a date and two signatures. getItemViewType maps
 * each entry of dates to a view type, onCreateViewHolder inflates the matching binding, and
 * convert fills it in. Tapping a header splices its safeCheckSettingList into or out of dates
 * directly below it. A signature button opens a sign dialog, uploads the chosen file through
 * TModel, and writes the returned text into the VolksResultInfo expected as the last row.
 */
package com.elrivel.sampling.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bigkoo.pickerview.TimePickerView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.debug.ota.model.Resource
import com.elrivel.sampling.R
import com.elrivel.sampling.activity.VolksSamplingResultActivity
import com.elrivel.sampling.bean.VolksResultInfo
import com.elrivel.sampling.bean.VolksScoreCategory
import com.elrivel.sampling.bean.VolksScoreItem
import com.elrivel.sampling.databinding.VolksSamplingCheckItemBinding
import com.elrivel.sampling.databinding.VolksSamplingOrderInfoBinding
import com.elrivel.sampling.databinding.VolksSamplingResultTitleBinding
import com.elrivel.sampling.fragment.VolksSamplingSignDialog
import com.elrivel.sampling.model.TModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.ResponseBody

/**
 * The activity supplies string lookups, the sign and date dialogs, the loading tip and the
 * lifecycle owner for uploads; the layout id 0 passed to the base is unused here because
 * onCreateViewHolder picks a layout per view type.
 */
class VolksSamplingResultAdapter(val activity: VolksSamplingResultActivity) :
    BaseQuickAdapter<ViewDataBinding, Any>(0) {
    /**
     * Built on first use, so a screen where nobody signs never creates a TModel.
     */
    private val model: TModel by lazy {
        TModel()
    }

    /**
     * 1 is a VolksScoreCategory, 2 is a VolksResultInfo, and anything else is 3, which
     * onCreateViewHolder inflates as a check item.
     */
    override fun getItemViewType(position: Int): Int {
        val o = dates[position]
        return when {
            o is VolksScoreCategory -> {
                1
            }
            o is VolksResultInfo -> {
                2
            }
            else -> 3
        }
    }

    /**
     * Each branch needs both the binding class and the item class to match, so a mismatched pair
     * binds nothing.
     */
    override fun convert(holder: BaseHolder<ViewDataBinding>, item: Any, position: Int) {
        val binding = holder.binding
        if (binding is VolksSamplingResultTitleBinding && item is VolksScoreCategory) {
            binding.titleName.text = getItemName(item.type)
            binding.imgArrow.setImageResource(
                if (item.isExpand) {
                    R.mipmap.volks_arrow_expand
                } else {
                    R.mipmap.volks_arrow_fold
                }
            )
            // The listener captures the position from this bind, and the full-range change below
            // rebinds every row so each header's listener gets its current position after rows
            // move.
            binding.titleName.setOnClickListener {
                val safeCheckSettingList = item.safeCheckSettingList
                if (item.isExpand) {
                    // Children are removed by equality wherever they sit in dates, then reported
                    // as the block right after the header; e.g. a header at 0 with 4 children
                    // reports positions 1 to 4 as removed.
                    dates.removeAll(safeCheckSettingList)
                    notifyItemRangeRemoved(position + 1, safeCheckSettingList.size)
                } else {
                    addItems(position + 1, safeCheckSettingList)
                }
                // The flag flips after the list changes so the rebind that follows draws the
                // matching arrow.
                item.isExpand = !item.isExpand
                notifyItemRangeChanged(0, itemCount)
            }
        } else if (binding is VolksSamplingCheckItemBinding && item is VolksScoreItem) {
            binding.checkName.text = "${item.serialNo}:${item.project}"
            // Only 1 counts as a pass; 0 or any other value shows the NG text and unchecks the
            // view.
            when (item.getIsPass()) {
                1 -> {
                    binding.checkResult.text =
                        activity.getString(R.string.volks_sampling_reult_ok)
                    binding.checkResult.isChecked = true
                }
                else -> {
                    binding.checkResult.text =
                        activity.getString(R.string.volks_sampling_reult_ng)
                    binding.checkResult.isChecked = false
                }
            }
        } else if (binding is VolksSamplingOrderInfoBinding && item is VolksResultInfo) {
            // executePendingBindings applies the bean now instead of on the next frame, before the
            // button labels are set.
            binding.bean = item
            binding.executePendingBindings()
            // Only an empty string shows the sign label; a null or stored value shows the scan
            // label, since null is not equal to "".
            binding.signCheckerBtn.text =
                activity.getString(if ("" == item.checkerSign) R.string.volks_sampling_sign else R.string.volks_sampling_scan)
            binding.signMaintainerBtn.text =
                activity.getString(if ("" == item.maintainer) R.string.volks_sampling_sign else R.string.volks_sampling_scan)

            binding.dataAdjust.setOnClickListener {
                chooseTimer(it as TextView)
            }
            binding.signCheckerBtn.setOnClickListener {
                // Type 1 marks the checker signature and type 2 the maintainer; saveImage uses the
                // same numbers to pick which field to fill.
                signInfo(1, item.checkerSign ?: "")
            }
            binding.signMaintainerBtn.setOnClickListener {
                signInfo(2, item.maintainer ?: "")
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseHolder<ViewDataBinding> {
        // Unknown view types fall through to the check item layout, matching getItemViewType's
        // catch-all 3.
        return BaseHolder(
            when (viewType) {
                1 -> DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.volks_sampling_result_title,
                    parent,
                    false
                )
                2 -> DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.volks_sampling_order_info,
                    parent,
                    false
                )
                else -> {
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.volks_sampling_check_item,
                        parent,
                        false
                    )
                }
            }
        )
    }

    /**
     * Types 1, 2 and 3 map to the three category titles; any other type falls back to the type 1
     * title.
     */
    private fun getItemName(type: Int): String {
        val applicationContext = CommonUtil.getInstance().getApp().applicationContext
        val mapOf = mapOf(
            1 to applicationContext.getString(R.string.volks_sampling_score_safe),
            2 to applicationContext.getString(R.string.volks_sampling_score_basice),
            3 to applicationContext.getString(R.string.volks_sampling_score_miantain)
        )
        return mapOf[type] ?: applicationContext.getString(R.string.volks_sampling_score_safe)
    }

    fun addItems(items: List<VolksScoreItem>) {
        addItems(itemCount, items)
    }

    /**
     * Later rows shift down; position must lie within 0..itemCount or addAll throws
     * IndexOutOfBoundsException.
     */
    fun addItems(position: Int, items: List<VolksScoreItem>) {
        dates.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }

    /**
     * The picked date is written only into the tapped TextView as yyyy-MM-dd; the bound
     * VolksResultInfo is not updated here.
     */
    private fun chooseTimer(textView: TextView) {
        QMUIKeyboardHelper.hideKeyboard(textView)
        val startDate = Calendar.getInstance()

        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January and the range runs from 1970-01-01 to
        // 2100-01-01.
        startCal.set(1970, 0, 1)
        endCal.set(2100, 0, 1)

        val pvTime = TimePickerView.Builder(activity) { date, _ ->
            val time = SimpleDateFormat("yyyy-MM-dd").format(date)
            textView.text = time
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentSize(16)
            .setTitleSize(16)
            .setSubCalSize(14)
            .setTitleText("选择日期")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.GRAY)
            .setSubmitColor(Color.GRAY)
            .setCancelColor(Color.GRAY)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setDate(startDate)
            .setRangDate(startCal, endCal)
            .isCenterLabel(true)
            .isDialog(false)
            .build()
        pvTime.show()
    }

    private fun signInfo(type: Int, imageUrl: String) {
        // The dialog's callback receives a local file path, which saveImage uploads under the same
        // type.
        val sign = VolksSamplingSignDialog(activity, type, imageUrl) {
            saveImage(it, type)
        }
        sign.setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .create()
            .show()
    }

    private fun saveImage(imagePath: String, type: Int) {
        val file = File(imagePath)
        // A missing file shows a toast and stops before any upload or loading tip.
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在，无法保存")
            return
        }
        model.saveSignImage(file)
            .observe(activity, {
                when (it.status) {
                    // loading
                    Resource.Status.LOADING -> {
                        activity.showTip()
                    }
                    // success
                    Resource.Status.SUCCESS -> {
                        activity.dismissTip()
                        // The response body text becomes the new signature value; OkHttp's
                        // string() consumes the body, so it can be read only once.
                        val data = (it.data as ResponseBody).string()
                        // The value is stored only if the last row is a VolksResultInfo; otherwise
                        // it is dropped, though the success toast and refresh still run.
                        val lastItem = dates[itemCount - 1]
                        if (lastItem is VolksResultInfo) {
                            if (type == 1) {
                                lastItem.checkerSign = data
                            }
                            if (type == 2) {
                                lastItem.maintainer = data
                            }
                        }
                        ToastUtil.showToast(activity.getString(R.string.volks_sampling_sign_success))
                        // Rebinding the last row reruns convert, so the button label switches from
                        // sign to scan once the field is non-empty.
                        notifyItemChanged(itemCount - 1)
                    }
                    // error
                    Resource.Status.ERROR -> {
                        activity.dismissTip()
                        // The error dialog shows the error text and closes only through its
                        // button.
                        QMUIDialog.MessageDialogBuilder(activity)
                            .setMessage("上传失败：${it.error}")
                            .addAction(R.string.volks_sampling_sure)
                            { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    }
                }

            })
    }

}
