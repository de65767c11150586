/*
 * Binds ParamInfo rows and sends a click on the name to the listener passed to the constructor.
 * After the data binding runs, it replaces the name text with a SpannableString whose part before
 * the first "|" is bold.
 */
package com.elrivel.debug.driver.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParamGroupItemBinding
import com.elrivel.debug.driver.data.ParamInfo
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.debug.ota.model.OnItemListener

class StepDriverParamGroupAdapter(val listener: OnItemListener<ParamInfo>) :
    BaseQuickAdapter<StepDriverParamGroupItemBinding, ParamInfo>() {

    override fun resId(): Int = R.layout.step_driver_param_group_item

    override fun converter(binding: StepDriverParamGroupItemBinding, position: Int) {

        val item = getItem(position)

        binding.bean = item

        // The pending bindings must run before the text is set below, or the bound name could
        // overwrite the styled text.
        binding.executePendingBindings()

        binding.tvParamName.setOnClickListener { listener.onItemClick(item) }

        val name = item.name

        val string = SpannableString(name)

        // For example, "Speed|rpm" gives 5, so "Speed" is bold. A name without "|" gives -1, so
        // the whole name is bold.
        val indexOf = name.indexOf("|")

        // Bold the part of the name before the "|" separator
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            0, if (indexOf >= 0) indexOf else name.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.tvParamName.text = string

    }

}
