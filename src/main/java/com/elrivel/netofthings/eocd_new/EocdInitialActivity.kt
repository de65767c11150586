/*
 * Shows the raw vibration recording named by the fileName extra as three time charts, one per
 * axis, and leads on to the analysis screen. initView asks TMode to read the file from
 * vibrate_file and shows a tip dialog until the listener reports success or failure on the UI
 * thread. Success hands the frequency and samples to drawLine, which builds X, Y and Z entry lists
 * and gives each to addLineDate to set up its chart. The analyse button checks vibrate_cache for a
 * cached result and asks whether to reuse it. Either answer opens EocdAnalysisActivity and closes
 * this screen.
 */
package com.elrivel.netofthings.eocd_new

import android.content.Intent
import android.graphics.Color
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdInitialViewBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.presenter.ReadFileListener
import com.elrivel.netofthings.vibrator.bean.VibrateBean
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView
import com.elrivel.netofthings.view.activity.BaseTActivity
import com.elrivel.netofthings.view.activity.MyApplication

import java.io.File
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min

class EocdInitialActivity : BaseTActivity<EocdInitialViewBinding>() {

    /**
     * Empty when the extra is missing, so the built paths then point at the vibrate_file and
     * vibrate_cache folders themselves.
     */
    val fileName by lazy { intent.getStringExtra("fileName") ?: "" }
    private val model by lazy { TMode() }

    override fun initView() {
        binding.topBar.setTitle(R.string.origin_name)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        getDate()

        binding.analys.setOnClickListener {
            // Adds a separator only when fileName has no leading slash, so "a.dat" and "/a.dat"
            // both resolve to vibrate_cache/a.dat.
            val file = File(MyApplication.getInstance().filesDir, "vibrate_cache${if (fileName.startsWith("/")) "" else "/"}$fileName")
            if (file.exists()) {
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.eocd_analysis_load_cache)
                    .addAction(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                        // Answering no deletes the cached file before the analysis screen is
                        // opened.
                        file.delete()
                        goAnalysis()
                    }
                    .addAction(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                        goAnalysis()
                    }
                    .create()
                    .show()
            } else {
                goAnalysis()
            }
        }

        binding.fileName.setText(fileName)
    }

    private fun goAnalysis() {
        val intent = Intent(this, EocdAnalysisActivity::class.java).apply {
            putExtra("fileName", fileName)
        }
        startActivity(intent)
        // Removes this screen from the back stack, so going back from the analysis screen does not
        // return here.
        finish()
    }

    private fun getDate() {
        val path = filesDir.toString() + "/vibrate_file/$fileName"
        showTipDialog(getString(R.string.parse_data))
        model.readFile(path, this, object : ReadFileListener {

            override fun readFileSuccess(frequency: Int, vibrateBeans: List<VibrateBean>?) {
                // The listener's callbacks touch dialogs and charts, so both post their work to
                // the UI thread.
                runOnUiThread {
                    dismissTipDialog()
                    // A null list still closes the tip dialog but leaves the charts empty.
                    vibrateBeans?.let { drawLine(frequency, it) }
                }
            }

            override fun readFileFailed(message: String?) {
                runOnUiThread {
                    dismissTipDialog()
                    QMUIDialog.MessageDialogBuilder(this@EocdInitialActivity)
                        .setMessage(getString(R.string.analy_fail, message ?: ""))
                        .addAction(R.string.queding) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        })
    }

    fun drawLine(frequency: Int, vibrateBeans: List<VibrateBean>) {
        // Returns early on an empty list because addLineDate reads the last entry and getExtremum
        // needs at least one point.
        if (vibrateBeans.isEmpty()) return
        val lineValueX = ArrayList<Entry>()
        val lineValueY = ArrayList<Entry>()
        val lineValueZ = ArrayList<Entry>()
        vibrateBeans.forEachIndexed { index, vibrateBean ->
            val valueX = vibrateBean.x * 0.061f
            val valueY = vibrateBean.y * 0.061f
            val valueZ = vibrateBean.z * 0.061f
            // The x position is the sample index divided by frequency: at frequency 250, index 500
            // sits at 2.0.
            val cuntTime = index * 1.0f / frequency
            lineValueX.add(Entry(cuntTime, valueX))
            lineValueY.add(Entry(cuntTime, valueY))
            lineValueZ.add(Entry(cuntTime, valueZ))
        }
        addLineDate(lineValueX, 0)
        addLineDate(lineValueY, 1)
        addLineDate(lineValueZ, 2)
    }

    private fun addLineDate(entries: List<Entry?>, type: Int) {
        // type selects the chart, label and colour: 0 is X, 1 is Y, and any other value is Z.
        val chartZ = if (type == 0) binding.chartX else if (type == 1) binding.chartY else binding.chartZ
        chartZ.setDrawBorders(true)
        val axisName = getString(R.string.label_desc, if (type == 0) "x" else if (type == 1) "Y" else "z")
        val xLine1 = LineDataSet(entries, axisName)
        xLine1.setDrawValues(false)
        xLine1.setDrawCircles(false)
        val color = Color.parseColor(if (type == 0) "#282894" else if (type == 1) "#C69B9B" else "#800080")
        xLine1.mode = LineDataSet.Mode.LINEAR
        xLine1.setColors(color)
        val lineData = LineData(xLine1)
        chartZ.setData(lineData)

        val xAxis: XAxis = chartZ.xAxis
        // The time axis runs from 0 to the x value of the last entry, which is the duration of the
        // recording.
        setAxis(xAxis, entries[entries.size - 1]!!.x)

        val yAxis = chartZ.axisLeft
        yAxis.gridColor = Color.parseColor("#dddddd")
        // Sets the y range to the padded extremes from getExtremum, so each chart scales to its
        // own data.
        val extremum = getExtremum(entries)
        yAxis.axisMaximum = extremum.first
        yAxis.axisMinimum = extremum.second

        val yAxisRight = chartZ.axisRight
        // Only the left axis is shown.
        yAxisRight.isEnabled = false
        chartZ.legend.setWordWrapEnabled(false)
        chartZ.setyAxisUnit("mg")
        chartZ.setxAxisUnit(getString(R.string.time))
        // Each chart gets its own marker view bound to it.
        val mv = CustomMPLineChartMarkerView(this)
        mv.setChartView(chartZ)
        chartZ.setMarker(mv)
        chartZ.animateX(500)
        val legend = chartZ.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setWordWrapEnabled(true)
    }

    /**
     * Returns (upper, lower) y bounds: the data range padded on each side by 75% of its span. For
     * example, min -2 and max 2 give a span of 4 and an offset of 3, so the bounds are 5 and -5. A
     * flat line gets no padding. The list must be non-empty and hold no nulls.
     */
    private fun getExtremum(entries: List<Entry?>): Pair<Float, Float> {
        var yMax: Float? = null
        var yMin: Float? = null
        entries.forEach {
            val y = it!!.y
            yMax = if (yMax == null) y else max(yMax!!, y)
            yMin = if (yMin == null) y else min(yMin!!, y)
        }
        val yOffset = (yMax!! - yMin!!) / 2 * 1.5f
        return (yMax!! + yOffset) to (yMin!! - yOffset)
    }

    /**
     * Places the labels below the chart with at most 12 labels, spaced at least 1 unit apart, from
     * 0 to max.
     */
    private fun setAxis(xAxis: XAxis, max: Float) {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setLabelCount(12, false)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = max
        xAxis.gridColor = Color.parseColor("#dddddd")
    }

    override fun resId(): Int = R.layout.eocd_initial_view
}
