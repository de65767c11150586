/*
 * Keeps the fault mark, description and code in fields that every row reads, so each setter stores
 * its value and rebinds all rows. converter then fills a row according to which of the two layouts
 * it was inflated with.
 */
package com.elrivel.netofthings.ui_new.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.baselib.view.BaseHolder
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.StepUiFaultOriginInfoBinding
import com.elrivel.netofthings.databinding.StepUiFaultOverwaseInfoBinding

/**
 * The current fault of a gateway-type-1 elevator: item "1" is the fault flag with code and
 * description, item "2" the description lines.
 */
class StepUIRealFaultAdapter : BaseQuickAdapter<ViewDataBinding, String>() {

    private var faultMark = ""
    private var faultDesc: String? = null
    var faultCode: String? = null
        private set

    fun setFaultMark(faultMark: String) {
        this.faultMark = faultMark
        notifyItemRangeChanged(0, itemCount)
    }

    fun setFaultDesc(faultDesc: String?) {
        this.faultDesc = faultDesc
        notifyItemRangeChanged(0, itemCount)
    }

    fun setComFaultCode(faultCode: String?) {
        this.faultCode = faultCode
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Any item other than "1" gets type 2, so "2" or any other string shows the description-lines
     * layout.
     */
    override fun getItemViewType(position: Int) = if (items[position] == "1") 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewDataBinding> {
        val layout = if (viewType == 1) R.layout.step_ui_fault_origin_info else R.layout.step_ui_fault_overwase_info
        return BaseHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun converter(binding: ViewDataBinding, position: Int) {
        if (binding is StepUiFaultOriginInfoBinding) {
            binding.faultFlag.text = faultMark
            // A null code or description shows as empty text.
            binding.faultCodeValue.text = faultCode ?: ""
            binding.faultDesc.text = faultDesc ?: ""
        } else if (binding is StepUiFaultOverwaseInfoBinding) {
            binding.faultDetailFlag.text = faultMark
            // Clears the lines left from an earlier bind; a reused holder would otherwise stack
            // the lines again on each rebind.
            binding.faultFloat.removeAllViews()
            // A null description adds no lines. "a\n\n b" gives two lines, "a" and "b", since
            // blank pieces are dropped and each kept piece is trimmed.
            faultDesc?.split("\n")?.filter { it.isNotBlank() }?.forEach {
                binding.faultFloat.addView(TextView(binding.root.context).apply { text = it.trim() })
            }
        }
    }

    override fun resId() = R.layout.step_ui_fault_origin_info
}
