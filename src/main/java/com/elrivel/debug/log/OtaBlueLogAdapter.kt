/*
 * Binds each LogItem to one row of the log list. Each row shows a direction prefix followed by the
 * item's log text, on a background colour chosen by the item's type.
 */
package com.elrivel.debug.log

import android.graphics.Color
import com.elrivel.baselib.LogItem
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaBlueLogItemBinding
import com.elrivel.debug.ota.adapter.BaseQuickAdapter

class OtaBlueLogAdapter : BaseQuickAdapter<OtaBlueLogItemBinding, LogItem>() {

    override fun resId(): Int {
       return R.layout.ota_blue_log_item
    }

    /**
     * Example: an item with type 1 and logStr "AB" shows the read prefix followed by "AB" on a
     * white background.
     */
    override fun converter(binding: OtaBlueLogItemBinding, position: Int) {
        val item:LogItem = getItem(position)
        val type = item.type
        // 0 = write, 1 = read, anything else = other
        var flag = "其他=>"
        // The prefix stays at its default unless the type is 0 or 1.
        when(type){
            0 -> flag = "写入=>"
            1 -> flag = "读取=>"
        }
        binding.logText.text = "$flag${item.logStr}"
        // Type 0 and any type other than 0 or 1 get two different fixed colours, so write rows
        // stand out from the other rows.
        when(type){
            0 -> binding.logText.setBackgroundColor(Color.parseColor("#FF4081"))
            1 -> binding.logText.setBackgroundColor(Color.WHITE)
            else -> binding.logText.setBackgroundColor(Color.parseColor("#F899B9"))
        }
    }
}
