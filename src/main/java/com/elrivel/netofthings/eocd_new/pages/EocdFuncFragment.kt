/*
 * Plots the velocity, acceleration and jerk series of the shared EocdDistanceRecord bean on three
 * line charts, each titled with its peak and 95% figures and marked with four numbered vertical
 * lines. The param values are copied from that same bean on first use. initView sends each series
 * to drawLine with a type index, and drawLine turns each sample index into seconds and writes the
 * rate to fs. addLineDate then uses the type to pick the chart, title and unit, and sets the
 * x-axis range and marker lines.
 */
package com.elrivel.netofthings.eocd_new.pages

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdFuncViewBinding
import com.elrivel.netofthings.eocd_new.bean.LiftRunParam
import com.elrivel.netofthings.vibrator.tools.ProtoUtil.parseDecimal
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord
import com.elrivel.netofthings.vibrator.view.MyLineaChart

class EocdFuncFragment : BaseTFragment<FrgEocdFuncViewBinding>() {
    /**
     * Copied from the bean on first access. Later reads reuse this snapshot, so changes to the
     * bean after that point are not seen.
     */
    val param by lazy {
        val bean = EocdDistanceRecord.getBean()
        LiftRunParam().apply {
            frequency = bean.fs
            vmax = bean.vmax
            v95 = bean.v95
            amax = bean.amax
            amax_1 = bean.amax_1
            A95 = bean.a95
            A95_1 = bean.a95_1
            jmax = bean.jmax
            P5_1 = bean.p5_1
            P95_1 = bean.p95_1
            P5_2 = bean.p5_2
            P95_2 = bean.p95_2
            // A null zone gives 0 for all of X1 to X4.
            X1 = bean.zone?.x1?:0
            X2 = bean.zone?.x2?:0
            X3 = bean.zone?.x3?:0
            X4 = bean.zone?.x4?:0
            // When points is null, point1 to point4 keep whatever LiftRunParam starts them with. A
            // single null point becomes 0.
            bean.points?.let {
                this.point1 = it.point1 ?: 0
                this.point2 = it.point2 ?: 0
                this.point3 = it.point3 ?: 0
                this.point4 = it.point4 ?: 0
            }
        }
    }

    override fun resId(): Int = R.layout.frg_eocd_func_view
    override fun initView() {
        val v = EocdDistanceRecord.getBean().velocity.toDoubleArray()
        val a = EocdDistanceRecord.getBean().accm.toDoubleArray()
        val j = EocdDistanceRecord.getBean().jerk.toDoubleArray()
        // Type 0, 1 and 2 select the velocity, acceleration and jerk charts, titles and units in
        // addLineDate.
        drawLine(0, v)
        drawLine(1, a)
        drawLine(2, j)
    }

    private fun drawLine(type: Int, dates: DoubleArray) {
        // An empty series draws nothing. This also ensures addLineDate always has a last entry to
        // read.
        if (dates.size == 0) return
        val list = ArrayList<Entry>()
        // If frequency is null, 120 is used here, but the marker lines below still divide by
        // param.frequency.
        val frequency = param?.frequency ?:120
        fs = frequency
        // x is the time in seconds. For example, sample 240 at 120 Hz is plotted at 2.0.
        dates.forEachIndexed { index, date ->
            list.add(Entry(index * 1.0f / frequency, date.toFloat()))
        }
        addLineDate(list, type)
    }

    private fun addLineDate(entries: List<Entry>, type: Int) {
        val chart: MyLineaChart = when (type) {
            0 -> binding.chartVelocity

            1 -> binding.chartAccm

            else -> binding.chartJerk
        }

        val title = when (type) {
            0 -> {//测速
                getString(
                    R.string.speed_max,
                    parseDecimal(param?.vmax ?: 0.0),
                    parseDecimal(param?.v95 ?: 0.0)
                )
            }

            1 -> {
                getString(
                    R.string.jerk_max,
                    parseDecimal(param?.amax ?: 0.0),
                    parseDecimal(param?.A95 ?: 0.0),
                    parseDecimal(param?.amax_1 ?: 0.0),
                    parseDecimal(param?.A95_1 ?: 0.0)
                )

            }

            else -> {
                getString(R.string.ajerk_max, parseDecimal(param?.jmax ?: 0.0))
            }
        }
        // Passes an empty int array, where the ISO filter page passes zone bounds for its Z chart.
        addLineDate(entries, chart, title, "#2A2AFF", intArrayOf())
        chart.xAxis.also {
            // The axis is sized to the last sample's time. For example, 600 samples at 120 Hz end
            // at 599/120 ≈ 4.99 s.
            setAxis(it, entries[entries.size - 1].x, "#dddddd")
        }.run {

            // Inside run the receiver is the x axis returned by also, so the addLimitLine calls
            // below go to the x axis.
            chart.setyAxisUnit(
                when (type) {
                    0 -> "m/s"

                    1 -> "m/s\u00B2"

                    else -> "m/s\u00B3"
                }
            )

            // Each marker sits at point / frequency seconds, on the same time base as the entries.
            // For example, point1 = 360 at 120 Hz is drawn at 3.0 s.
            addLimitLine(getLimit(param!!.point1 * 1.0f / param!!.frequency,
                "1",
                0xFF888888.toInt(),
                0xFF888888.toInt(), LimitLine.LimitLabelPosition.RIGHT_TOP))
            addLimitLine(getLimit(param!!.point2 * 1.0f / param!!.frequency,
                "2",
                0xFF888888.toInt(),
                0xFF888888.toInt(),LimitLine.LimitLabelPosition.RIGHT_TOP))
            addLimitLine(getLimit(param!!.point3 * 1.0f / param!!.frequency,
                "3",
                0xFF888888.toInt(),
                0xFF888888.toInt(),LimitLine.LimitLabelPosition.RIGHT_TOP))
            addLimitLine(getLimit(param!!.point4 * 1.0f / param!!.frequency,
                "4",
                0xFF888888.toInt(),
                0xFF888888.toInt(),LimitLine.LimitLabelPosition.RIGHT_TOP))
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = EocdFuncFragment()
    }
}
