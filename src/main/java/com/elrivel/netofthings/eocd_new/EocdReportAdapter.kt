/*
 * Binds each EocdReportInfo into an EocdReportItemBinding in one of two modes. A report row lists
 * every indicator as an inflated head item under a count whose number is highlighted. A data row
 * shows up to four label and value pairs, and how many of those views are visible depends on the
 * pair count. Both modes restyle text after it is set, and the type field must be set before color
 * is first read. Every row also decides whether the limit button is shown and wires it to the
 * setLimit callback passed in by the owner.
 */
package com.elrivel.netofthings.eocd_new

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdReportHeadItemBinding
import com.elrivel.netofthings.databinding.EocdReportItemBinding
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo

/**
 * EOCD 报表适配器
 */
class EocdReportAdapter(val setLimit: () -> Unit) :
    BaseQuickAdapter<EocdReportItemBinding, EocdReportInfo>(R.layout.eocd_report_item) {

    /**
     * Read only by color: 1 gives Color.RED, and any other value gives the other parsed color.
     */
    var type = 1

    // 首次取值时按 type 确定，之后不再随 type 变化
    val color by lazy {
        if (type == 1) {
            Color.RED
        } else {
            Color.parseColor("#ff8c00")
        }
    }

    /**
     * Rows are rebound to different items, so each branch sets the visibility and text of the
     * views it uses instead of relying on what an earlier bind left behind.
     */
    override fun convert(
        holder: BaseHolder<EocdReportItemBinding>,
        item: EocdReportInfo,
        position: Int
    ) {
        val binding = holder.binding

        binding.bean = item
        // Flushes the data binding now so texts bound from bean are current before the code below
        // reads or restyles them.
        binding.executePendingBindings()

        if (item.isReport) {
            val context = binding.root.context

            val indicators = item.indicators

            // The count goes into the format string, and setNumStyle later finds that number in
            // the rendered text to color it.
            binding.reportResult.tvTotal.text = context.getString(
                R.string.eocd_report_over_num,
                indicators.size
            )
            // Drops head items inflated for a previously bound item so indicators do not pile up
            // on rebinding.
            if (binding.reportResult.lnContainer.childCount != 0) {
                binding.reportResult.lnContainer.removeAllViews()
            }
            // With no indicators, the count line and the container are hidden and only the success
            // text shows.
            if (indicators.isEmpty()) {
                binding.reportResult.lnContainer.visibility = View.GONE
                binding.reportResult.tvResult.visibility = View.VISIBLE
                binding.reportResult.tvTotal.visibility = View.GONE
                binding.reportResult.tvResult.text =
                    context.getString(R.string.eocd_report_result_success)
            } else {
                binding.reportResult.lnContainer.visibility = View.VISIBLE
                binding.reportResult.tvResult.visibility = View.GONE
                binding.reportResult.tvTotal.visibility = View.VISIBLE

                indicators.forEach {
                    // attachToRoot is false because the view is added to the container explicitly
                    // once it is filled.
                    val headView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.eocd_report_head_item,
                            binding.reportResult.lnContainer,
                            false
                        )

                    val headBinding = EocdReportHeadItemBinding.bind(headView)
                    headBinding.tvTitle.text = it.title
                    Log.e("TAGGG", "title ==== ${it.title}")

                    // An indicator whose title equals the vertical jerk string gets one title
                    // color, and every other indicator gets the second.
                    if (it.title == context.getString(R.string.eocd_ios_vertical_jerk)) {
                        headBinding.tvTitle.setTextColor(Color.parseColor("#ff8c00"))
                    } else {
                        headBinding.tvTitle.setTextColor(Color.parseColor("#ed1b1b"))
                    }
                    headBinding.tvContent.text = it.reason

                    binding.reportResult.lnContainer.addView(headView)
                }
            }
            // Runs in both branches, so with zero indicators it still restyles the hidden tvTotal.
            binding.reportResult.tvTotal.setNumStyle(indicators.size)
        } else {
            val pairs = item.pairs

            // The pair count picks the visible views: 0 hides all eight, 1 shows only the x and y
            // labels, 2 adds the x and y values, 3 adds z, and 4 or more also shows distance.
            when (pairs.size) {
                0 -> {
                    binding.xAxis.visibility = View.GONE
                    binding.yAxis.visibility = View.GONE
                    binding.zAxis.visibility = View.GONE
                    binding.distance.visibility = View.GONE
                    binding.valueX.visibility = View.GONE
                    binding.valueY.visibility = View.GONE
                    binding.valueZ.visibility = View.GONE
                    binding.valueDistance.visibility = View.GONE
                }
                1 -> {
                    binding.xAxis.visibility = View.VISIBLE
                    binding.yAxis.visibility = View.VISIBLE
                    binding.zAxis.visibility = View.GONE
                    binding.distance.visibility = View.GONE
                    binding.valueX.visibility = View.GONE
                    binding.valueY.visibility = View.GONE
                    binding.valueZ.visibility = View.GONE
                    binding.valueDistance.visibility = View.GONE
                }
                2 -> {
                    binding.xAxis.visibility = View.VISIBLE
                    binding.yAxis.visibility = View.VISIBLE
                    binding.zAxis.visibility = View.GONE
                    binding.distance.visibility = View.GONE
                    binding.valueX.visibility = View.VISIBLE
                    binding.valueY.visibility = View.VISIBLE
                    binding.valueZ.visibility = View.GONE
                    binding.valueDistance.visibility = View.GONE
                }
                3 -> {
                    binding.xAxis.visibility = View.VISIBLE
                    binding.yAxis.visibility = View.VISIBLE
                    binding.zAxis.visibility = View.VISIBLE
                    binding.distance.visibility = View.GONE
                    binding.valueX.visibility = View.VISIBLE
                    binding.valueY.visibility = View.VISIBLE
                    binding.valueZ.visibility = View.VISIBLE
                    binding.valueDistance.visibility = View.GONE
                }
                else -> {
                    binding.xAxis.visibility = View.VISIBLE
                    binding.yAxis.visibility = View.VISIBLE
                    binding.zAxis.visibility = View.VISIBLE
                    binding.distance.visibility = View.VISIBLE
                    binding.valueX.visibility = View.VISIBLE
                    binding.valueY.visibility = View.VISIBLE
                    binding.valueZ.visibility = View.VISIBLE
                    binding.valueDistance.visibility = View.VISIBLE
                }
            }

            // With a single pair, first and second both go into label views rather than a label
            // and a value, which matches the labels-only layout chosen above.
            if (pairs.size == 1) {
                binding.xAxis.text = pairs[0].first
                binding.yAxis.text = pairs[0].second
            } else {
                // Pairs after the fourth are ignored, because indices above 3 match no branch.
                pairs.forEachIndexed { index, pair ->
                    when (index) {
                        0 -> {
                            binding.xAxis.text = pair.first
                            binding.valueX.text = pair.second
                        }
                        1 -> {
                            binding.yAxis.text = pair.first
                            binding.valueY.text = pair.second
                        }
                        2 -> {
                            binding.zAxis.text = pair.first
                            binding.valueZ.text = pair.second
                        }
                        3 -> {
                            binding.distance.text = pair.first
                            binding.valueDistance.text = pair.second
                        }
                    }
                }
            }
            // Runs after the texts are set, since setTextStyle works on the current text; isTitle
            // selects the darker span color for the title.
            binding.tvTitle.setTextStyle(true)
            binding.xAxis.setTextStyle()
            binding.yAxis.setTextStyle()
            binding.zAxis.setTextStyle()
            binding.distance.setTextStyle()

            // valueResult 1 appends an up arrow and 2 a down arrow to x and z, and both color x, z
            // and distance with color; any other value uses a fixed hex color. append adds to the
            // text set earlier in this call.
            if (item.valueResult == 1) {
                binding.valueX.append("↑")
                binding.valueX.setTextColor(color)
                binding.valueZ.append("↑")
                binding.valueZ.setTextColor(color)
                binding.valueDistance.setTextColor(color)
            } else if (item.valueResult == 2) {
                binding.valueX.append("↓")
                binding.valueX.setTextColor(color)
                binding.valueZ.append("↓")
                binding.valueZ.setTextColor(color)
                binding.valueDistance.setTextColor(color)
            } else {
                binding.valueX.setTextColor(Color.parseColor("#808080"))
                binding.valueZ.setTextColor(Color.parseColor("#808080"))
                binding.valueDistance.setTextColor(Color.parseColor("#808080"))
            }

            // Background and typeface are set on every bind, so a recycled title row does not keep
            // the shaded, bold look.
            if (item.isTitle) {
                binding.tvTitle.setBackgroundColor(Color.parseColor("#f2f2f2"))
                binding.tvTitle.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvTitle.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        // Runs for both row kinds: the button shows only when the item title equals the max value
        // speed string.
        val context = binding.btnLimit.context
        binding.btnLimit.visibility =
            if (item.title == context.getString(R.string.eocd_report_max_value_speed)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The listener is reset on every bind, replacing the previous one, and just calls the
        // owner's setLimit.
        binding.btnLimit.setOnClickListener { setLimit() }
    }

    /**
     * Colors the first occurrence of num's digits in the trimmed text red, for example "Total 12
     * items" with num 12 gives index 6 and a span from 6 to 8. When the digits are not found, the
     * text is left as it was.
     */
    private fun TextView.setNumStyle(num: Int) {
        val text = this.text.toString().trim()

        val index = text.indexOf(num.toString())
        if (index != -1) {
            val style = SpannableString(text)
            style.setSpan(
                ForegroundColorSpan(Color.RED),
                index,
                index + num.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = style
        }
    }

    /**
     * When the text has a line break, everything from the first newline to the end gets the size13
     * dimension and a hex color that is darker when isTitle is true; single-line text is left
     * unchanged. For example, "X\n1.2" gives index 1 and spans from 1 to 5.
     */
    private fun TextView.setTextStyle(isTitle: Boolean = false) {
        val txt = this.text.toString().trim()
        if (txt.contains("\n")) {
            val style = SpannableString(this.text.toString())
            val index = txt.indexOf("\n")
            style.setSpan(
                ForegroundColorSpan(Color.parseColor(if (isTitle) "#1a1a1a" else "#808080")),
                index,
                txt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                AbsoluteSizeSpan(this.resources.getDimension(R.dimen.size13).toInt()),
                index,
                txt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = style
        }
    }
}
