/*
 * Draws the X, Y and Z traces held by EocdDistanceRecord onto three charts, using sample position
 * divided by the record frequency as the time axis. Each axis button calls startFFt with code 6, 7
 * or 8 and the current unit flag. The unit switch stores its state and then redraws all three
 * traces, so drawLine and addLineDate read the new flag. Peak markers come from a ParamsPkPk built
 * from the record's raw pk/pk values.
 */
package com.elrivel.netofthings.eocd_new.pages

import com.github.mikephil.charting.data.Entry
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdInitViewBinding
import com.elrivel.netofthings.eocd_new.bean.ParamsPkPk
import com.elrivel.netofthings.model.bean.MarkerPoint
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord

class EocdInitFragment : BaseTFragment<FrgEocdInitViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = EocdInitFragment()
    }

    /**
     * Shared unit flag read by drawLine and addLineDate; only the switch listener changes it.
     */
    private var unitCondition = false
    /**
     * Read once on first access, so every later redraw uses that same value.
     */
    private val frequency by lazy { EocdDistanceRecord.getFrequency() }
    override fun initView() {
        drawLine(0, EocdDistanceRecord.getBean().axiS_X.toDoubleArray())
        drawLine(1, EocdDistanceRecord.getBean().axiS_Y.toDoubleArray())
        drawLine(2, EocdDistanceRecord.getBean().axiS_Z.toDoubleArray())
        binding.fftX.setOnClickListener {
            startFFt(6, unitCondition)
        }
        binding.fftY.setOnClickListener {
            startFFt(7, unitCondition)
        }
        binding.fftZ.setOnClickListener {
            startFFt(8, unitCondition)
        }
        binding.switchUnit.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.unitName.setText(getString(if (isChecked) R.string.transform_mg else R.string.transform_unit))
            // The flag is set before the redraw below so the new traces and unit label use it.
            unitCondition = isChecked
            drawLine(0, EocdDistanceRecord.getBean().axiS_X.toDoubleArray())
            drawLine(1, EocdDistanceRecord.getBean().axiS_Y.toDoubleArray())
            drawLine(2, EocdDistanceRecord.getBean().axiS_Z.toDoubleArray())
        }
    }

    private fun drawLine(type: Int, dates: DoubleArray) {
        // Needed because addLineDate reads the last entry, which would throw on an empty list.
        if (dates.isEmpty()) return
        var index = 0
        val list = dates.map {
            // index is incremented first, so index - 1 is the zero-based position; with frequency
            // 100 the third sample gets x = 2 / 100 = 0.02.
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
            0 -> binding.chartX
            1 -> binding.chartY
            else -> binding.chartZ
        }
        val str = getString(R.string.label_desc, when (type) {
            0 -> "X"
            1 -> "Y"
            else -> "Z"
        })
        val color = when (type) {
            0 -> "#282894"
            1 -> "#C69B9B"
            else -> "#800080"
        }
        addLineDate(entries, chart, str, color)
        // The last entry's x, which is the total trace time, is passed to setAxis.
        setAxis(chart.xAxis, entries[entries.size - 1].x, "#dddddd")
        chart.setyAxisUnit(if (unitCondition) "m/s\u00B2" else "mg")
        val markerPoints = mutableListOf<MarkerPoint>()
        val params = ParamsPkPk(
            EocdDistanceRecord.getBean().pkpk_rawx,
            EocdDistanceRecord.getBean().pkpk_rawy,
            EocdDistanceRecord.getBean().pkpk_rawz
        )
        val pk = when (type) {
            0 -> params.pk_x
            1 -> params.pk_y
            else -> params.pk_z
        }
        // Each peak that is present adds a marker at its index minus one; if the axis has no pk
        // data the list stays empty.
        pk?.pk1?.let {
            markerPoints.add(MarkerPoint(it.index - 1, "L"))
        }
        pk?.pk2?.let {
            markerPoints.add(MarkerPoint(it.index - 1, "L"))
        }
        chart.setMarkerPoints(markerPoints)
    }

    override fun resId(): Int = R.layout.frg_eocd_init_view
}
