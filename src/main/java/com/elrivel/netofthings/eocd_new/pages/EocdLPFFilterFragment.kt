/*
 * Draws the low-pass filtered X, Y and Z traces from EocdDistanceRecord on three charts, and sends
 * FFT codes 3, 4 and 5. Each chart title carries Max Pk/Pk, A95 and 0-Pk values taken from
 * getValue on that axis's pkpk_lp object. The y axis gets symmetric limit lines at plus and minus
 * half the configured pk/pk limit. The x axis gets up to four numbered time lines from the
 * record's points, and peak markers come from pk1 and pk2. unitCondition, getConfigBean and
 * colorLimit come from EocdFilterBaseFragment, and refreshLinea repeats the initial drawing.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.graphics.Color
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdIsoFilterViewBinding
import com.elrivel.netofthings.model.bean.MarkerPoint
import com.elrivel.netofthings.vibrator.bean.PKChindBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord

class EocdLPFFilterFragment : EocdFilterBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = EocdLPFFilterFragment()
    }

    /**
     * Fetched once on first access; every method here reads this same instance.
     */
    private val resultBean by lazy { EocdDistanceRecord.getBean() }

    override fun initView() {
        super.initView()
        drawLine(0, resultBean.lP_X.toDoubleArray())
        drawLine(1, resultBean.lP_Y.toDoubleArray())
        drawLine(2, resultBean.lP_Z.toDoubleArray())
        binding.fftX.setOnClickListener {
            startFFt(3, unitCondition)
        }
        binding.fftY.setOnClickListener {
            startFFt(4, unitCondition)
        }
        binding.fftZ.setOnClickListener {
            startFFt(5, unitCondition)
        }
    }

    override fun getBean() = resultBean


    /**
     * Redraws from the same arrays as initView, so it picks up the current unitCondition.
     */
    override fun refreshLinea() {
        drawLine(0, resultBean.lP_X.toDoubleArray())
        drawLine(1, resultBean.lP_Y.toDoubleArray())
        drawLine(2, resultBean.lP_Z.toDoubleArray())
    }

    private fun drawLine(type: Int, dates: DoubleArray) {
        if (dates.isEmpty()) return
        var index = 0
        // Read on every draw and used to turn sample positions into time; the third sample at fs
        // 1000 lands at 0.002.
        val frequency = resultBean.fs
        val list = dates.map {
            index++
            Entry(
                (index - 1) * 1.0f / frequency,
                if (unitCondition) transformValue(it).toFloat() else it.toFloat()
            )
        }
        addLineDate(list, type)
    }

    private fun addLineDate(entries: List<Entry>, type: Int) {
        val chart = when (type) {
            0 -> binding.chatX
            1 -> binding.chatY
            else -> binding.chatZ
        }
        // Set inside the branch below and used afterwards for the peak markers.
        var pk1: PKChindBean? = null
        var pk2: PKChindBean? = null
        val str = when (type) {
            0 -> {
                pk1 = resultBean.pkpk_lpx.pk1
                pk2 = resultBean.pkpk_lpx.pk2
                // values[0], values[1] and values[2] fill the Max Pk/Pk, A95 and 0-Pk parts of the
                // title.
                val values = getValue(resultBean.pkpk_lpx)
                getString(
                    R.string.axis, "X",
                    "Max Pk/Pk:${ProtoUtil.parseDecimal(values[0])}" +
                            "  A95:${ProtoUtil.parseDecimal(values[1])}" +
                            " 0-Pk:${ProtoUtil.parseDecimal(values[2])}"
                )
            }
            1 -> {
                pk1 = resultBean.pkpk_lpy.pk1
                pk2 = resultBean.pkpk_lpy.pk2
                val values = getValue(resultBean.pkpk_lpy)
                getString(
                    R.string.axis, "Y",
                    "Max Pk/Pk:${ProtoUtil.parseDecimal(values[0])}" +
                            " A95:${ProtoUtil.parseDecimal(values[1])}" +
                            " 0-Pk:${ProtoUtil.parseDecimal(values[2])}"
                )
            }
            else -> {
                pk1 = resultBean.pkpk_lpz.pk1
                pk2 = resultBean.pkpk_lpz.pk2
                val values = getValue(resultBean.pkpk_lpz)
                getString(
                    R.string.axis, "Z",
                    "Max Pk/Pk:${ProtoUtil.parseDecimal(values[0])}" +
                            " A95:${ProtoUtil.parseDecimal(values[1])}" +
                            " 0-Pk:${ProtoUtil.parseDecimal(values[2])}"
                )
            }
        }
        val color = when (type) {
            0 -> "#282894"
            1 -> "#C69B9B"
            else -> "#800080"
        }
        addLineDate(entries, chart, str, color)
        val xAxis = chart.xAxis
        // Old limit lines are cleared on both axes before new ones are added, so repeated redraws
        // do not stack duplicates.
        xAxis.removeAllLimitLines()
        setAxis(xAxis, entries[entries.size - 1].x, "#dddddd")
        chart.setyAxisUnit(if (unitCondition) "m/s\u00B2" else "mg")
        // The X and Y charts share the H limit and Z uses the V limit. The limit is halved into a
        // plus/minus amplitude: pkPk_LP_H = 200 gives lines at +100 and -100.
        var value = when (type) {
            0, 1 -> getConfigBean().pkPk_LP_H
            else -> getConfigBean().pkPk_LP_V
        }.div(2)
        // Converted with the same transform as the trace, so the lines match the plotted units.
        if (unitCondition) {
            value = transformValue(value)
        }
        val axisLeft = chart.axisLeft
        axisLeft.removeAllLimitLines()
        // The axis range is only ever widened, never narrowed: a maximum of 80 with value 100
        // becomes 100 so the line stays visible.
        if (axisLeft.axisMaximum < value) {
            axisLeft.axisMaximum = value.toFloat()
        }
        if (axisLeft.axisMinimum > -1 * value) {
            axisLeft.axisMinimum = -1f * value.toFloat()
        }
        axisLeft.addLimitLine(
            getLimit(
                value.toFloat(),
                "",
                colorLimit,
                colorLimit,
                LimitLine.LimitLabelPosition.LEFT_TOP
            )
        )
        axisLeft.addLimitLine(
            getLimit(
                (-1 * value).toFloat(),
                "",
                colorLimit,
                colorLimit,
                LimitLine.LimitLabelPosition.LEFT_TOP
            )
        )
        // With no points object, no time lines are drawn. A missing single point falls back to 0,
        // which puts its line at time 0. point1 = 500 at fs 1000 draws line "1" at 0.5.
        resultBean.points?.let {
            val points = it
            val point1 = getLimit(
                (points.point1 ?: 0) * 1.0f / resultBean.fs.toFloat(),
                "1",
                Color.GRAY,
                Color.GRAY,
                LimitLine.LimitLabelPosition.RIGHT_TOP
            )
            xAxis.addLimitLine(point1)
            val point2 = getLimit(
                (points.point2 ?: 0) * 1.0f / resultBean.fs.toFloat(),
                "2",
                Color.GRAY,
                Color.GRAY,
                LimitLine.LimitLabelPosition.RIGHT_TOP
            )
            xAxis.addLimitLine(point2)
            val point3 = getLimit(
                (points.point3 ?: 0) * 1.0f / resultBean.fs.toFloat(),
                "3",
                Color.GRAY,
                Color.GRAY,
                LimitLine.LimitLabelPosition.RIGHT_TOP
            )
            xAxis.addLimitLine(point3)
            val point4 = getLimit(
                (points.point4 ?: 0) * 1.0f / resultBean.fs.toFloat(),
                "4",
                Color.GRAY,
                Color.GRAY,
                LimitLine.LimitLabelPosition.RIGHT_TOP
            )
            xAxis.addLimitLine(point4)
        }
        // Peaks are marked at their index minus one; a missing pk1 or pk2 adds nothing.
        val markerPoints = mutableListOf<MarkerPoint>()
        pk1?.let {
            val y = it.value
            markerPoints.add(MarkerPoint(it.index - 1, "L"))
        }
        pk2?.let {
            val y = it.value
            markerPoints.add(MarkerPoint(it.index - 1, "L"))
        }
        chart.setMarkerPoints(markerPoints)
    }
}
