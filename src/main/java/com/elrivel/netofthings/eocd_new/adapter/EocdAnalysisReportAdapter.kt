/*
 * Binds report rows: each EocdReportInfo item is set as the binding's bean, then convert shows up
 * to three axis labels with values depending on how many pairs the item holds. Values flagged in
 * limits get an up arrow and red text, and the title is styled. Tapping the more icon reports a
 * category number through the constructor's callBack, chosen from the item title. setTextStyle is
 * the helper that recolors and resizes the part of a TextView's text after its first line break.
 */
package com.elrivel.netofthings.eocd_new.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdAnalysisReportItemBinding
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo

/**
 * callBack receives 1, 2 or 3 from the more icon's click handler set in convert.
 */
class EocdAnalysisReportAdapter(val callBack: (Int) -> Unit) :
    BaseQuickAdapter<EocdAnalysisReportItemBinding, EocdReportInfo>(R.layout.eocd_analysis_report_item) {

    /**
     * Runs on every bind of a recycled row, so every visibility and text color below is set on
     * each path rather than left over from the previous item.
     */
    override fun convert(
        holder: BaseHolder<EocdAnalysisReportItemBinding>,
        item: EocdReportInfo,
        position: Int
    ) {
        holder.binding.apply {
            bean = item
            executePendingBindings() // binding 会将设置布局变量推迟到下一帧，强制立即绑定可以减少闪烁
            val list = item.pairs
            // Visibility follows the pair count. 0 hides everything, 1 shows only the X and Y
            // labels with no values, 2 shows X and Y with values, and 3 or more shows all three
            // axes with values.
            when (list.size) {
                1 -> {
                    xAxis.visibility = View.VISIBLE
                    yAxis.visibility = View.VISIBLE
                    zAxis.visibility = View.GONE
                    valueX.visibility = View.GONE
                    valueY.visibility = View.GONE
                    valueZ.visibility = View.GONE
                }
                2 -> {
                    xAxis.visibility = View.VISIBLE
                    yAxis.visibility = View.VISIBLE
                    zAxis.visibility = View.GONE
                    valueX.visibility = View.VISIBLE
                    valueY.visibility = View.VISIBLE
                    valueZ.visibility = View.GONE
                }
                3 -> {
                    xAxis.visibility = View.VISIBLE
                    yAxis.visibility = View.VISIBLE
                    zAxis.visibility = View.VISIBLE
                    valueX.visibility = View.VISIBLE
                    valueY.visibility = View.VISIBLE
                    valueZ.visibility = View.VISIBLE
                }
                0 -> {
                    xAxis.visibility = View.GONE
                    yAxis.visibility = View.GONE
                    zAxis.visibility = View.GONE
                    valueX.visibility = View.GONE
                    valueY.visibility = View.GONE
                    valueZ.visibility = View.GONE
                }
                else -> {
                    xAxis.visibility = View.VISIBLE
                    yAxis.visibility = View.VISIBLE
                    zAxis.visibility = View.VISIBLE
                    valueX.visibility = View.VISIBLE
                    valueY.visibility = View.VISIBLE
                    valueZ.visibility = View.VISIBLE
                }
            }

            if (list.size == 1) { //只有XY轴
                xAxis.text = list[0].first
                yAxis.text = list[0].second
            } else {
                // Otherwise each pair is one axis, with first as the label and second as the
                // value; pairs past index 2 are ignored, so a fourth pair changes nothing on
                // screen.
                list.forEachIndexed { index, pair ->
                    when (index) {
                        0 -> {//x轴
                            xAxis.text = pair.first
                            valueX.text = pair.second
                        }
                        1 -> { //y轴
                            yAxis.text = pair.first
                            valueY.text = pair.second
                        }
                        2 -> {//z轴
                            zAxis.text = pair.first
                            valueZ.text = pair.second
                        }
                    }
                }
            }
            // limits is read by position: a 1 at index i appends an arrow to axis i's value and
            // turns it red, while any other number or a missing entry gives grey. For example,
            // limits [0, 1] leaves X grey, makes Y red with an arrow, and leaves Z grey. Index 0
            // is read directly because the list is non-empty here.
            val limits = item.limits
            if (limits.isNotEmpty()) {
                if (limits[0] == 1) {
                    valueX.append("↑")
                    valueX.setTextColor(Color.RED)
                } else {
                    valueX.setTextColor(Color.parseColor("#808080"))
                }

                if (limits.getOrNull(1) == 1) {
                    valueY.append("↑")
                    valueY.setTextColor(Color.RED)
                } else {
                    valueY.setTextColor(Color.parseColor("#808080"))
                }

                if (limits.getOrNull(2) == 1) {
                    valueZ.append("↑")
                    valueZ.setTextColor(Color.RED)
                } else {
                    valueZ.setTextColor(Color.parseColor("#808080"))
                }
            } else {
                valueX.setTextColor(Color.parseColor("#808080"))
                valueY.setTextColor(Color.parseColor("#808080"))
                valueZ.setTextColor(Color.parseColor("#808080"))
            }

            setTextStyle(tvTitle, true)

            // Header rows get a shaded background and bold type; other rows get a white background
            // and normal type.
            if (item.isTitle) {
                tvTitle.setBackgroundColor(Color.parseColor("#f2f2f2"))
                tvTitle.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
                tvTitle.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            imgMore.setOnClickListener {
                // The iso string is tested first, so a title containing both strings reports 1; a
                // title with neither reports 3.
                val type = if (item.title.contains(it.context.getString(R.string.eocd_report_iso_quantity))) {
                    1
                } else if (item.title.contains(it.context.getString(R.string.eocd_report_lp_quantity))) {
                    2
                } else {
                    3
                }
                callBack(type)
            }
        }
    }


    /**
     * Leaves the text untouched when it has no line break. Otherwise both spans run from the first
     * line break of the trimmed text to the trimmed length. For "Report\nDetails", index is 6 and
     * length 14, so "\nDetails" is recolored and resized. isTitle picks the dark color, false
     * picks grey.
     */
    private fun setTextStyle(textView: TextView, isTitle: Boolean = false) {
        val text = textView.text.toString().trim()
        val index = text.indexOf("\n")
        if (text.contains("\n")) {
            val spannableString = SpannableString(textView.text.toString())
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(if (isTitle) "#1a1a1a" else "#808080")), // 设置颜色
                index, // 起始下标
                text.length, // 结束下标
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 该段文本的输入行为
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(textView.resources.getDimension(R.dimen.size13).toInt()),
                index,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

}
