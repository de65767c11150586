/*
 * Shows one recorded vibration signal as a time-domain line chart and runs an FFT on a window of
 * it that the user picks. The intent's flag chooses which series of the shared EocdDistanceRecord
 * bean drawPageLine draws and setFFT later sends, with x values in seconds (sample index over the
 * record frequency). A seek bar positions the window and a dialog picks its length of 1 to 16
 * seconds. changeLimitLine turns both into startValue and endValue and draws them as two limit
 * lines. setFFT sends the window centre, length, sample rate and series through TMode, and a
 * successful FFTResponse is stored and drawn as a bar spectrum with its peak marked.
 */
package com.elrivel.netofthings.eocd_new

import android.graphics.Color
import android.graphics.Paint
import android.widget.SeekBar
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition as LabelPosition
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdFftViewBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.model.bean.MarkerPoint
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.bean.FFTRequest
import com.elrivel.netofthings.vibrator.bean.FFTResponse
import com.elrivel.netofthings.vibrator.bean.PKBean
import com.elrivel.netofthings.vibrator.bean.PKChindBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import com.elrivel.netofthings.vibrator.view.ColorLineDataSet
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord
import com.elrivel.netofthings.vibrator.view.MyLineaChart
import com.elrivel.netofthings.view.activity.BaseTActivity
import java.text.DecimalFormat
import kotlin.math.abs

class EocdFFTActivity : BaseTActivity<EocdFftViewBinding>() {

    /**
     * Selects the signal for both the time chart and the FFT request: values 1 to 8 map to the
     * other series in drawPageLine and setFFT, and a missing extra gives 0, the x series.
     */
    private val flag by lazy {
        intent?.getIntExtra("flag", 0) ?: 0
    }

    /**
     * When true, plotted values and the config limit are converted from mg to m/s² with
     * transformValue and the y-axis unit label changes; the FFT request still carries the
     * unconverted series.
     */
    private val unitType: Boolean by lazy {
        intent?.getBooleanExtra("unitType", false) ?: false
    }

    /**
     * Bounds of the FFT window in x-axis seconds, written only by changeLimitLine after clamping
     * to the axis range; both stay 0.0 until it first runs.
     */
    private var startValue: Double = 0.0
    private var endValue: Double = 0.0

    /**
     * Last successful FFT result, read by drawFFTResponse; replaced on each success and left
     * unchanged on failure.
     */
    private var ffTResult: FFTResponse? = null

    private val tMode: TMode by lazy {
        TMode()
    }

    /**
     * Opaque light red used for the ±clip limit lines on the time chart's y-axis.
     */
    private val colorLimit by lazy {
        Color.argb(255, 236, 178, 178)
    }

    override fun resId(): Int {
        return R.layout.eocd_fft_view
    }

    /**
     * drawPageLine runs here so the x-axis range exists before any seek or length change calls
     * changeLimitLine, which reads axisMinimum and axisMaximum.
     */
    override fun initView() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While the user drags, only the window lines move; the FFT is requested once the drag
            // ends, so one slide sends one request instead of one per progress step.
            override fun onProgressChanged(seekbar: SeekBar, progress: Int, b: Boolean) {
                changeLimitLine(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setFFT()
            }
        })
        binding.textRound.setOnClickListener {
            chooseRound()
        }
        binding.chartFourier.description.isEnabled = false
        drawPageLine(flag)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Offers window lengths of 1 to 16 as text in textRound, which changeLimitLine and setFFT read
     * back with parseInt; picking one redraws the window and, because seek is false, starts an FFT
     * at once.
     */
    private fun chooseRound() {
        val ss = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16")
        QMUIDialog.CheckableDialogBuilder(this).setTitle(R.string.chioce)
            .addItems(ss) { dialog, index ->
                binding.textRound.setText(ss[index])
                changeLimitLine(false)
                dialog.dismiss()
            }.addAction(R.string.cancel_btn) { dialog, index ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Builds the request from the current window: mPos is the window midpoint truncated to an Int,
     * so a 30..35 window gives 32.5 and then 32, and seconds is the chosen length. Any exception,
     * such as a non-numeric length text, is printed and no request goes out.
     */
    private fun setFFT() {
        try {
            val start = (startValue + endValue) / 2
            val rParseInt = Integer.parseInt(binding.textRound.text.toString())
            val fftRequest = FFTRequest()
            fftRequest.fs = EocdDistanceRecord.getFrequency()
            fftRequest.mPos = start.toInt()
            fftRequest.seconds = rParseInt
            // Same flag-to-series mapping as drawPageLine, with 0 and any unmatched flag falling
            // to the x series.
            val wdlist = when (flag) {
                1 -> EocdDistanceRecord.getBean().getyWd()
                2 -> EocdDistanceRecord.getBean().getzWk()
                3 -> EocdDistanceRecord.getBean().lP_X
                4 -> EocdDistanceRecord.getBean().lP_Y
                5 -> EocdDistanceRecord.getBean().lP_Z
                6 -> EocdDistanceRecord.getBean().axiS_X
                7 -> EocdDistanceRecord.getBean().axiS_Y
                8 -> EocdDistanceRecord.getBean().axiS_Z
                else -> EocdDistanceRecord.getBean().getxWd()
            }
            fftRequest.w = wdlist
            calculateFFT(fftRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateFFT(request: FFTRequest) {
        // TMode drives these callbacks: a tip dialog shows while it works, a failure message goes
        // to a dialog, and a non-null result is stored and charted.
        tMode.calculateFFT(request, object : TPresenter<FFTResponse> {
            override fun showDialog(message: String?) {
                // The message argument is ignored; the fixed analysing text is always shown.
                showTipDialog(getString(R.string.analyzing))
            }

            override fun dismissDialog() {
                dismissTipDialog()
            }

            override fun getFailed(message: String?) {
                QMUIDialog.MessageDialogBuilder(this@EocdFFTActivity)
                    .setMessage(getString(R.string.analy_fail, message ?: ""))
                    .addAction(R.string.queding) { dialog, i ->
                        dialog.dismiss()
                    }
                    .create().show()
            }

            // A null response is routed through getFailed with the text null, so the user still
            // sees a failure dialog.
            override fun getSuccess(t: FFTResponse?) {
                if (t != null) {
                    ffTResult = t
                    drawFFTResponse()
                } else {
                    getFailed("null")
                }
            }
        })
    }

    private fun changeLimitLine(seek: Boolean) {
        val xAxis = binding.allChart.xAxis
        var line1: LimitLine? = null
        var line2: LimitLine? = null
        for (limitLine in xAxis.limitLines) {
            if ("start" == limitLine.label) {
                line1 = limitLine
            } else if ("end" == limitLine.label) {
                line2 = limitLine
            }
        }
        xAxis.removeLimitLine(line1)
        xAxis.removeLimitLine(line2)
        // Worked example with an x range of 0..60 and length 5: progress 50 gives start 30 and end
        // 35, which fit, so the window is 30..35; progress 95 gives 57..62, the end passes 60, so
        // the window becomes 55..60.
        val scale = binding.seekBar.progress * 1.0 / 100
        var maxValue = xAxis.axisMaximum.toDouble()
        var minValue = xAxis.axisMinimum.toDouble()
        // Window length in seconds, read back from the text set in chooseRound.
        val rParseInt = Integer.parseInt(binding.textRound.text.toString())
        // startValue and endValue are set to the clamped window, and setFFT centres the request on
        // them. In the example above the request is centred on 27.5, matching the drawn lines at
        // 25..30.
        startValue = scale * maxValue
        endValue = rParseInt.toDouble() + startValue
        // The start is below the minimum only when scale times the maximum is smaller than
        // axisMinimum; the window then begins at the minimum and keeps its full length.
        if (startValue < minValue) {//start小于min
            maxValue = minValue + rParseInt
        } else if (endValue > maxValue) {//end大于max
            minValue = maxValue - rParseInt
        } else {
            minValue = startValue
            maxValue = endValue
        }
        startValue = minValue
        endValue = maxValue

        // Both window lines share one pink and are made solid, so they differ from the dashed gray
        // point lines.
        val limitLine =
            getLimit(minValue.toFloat(), "start", Color.parseColor("#FF4081"), Color.parseColor("#FF4081"), LabelPosition.RIGHT_TOP)
        limitLine.disableDashedLine()
        xAxis.addLimitLine(limitLine)
        val limitLine2 =
            getLimit(maxValue.toFloat(), "end", Color.parseColor("#FF4081"), Color.parseColor("#FF4081"), LabelPosition.RIGHT_TOP)
        limitLine2.disableDashedLine()
        xAxis.addLimitLine(limitLine2)
        // Redraws at once so the window lines follow each progress step during a drag.
        binding.allChart.invalidate()

        // seek is true only from onProgressChanged, where the FFT waits for onStopTrackingTouch.
        if (!seek)
            setFFT()
    }

    /**
     * Finds the largest magnitude with a strict comparison, so the first of equal peaks wins, and
     * records its index and frequency in a single marker. max starts at 0.0, so if no magnitude is
     * positive the marker keeps its defaults and the legend uses 0.0 for both max and k. Example:
     * f = [0, 0.5, 1.0] and magZ = [2, 7, 3] put the peak at index 1, 0.5 Hz.
     */
    private fun drawFFTResponse() {
        ffTResult?.let {
            val magZ = it.magZ
            val f = it.f
            val point = MarkerPoint()
            val markerArr: MutableList<MarkerPoint> = mutableListOf()
            var index = 0
            var k = 0.0
            var max = 0.0
            for (d in magZ) {
                if (d > max) {
                    max = d
                    k = f[index]
                    point.keyIndex = index
                    point.desc = "KMax=${parseDouble(max)}@${ProtoUtil.parseDecimal(k)}Hz"
                }
                index++
            }

            markerArr.add(point)
            // The spectrum chart gets a list holding only this peak marker, replacing any earlier
            // list.
            binding.chartFourier.markerPoints = markerArr
            val desc = getString(R.string.fft_range) +
                    " Max=${ProtoUtil.parseDecimal(max)}@${ProtoUtil.parseDecimal(k)}Hz"
            // One bar per frequency bin; bins past the end of magZ get height 0. An empty f
            // returns before any data is set, which also keeps values[values.size - 1] below from
            // running on an empty list.
            val values: MutableList<BarEntry> = ArrayList()
            for (i in f.indices) {
                val dataValue = if (i < magZ.size) {
                    magZ[i].toFloat()
                } else {
                    0f
                }
                values.add(BarEntry(f[i].toFloat(), dataValue))
            }
            if (values.isEmpty()) return

            drawBarDate(values, desc)

            val xAxis = binding.chartFourier.xAxis
            xAxis.setDrawGridLines(false)
            // The x-axis runs from 0 to the last bin frequency.
            setAxis(xAxis, values[values.size - 1].x, "#dddddd")
        }
    }


    /**
     * Replaces the spectrum chart's data with one bar set; bar width 0.05 is in x units, that is
     * Hz, the y-axis starts at 0, and the marker view is tagged ttf.
     */
    private fun drawBarDate(entries: MutableList<BarEntry>, lable: String) {
        binding.chartFourier.setDrawBorders(true)
        val barDataSet = BarDataSet(entries, lable)
        barDataSet.setDrawValues(false)
        barDataSet.setColors(Color.parseColor("#4397ce"))
        val barData = BarData(barDataSet)
        barData.barWidth = 0.05f
        binding.chartFourier.data = barData
        val yAxis = binding.chartFourier.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.axisMinimum = 0f
        binding.chartFourier.axisRight.isEnabled = false
        binding.chartFourier.legend.isWordWrapEnabled = false
        val chartMarkerView = CustomMPLineChartMarkerView(this)
        chartMarkerView.setTag("ttf")
        chartMarkerView.setChartView(binding.chartFourier)
        binding.chartFourier.marker = chartMarkerView
        binding.chartFourier.animateX(500)
        //设置图例
        val legend = binding.chartFourier.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.isWordWrapEnabled = true
    }

    /**
     * Draws the time-domain chart for one page. Each case picks a sample series, its peak bean and
     * a legend text; pages 0 to 5 list Max Pk/Pk, A95 and 0-Pk from getValue, while pages 6 to 8
     * only name the axis. Page 2 also takes the K peaks from pkpk_j and colours the line by zone.
     * After drawing, the y range is widened to fit the config band ±clip, pages 0 to 5 get gray
     * lines at points 1 to 4, and the peak markers are placed.
     */
    private fun drawPageLine(pageflag: Int) {
        val yPointBean: MutableList<Double> = mutableListOf()

        var pkpkBean: PKBean?
        var saHint: String = ""
        var parse1: PKChindBean? = null
        var parse2: PKChindBean? = null
        when (pageflag) {
            0 -> {
                val xWdlist = EocdDistanceRecord.getBean().getxWd()
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_x
                val pkpdValue = getValue(pkpkBean)
                saHint = getString(
                    R.string.axis,
                    "x",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            1 -> {
                val xWdlist = EocdDistanceRecord.getBean().getyWd()
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_y
                val pkpdValue = getValue(pkpkBean)
                saHint = getString(
                    R.string.axis,
                    "y",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            2 -> {
                val zWdlist = EocdDistanceRecord.getBean().getzWk()
                yPointBean.addAll(zWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_z
                val pkpdValue = getValue(pkpkBean)
                val pkpkJ = EocdDistanceRecord.getBean().pkpk_j
                parse1 = pkpkJ?.pk1
                parse2 = pkpkJ?.pk2
                saHint = getString(
                    R.string.axis,
                    "z",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            3 -> {
                val xWdlist = EocdDistanceRecord.getBean().lP_X
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_lpx
                val pkpdValue = getValue(pkpkBean)
                saHint = getString(
                    R.string.axis,
                    "x",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            4 -> {
                val xWdlist = EocdDistanceRecord.getBean().lP_Y
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_lpy
                val pkpdValue = getValue(pkpkBean)
                saHint = getString(
                    R.string.axis,
                    "y",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            5 -> {
                val xWdlist = EocdDistanceRecord.getBean().lP_Z
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_lpz
                val pkpdValue = getValue(pkpkBean)
                saHint = getString(
                    R.string.axis,
                    "z",
                    "Max Pk/Pk:" + ProtoUtil.parseDecimal(pkpdValue[0])
                            + " A95:" + ProtoUtil.parseDecimal(pkpdValue[1])
                                    + " 0-Pk:" + ProtoUtil.parseDecimal(pkpdValue[2])
                )
            }

            6 -> {
                val xWdlist = EocdDistanceRecord.getBean().axiS_X
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_rawx
                saHint = getString(R.string.label_desc, "x")
            }

            7 -> {
                val xWdlist = EocdDistanceRecord.getBean().axiS_Y
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_rawy
                saHint = getString(R.string.label_desc, "y")
            }

            8 -> {
                val xWdlist = EocdDistanceRecord.getBean().axiS_Z
                yPointBean.addAll(xWdlist)
                pkpkBean = EocdDistanceRecord.getBean().pkpk_rawz
                saHint = getString(R.string.label_desc, "z")
            }

            else -> {
                pkpkBean = null
            }
        }


        // x is time in seconds, the sample index over the record frequency, so at 100 Hz sample
        // 250 sits at 2.5; values are converted to m/s² only for display.
        val values = yPointBean.mapIndexed { index, value ->
            var yValue = value
            if (unitType) {
                yValue = transformValue(yValue)
            }
            Entry(index * 1f / EocdDistanceRecord.getFrequency(), yValue.toFloat())
        }.toMutableList()
        // Pages 1, 4, 7 share one colour, pages 2, 5, 8 another, and all other pages a third.
        val color = when (pageflag) {
            1, 4, 7 -> "#C69B9B"
            2, 5, 8 -> "#800080"
            else -> "#282894"
        }
        // Only page 2 passes zone bounds, which makes addLineDate use ColorLineDataSet; every
        // other page gets a plain LineDataSet.
        if (pageflag == 2) {
            val zone = EocdDistanceRecord.getBean().zone
            addLineDate(
                values, binding.allChart, saHint, color, intArrayOf(
                    zone.x1, zone.x2, zone.x3, zone.x4, zone.x11, zone.x12, zone.x41, zone.x42
                )
            )
        } else {
            addLineDate(values, binding.allChart, saHint, color, intArrayOf())
        }
        //X轴
        val xAxis = binding.allChart.xAxis
        setAxis(xAxis, values[values.size - 1].x, "#dddddd")

        binding.allChart.setyAxisUnit(if (unitType) "m/s²" else "mg")

        //Y轴
        val configBean = getConfigBean()
        // Half of the configured A95 or Pk/Pk limit becomes a symmetric band ±clip; pages 6 to 8
        // use 0.0, which draws no band.
        var clip: Double = when (pageflag) {
            0, 1 -> {
                configBean.a95_ISO_H / 2
            }

            2 -> {
                configBean.a95_ISO_V / 2
            }

            3, 4, 5 -> {
                configBean.pkPk_LP_V / 2
            }

            else -> {
                0.0
            }
        }
        if (unitType) {
            clip = transformValue(clip)
        }

        val yAxis = binding.allChart.axisLeft
        // The band can only widen the range set by getExtremum, never narrow it. Example: data
        // between -20 and 30 gives a range of 67.5 down to -57.5; a clip of 50 changes nothing,
        // while a clip of 100 sets 100 and -100.
        if (yAxis.axisMaximum < clip) {
            yAxis.axisMaximum = clip.toFloat()
        }
        if (yAxis.axisMinimum > -clip) {
            yAxis.axisMinimum = -clip.toFloat()
        }
        yAxis.removeAllLimitLines()
        if (clip != 0.0) {
            yAxis.addLimitLine(getLimit(clip.toFloat(), "", colorLimit, colorLimit, LabelPosition.LEFT_TOP))
            yAxis.addLimitLine(getLimit(-clip.toFloat(), "", colorLimit, colorLimit, LabelPosition.LEFT_TOP))
        }
        // Clearing all x-axis lines also drops any start and end window lines, which
        // changeLimitLine adds back.
        xAxis.removeAllLimitLines()
        if (pageflag < 6) {
            val point = EocdDistanceRecord.getBean().points
            point?.let {
                // Point indices are turned into seconds the same way as the samples; a null point
                // becomes 0, a line at the left edge.
                xAxis.addLimitLine(
                    getLimit(
                        ((it.point1 ?: 0) * 1f / EocdDistanceRecord.getFrequency()).toFloat(),
                        "1",
                        Color.GRAY,
                        Color.GRAY,
                        LabelPosition.RIGHT_TOP
                    )
                )
                xAxis.addLimitLine(
                    getLimit(
                        ((it.point2 ?: 0) * 1f / EocdDistanceRecord.getFrequency()).toFloat(),
                        "2",
                        Color.GRAY,
                        Color.GRAY,
                        LabelPosition.RIGHT_TOP
                    )
                )
                xAxis.addLimitLine(
                    getLimit(
                        ((it.point3 ?: 0) * 1f / EocdDistanceRecord.getFrequency()).toFloat(),
                        "3",
                        Color.GRAY,
                        Color.GRAY,
                        LabelPosition.RIGHT_TOP
                    )
                )
                xAxis.addLimitLine(
                    getLimit(
                        ((it.point4 ?: 0) * 1f / EocdDistanceRecord.getFrequency()).toFloat(),
                        "4",
                        Color.GRAY,
                        Color.GRAY,
                        LabelPosition.RIGHT_TOP
                    )
                )
            }
        }
        // Markers for the L peaks of the page bean and, on page 2, the K peaks; each stored index
        // is reduced by one before it becomes a marker index, and values show three decimals via
        // parseDouble.
        val marKers: MutableList<MarkerPoint> = mutableListOf()
        pkpkBean?.let {
            val pk1 = it.pk1
            val pk2 = it.pk2
            pk1?.let { ck ->
                val key = "L" + parseDouble(ck.value)
                marKers.add(MarkerPoint(ck.index - 1, key))
            }
            pk2?.let { ck ->
                val key = "L" + parseDouble(ck.value)
                marKers.add(MarkerPoint(ck.index - 1, key))
            }
        }
        parse1?.let {
            val key = "K" + parseDouble(it.value)
            marKers.add(MarkerPoint(it.index - 1, key))
        }
        parse2?.let {
            val key = "K" + parseDouble(it.value)
            marKers.add(MarkerPoint(it.index - 1, key))
        }
        binding.allChart.setMarkerPoints(marKers)
    }

    /**
     * Builds a dashed limit line, 10 on and 6 off, of width 1 with filled label text of size 10;
     * callers that want a solid line call disableDashedLine afterwards.
     */
    private fun getLimit(
        limitValue: Float,
        text: String,
        color: Int,
        textColor: Int,
        pos: LabelPosition
    ): LimitLine {
        val limitLine = LimitLine(limitValue, text)
        limitLine.lineWidth = 1f
        limitLine.textSize = 10f
        limitLine.enableDashedLine(10f, 6f, 0f)
        limitLine.textStyle = Paint.Style.FILL
        limitLine.textColor = textColor
        limitLine.lineColor = color
        limitLine.labelPosition = pos
        return limitLine
    }

    /**
     * Fills the first three slots with max, a95 and the peak of larger magnitude, keeping its
     * sign, so pk1 -3.2 and pk2 2.5 give -3.2. If pk1 or pk2 is null the !! throws and the
     * exception is printed; slot 2 then stays 0.0 while slots 0 and 1 keep what was already set.
     */
    private fun getValue(pkBean: PKBean): DoubleArray {
        val result = DoubleArray(4)
        try {
            result[0] = ProtoUtil.parseDecimal(pkBean.maxvalue)
            result[1] = ProtoUtil.parseDecimal(pkBean.a95value)
            val pk1 = pkBean.pk1!!
            val pk2 = pkBean.pk2!!
            val maxValue: Double = if (abs(pk1.value) > abs(pk2.value)) {
                pk1.value
            } else {
                pk2.value
            }
            result[2] = maxValue
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * Formats with three decimals and at least one integer digit, using the default locale's
     * separator, so 0.5 becomes 0.500.
     */
    private fun parseDouble(value: Double): String {
        val instance = DecimalFormat("#0.000")
        return instance.format(value)
    }

    /**
     * Replaces the chart's data with one line set. With zone bounds it uses ColorLineDataSet and
     * two colours, the line colour and transparent; otherwise it uses one colour. The y range
     * comes from getExtremum, and the marker view gets the given tag, empty by default.
     */
    private fun addLineDate(
        entries: MutableList<Entry>,
        lineChart: MyLineaChart,
        lable: String,
        lineColor: String,
        zValue: IntArray,
        tag: String = ""
    ) {
        lineChart.setDrawBorders(true)
        val lineDataSet = if (zValue.isNotEmpty()) {
            ColorLineDataSet(entries, lable, zValue)
        } else {
            LineDataSet(entries, lable)
        }
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        val parseColor = Color.parseColor(lineColor)
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        if (zValue.isNotEmpty()) {
            lineDataSet.setColors(parseColor, Color.TRANSPARENT)
        } else {
            lineDataSet.setColors(parseColor)
        }
        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        val yAxis = lineChart.axisLeft
        yAxis.setGridColor(Color.parseColor("#dddddd"))

        val extre = getExtremum(entries)
        yAxis.axisMaximum = extre.first
        yAxis.axisMinimum = extre.second
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isWordWrapEnabled = false
        val chartMarkerView = CustomMPLineChartMarkerView(this)
        chartMarkerView.setTag(tag)
        chartMarkerView.setChartView(lineChart)
        lineChart.marker = chartMarkerView
        lineChart.animateX(500)
        //设置图例
        val legend = lineChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.isWordWrapEnabled = true
    }

    /**
     * The x-axis starts at 0 and ends at the given maximum; granularity 1 with up to 12 labels,
     * count not forced, keeps labels on whole units.
     */
    private fun setAxis(xAxis: XAxis, maximum: Float, colorStr: String) {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setLabelCount(12, false)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = maximum
        xAxis.gridColor = Color.parseColor(colorStr)
    }

    /**
     * Pads the data range by three quarters of its span on each side, since diff is (max - min) /
     * 2 * 1.5. Example: y from -2 to 10 gives diff 9 and returns 19 and -11. A flat series gives
     * diff 0 and equal bounds. The list must not be empty, since max and min stay null and the !!
     * assertions throw.
     */
    private fun getExtremum(list: MutableList<Entry>): Pair<Float, Float> {
        var max: Float? = null
        var min: Float? = null
        list.forEach {
            val y = it.y
            max = max?.coerceAtLeast(y) ?: y
            min = min?.coerceAtMost(y) ?: y
        }
        var diff = (max!!.minus(min!!)) / 2 * 1.5f
        return (max!!.plus(diff)) to (min!!.minus(diff))
    }

    /**
     * Reads the JSON saved under the Config key and parses it with Gson; any failure while
     * reading, casting or parsing returns a default ConfigBean, so drawPageLine still gets limits.
     */
    private fun getConfigBean(): ConfigBean {
        return try {
            val str = SPTool.get(this, "Config", "") as String
            val fromJson: ConfigBean = Gson().fromJson(str, ConfigBean::class.java)
            fromJson
        } catch (e: Exception) {
            ConfigBean()
        }
    }

    /**
     * Converts mg to m/s²: one mg is 9.80665 / 1000 m/s², so 100 mg gives 0.980665.
     */
    private fun transformValue(value: Double): Double {
        return value * 9.80665 / 1000
    }
}
