/*
 * Abstract fragment that plots one curve from a subclass-supplied ResultBean on a chart and lets
 * the user switch between acceleration, velocity, jerk, distance and raw Z-axis data. initView
 * wires the select button to a choice dialog whose index drives drawCompare, and draws the jerk
 * curve at start. It also wires a unit switch that updates the label, stores unitCondition and
 * asks the subclass to refreshLinea. drawCompare turns the chosen series into time-based chart
 * entries, styles the axes and unit, and marks up to four bean points with vertical limit lines.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.graphics.Color
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdIsoFilterViewBinding
import com.elrivel.netofthings.vibrator.bean.ResultBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil

abstract class EocdFilterBaseFragment : BaseTFragment<FrgEocdIsoFilterViewBinding>() {
    override fun resId() = R.layout.frg_eocd_iso_filter_view
    override fun initView() {
        binding.btnSelect.setOnClickListener {
            chooseCompareLine()
        }
        // Index 2 is the jerk branch of drawCompare, so jerk is the first curve shown.
        drawCompare(2)
        binding.switchUnit.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.unitName.setText(if (isChecked) R.string.transform_mg else R.string.transform_unit)
            unitCondition = isChecked
            refreshLinea()
        }
    }


    /**
     * 比较曲线
     */
    private fun chooseCompareLine() {
        // The order of these five items must match the indices in drawCompare: 0 acceleration, 1
        // velocity, 2 jerk, 3 distance, 4 Z axis.
        val items: Array<CharSequence> = arrayOf<CharSequence>(
            getString(R.string.acceler), getString(R.string.speed_curve),
            getString(R.string.jerk_curve), getString(R.string.s_curve), getString(R.string.label_desc,"Z")
        )
        QMUIDialog.CheckableDialogBuilder(requireActivity())
            .setTitle(R.string.chioce)
            .addItems(items) { dialog, which ->
                drawCompare(which)
                // Keeps the button label in step with the curve just drawn.
                binding.btnSelect.setText(items[which])
                dialog.dismiss()
            }
            .addAction(R.string.cancel_btn) { dialog, index -> dialog.dismiss() }
            .create().show()
    }

    /**
     * 绘制比较
     */
    private fun drawCompare(type: Int) {
        val bean = getBean()
        var text = ""
        val arrayList = ArrayList<Entry>()
        // Each branch sets the caption text as a side effect and yields the series to plot.
        val array = when (type) {
            0 -> {
                text = getString(R.string.jerk_max, ProtoUtil.parseDecimal(bean.getAmax()),ProtoUtil.parseDecimal(bean.getA95()),ProtoUtil.parseDecimal(bean.getAmax_1()),ProtoUtil.parseDecimal(bean.getA95_1()))
                bean.getAccm().toDoubleArray()
            }
            1 -> {
                text = getString(R.string.speed_max,ProtoUtil.parseDecimal(bean.getVmax()),ProtoUtil.parseDecimal(bean.getV95()))
                bean.getVelocity().toDoubleArray()
            }
            2 -> {
                text = getString(R.string.ajerk_max,ProtoUtil.parseDecimal(bean.getJmax()))
               bean.getJerk().toDoubleArray()
            }
            3 -> {
                text = getString(R.string.displayment,ProtoUtil.parseDecimal(bean.getLH()))
                bean.getDistance().toDoubleArray()
            }
            else -> {
                text = getString(R.string.axis,"z",getString(R.string.origin_name))
                bean.getAXIS_Z().toDoubleArray()
            }
        }
        var index = 0
        for (d in array) {
            // The sample index is converted to seconds. For example, with getFS() at 1000, sample
            // 250 is placed at x = 0.25.
            val x = index * 1.0f / bean.getFS()
            arrayList.add(Entry(x, d.toFloat()))
            index++
        }
        // Z-axis data is drawn in purple and every other curve in blue. A second set built from
        // the same entries follows in a grey-blue, tagged "distance" only for type 3.
        addLineDate(
            arrayList, binding.chatSample,
            text,
            if (type == 4) "#800080" else "#2A2AFF", intArrayOf()
        )
        addLineDate(
            arrayList, binding.chatSample, text, "#A2BCCD", intArrayOf(), if (type == 3) "distance" else ""
        )
        val xAxis = binding.chatSample.getXAxis()
        // The axis ends at the last sample's time, so the series needs at least one value. An
        // empty series throws here.
        setAxis(
            xAxis,
            arrayList[arrayList.size - 1].x,
            "#dddddd"
        )
        // The unit label follows the same type indices as the curve choice. The raw Z axis is
        // labelled in mg.
        binding.chatSample.setyAxisUnit(when(type){
            0->"m/s²"
            1->"m/s"
            2->"m/s³"
            3->"m"
            else ->"mg"
        })
        // Old markers are cleared so that switching curves does not pile up limit lines from
        // earlier draws.
        if (!xAxis.getLimitLines().isNullOrEmpty()) {
            xAxis.removeAllLimitLines()
        }
        // The raw Z-axis view gets no point markers. For other curves, markers are added only when
        // getPoints() is non-null.
        if (type!=4) {
            val points = bean.getPoints()
            points?.apply {
                // A missing point counts as sample 0, so its marker sits at x = 0. Each point uses
                // the same conversion from samples to seconds as the curve.
                xAxis.addLimitLine(getLimit((point1 ?: 0) * 1.0f / bean.getFS(), "1", Color.GRAY, Color.GRAY, LimitLine.LimitLabelPosition.RIGHT_TOP))
                xAxis.addLimitLine(getLimit((point2 ?: 0) * 1.0f / bean.getFS(), "2", Color.GRAY, Color.GRAY, LimitLine.LimitLabelPosition.RIGHT_TOP))
                xAxis.addLimitLine(getLimit((point3 ?: 0) * 1.0f / bean.getFS(), "3", Color.GRAY, Color.GRAY, LimitLine.LimitLabelPosition.RIGHT_TOP))
                xAxis.addLimitLine(getLimit((point4 ?: 0) * 1.0f / bean.getFS(), "4", Color.GRAY, Color.GRAY, LimitLine.LimitLabelPosition.RIGHT_TOP))
            }
        }

    }

    /**
     * Set by the unit switch; when true the label shows the mg unit. Subclasses read it in
     * refreshLinea.
     */
    protected var unitCondition = false
    protected abstract fun getBean(): ResultBean
    protected abstract fun refreshLinea()
}
