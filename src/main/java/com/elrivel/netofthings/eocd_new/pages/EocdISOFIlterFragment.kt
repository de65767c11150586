/*
 * Plots the three filtered acceleration series xWd, yWd and zWk from the shared result bean on
 * scrolling charts. When unitCondition is set, it converts values and the limit band and labels
 * the unit m/s². initView draws all three series and wires each FFT button to startFFt with its
 * axis index. refreshLinea repeats the same draws. addLineDate builds each chart's peak title,
 * adds zone bounds for Z only, and clears and re-adds the limit lines. It also draws a ± band from
 * the configured A95 value, the four time markers and peak markers.
 */
package com.elrivel.netofthings.eocd_new.pages

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.elrivel.netofthings.R
import com.elrivel.netofthings.model.bean.MarkerPoint
import com.elrivel.netofthings.vibrator.bean.PKChindBean
import com.elrivel.netofthings.vibrator.bean.ResultBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil.parseDecimal
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart

class EocdISOFIlterFragment : EocdFilterBaseFragment() {
    /**
     * Fetched once and shared by getBean, drawLine, addLineDate and refreshLinea.
     */
    private val resultBean by lazy {
        EocdDistanceRecord.getBean()
    }

    /**
     * Hands the cached bean to the base class, so base code and this page read the same record.
     */
    override fun getBean(): ResultBean = resultBean

    override fun initView() {
        super.initView()
        binding.run {
            val xW = resultBean.xWd
            // Index 0, 1 and 2 map to the X, Y and Z charts. Z plots zWk rather than a zWd series.
            drawLine(0, xW.toDoubleArray())
            val yW = resultBean.yWd
            drawLine(1, yW.toDoubleArray())
            val zW = resultBean.zWk
            drawLine(2, zW.toDoubleArray())
            fftX.setOnClickListener {
                // unitCondition is read when the button is clicked, not when the listener is set.
                startFFt(0, unitCondition)
            }
            fftY.setOnClickListener {
                startFFt(1, unitCondition)
            }
            fftZ.setOnClickListener {
                startFFt(2, unitCondition)
            }
        }
    }

    private fun drawLine(type: Int, dates: DoubleArray) {
        // An empty series is skipped, which keeps entries[entries.size - 1] in addLineDate in
        // range.
        if (dates.size == 0) return
        val list = ArrayList<Entry>()
        val fs = resultBean.fs
        // x is index / fs seconds. For example, sample 500 at fs 250 lands at 2.0. y is converted
        // only when unitCondition is true.
        dates.forEachIndexed { index, date ->
            list.add(
                Entry(
                    index * 1.0f / fs,
                    if (unitCondition) transformValue(date).toFloat() else date.toFloat()
                )
            )
        }
        addLineDate(list, type)
    }

    /**
     * resultBean is cached, so a redraw shows the same samples and differs only through the
     * current unitCondition.
     */
    override fun refreshLinea() {
        //这里刷新数据
        val xW = resultBean.xWd
        drawLine(0, xW.toDoubleArray())
        val yW = resultBean.yWd
        drawLine(1, yW.toDoubleArray())
        val zW = resultBean.zWk
        drawLine(2, zW.toDoubleArray())
    }

    private fun addLineDate(entries: List<Entry>, type: Int) {
        val chart: ScrollLinearChart = when (type) {
            0 -> binding.chatX

            1 -> binding.chatY

            else -> binding.chatZ
        }
        // Peak holders for the marker list below. Only the Z chart fills ajerk and titleJErk, from
        // pkpk_j, and both stay null when pkpk_j is null.
        val pkN: PKChindBean?
        val gl: PKChindBean?
        val ajerk: PKChindBean?
        val titleJErk: PKChindBean?
        val title: String = when (type) {
            0 -> {//x
                pkN = resultBean.pkpk_x.pk1
                gl = resultBean.pkpk_x.pk2
                ajerk = null
                titleJErk = null
                // The first three values from getValue are shown as Max Pk/Pk, A95 and 0-Pk, in
                // that order.
                val a = getValue(resultBean.pkpk_x)
                getString(
                    R.string.axis,
                    "X", "Max Pk/Pk:" + parseDecimal(a[0]) + " A95:" + parseDecimal(a[1]) + " 0-Pk:" + parseDecimal(
                        a[2]
                    )
                )
            }

            1 -> {
                pkN = resultBean.pkpk_y.pk1
                gl = resultBean.pkpk_y.pk2
                ajerk = null
                titleJErk = null
                val a = getValue(resultBean.pkpk_y)
                getString(
                    R.string.axis,
                    "Y", "Max Pk/Pk:" + parseDecimal(a[0]) + " A95:" + parseDecimal(a[1]) + " 0-Pk:" + parseDecimal(
                        a[2]
                    )
                )
            }

            else -> {
                pkN = resultBean.pkpk_z.pk1
                gl = resultBean.pkpk_z.pk2
                ajerk = resultBean.pkpk_j?.pk1
                titleJErk = resultBean.pkpk_j?.pk2
                val a = getValue(resultBean.pkpk_z)
                getString(
                    R.string.axis,
                    "Z", "Max Pk/Pk:" + parseDecimal(a[0]) + " A95:" + parseDecimal(a[1]) + " 0-Pk:" + parseDecimal(
                        a[2]
                    )
                )
            }
        }

        val color = when (type) {
            0 ->{
                "#282894"
            }
            1 -> {
                "#C69B9B"
            }

            else -> "#800080"
        }
        // Only Z passes zone values, in the order x1, x2, x3, x4, x11, x12, x41, x42.
        if (type == 2) {

            resultBean.zone.run {
                addLineDate(
                    entries,
                    chart,
                    title,
                    color,
                    intArrayOf(x1, x2, x3, x4, x11, x12, x41, x42)
                )
            }
        } else {
            addLineDate(entries, chart, title, color, intArrayOf())
        }
        val xAxis = chart.xAxis
        // Limit lines are cleared before re-adding, so repeated calls from refreshLinea do not
        // stack duplicate lines.
        xAxis.removeAllLimitLines()
        setAxis(xAxis, entries[entries.size - 1].x, "#dddddd")
        //设置坐标的信息
        chart.setyAxisUnit(
            if (unitCondition) "m/s\u00B2" else "mg"
        )

        // X and Y use the horizontal threshold and Z uses the vertical one. The chosen value is
        // halved into a symmetric band, so a threshold of 30 gives lines at +15 and -15.
        val a95 = if (type == 0 || type == 1) {
            getConfigBean().a95_ISO_H
        } else {
            getConfigBean().a95_ISO_V
        } / 2
        var ah = if (unitCondition) transformValue(a95) else a95

        val left: YAxis = chart.axisLeft
        left.removeAllLimitLines()
        // The y range is only widened, never narrowed, so both band lines stay inside the visible
        // axis.
        if (left.axisMaximum < ah) {
            left.axisMaximum = ah.toFloat()
        }
        if (left.axisMinimum > -1 * ah) {
            left.axisMinimum = -1 * ah.toFloat()
        }
        val hh = ah.toFloat()
        val hl = -1 * ah.toFloat()
        // Two unlabelled lines are drawn at +ah and -ah in colorLimit.
        left.addLimitLine(getLimit(hh, "", colorLimit, colorLimit, LimitLine.LimitLabelPosition.LEFT_TOP))
        left.addLimitLine(getLimit(hl, "", colorLimit, colorLimit, LimitLine.LimitLabelPosition.LEFT_TOP))
        // No points means no marker lines. A null point1 to point4 is drawn at zero.
        resultBean.points?.let {
            // Marker times use resultBean.fs, the same divisor as the plotted samples.
            xAxis.addLimitLine(
                getLimit(
                    (it.point1 ?: 0).toFloat() / resultBean.fs,
                    "1",
                    0xFF888888.toInt(),
                    0xFF888888.toInt(), LimitLine.LimitLabelPosition.RIGHT_TOP
                )
            )
            xAxis.addLimitLine(
                getLimit(
                    (it.point2 ?: 0).toFloat() / resultBean.fs,
                    "2",
                    0xFF888888.toInt(),
                    0xFF888888.toInt(), LimitLine.LimitLabelPosition.RIGHT_TOP
                )
            )
            xAxis.addLimitLine(
                getLimit(
                    (it.point3 ?: 0).toFloat() / resultBean.fs,
                    "3",
                    0xFF888888.toInt(),
                    0xFF888888.toInt(), LimitLine.LimitLabelPosition.RIGHT_TOP
                )
            )
            xAxis.addLimitLine(
                getLimit(
                    (it.point4 ?: 0).toFloat() / resultBean.fs,
                    "4",
                    0xFF888888.toInt(),
                    0xFF888888.toInt(), LimitLine.LimitLabelPosition.RIGHT_TOP
                )
            )
        }

        // Each peak is marked one position before its stored index. Pk/Pk peaks are labelled "L"
        // and jerk peaks "K", and null holders add nothing.
        val marks = ArrayList<MarkerPoint>()

        pkN?.let {
            marks.add(MarkerPoint(it.index - 1, "L"))
        }
        gl?.let {
            marks.add(MarkerPoint(it.index - 1, "L"))
        }
        ajerk?.let {
            marks.add(MarkerPoint(it.index - 1, "K"))
        }
        titleJErk?.let {
            marks.add(MarkerPoint(it.index - 1, "K"))
        }
        // The list is passed even when empty, as it is on X and Y when both peak holders are null.
        chart.setMarkerPoints(marks)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EocdISOFIlterFragment()
    }
}
