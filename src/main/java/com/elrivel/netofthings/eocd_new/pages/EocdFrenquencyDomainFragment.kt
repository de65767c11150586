/*
 * Shows one waveform from a vibration result as a time-domain line chart, and the spectrum of a
 * chosen window of that waveform as a bar chart. The result comes in through newInstance and is
 * kept in a static field. drawPageLine picks one of nine series by index, stores its samples in
 * dates, plots them against time in seconds and adds threshold, window, point and peak markers.
 * changeLimitLine turns the seek bar position and the round length in textRound into a start/end
 * window; unless the bar is being dragged, setFFT then sends the window midpoint, length, sample
 * rate and samples to TMode.calculateFFT. A successful response is kept in ffTResult and drawn by
 * drawFFTResponse and drawBarDate, with its largest magnitude marked.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.graphics.Color
import android.widget.SeekBar
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FrgEocdDomainViewBinding
import com.elrivel.netofthings.model.TMode
import com.elrivel.netofthings.model.bean.MarkerPoint
import com.elrivel.netofthings.presenter.TPresenter
import com.elrivel.netofthings.vibrator.bean.FFTRequest
import com.elrivel.netofthings.vibrator.bean.FFTResponse
import com.elrivel.netofthings.vibrator.bean.PKBean
import com.elrivel.netofthings.vibrator.bean.PKChindBean
import com.elrivel.netofthings.vibrator.bean.ResultBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView

class EocdFrenquencyDomainFragment : BaseTFragment<FrgEocdDomainViewBinding>() {

    companion object {
        /**
         * Shared by every instance of this fragment, because it lives in the companion object and
         * not in the fragment's arguments. Each newInstance call replaces it, and reading it
         * before the first call throws UninitializedPropertyAccessException.
         */
        private lateinit var bean: ResultBean



        @JvmStatic
        fun newInstance(result: ResultBean): EocdFrenquencyDomainFragment {
            val f = EocdFrenquencyDomainFragment()
            bean = result
            return f
        }
    }

    override fun resId(): Int {
        return R.layout.frg_eocd_domain_view;
    }

    /**
     * Samples of the series now drawn on the time chart. drawPageLine refills it on each series
     * change, and setFFT sends this list as the request's w.
     */
    private val dates = mutableListOf<Double>()
    /**
     * Created on the first FFT request and reused for every later one.
     */
    private val tMode by lazy { TMode() }
    /**
     * Start and end of the analysis window in seconds, the same as the drawn start/end lines.
     */
    private var startValue = 0.0
    private var endValue = 0.0


    /**
     * Wires up the controls and draws the first series (flag 0, ISO X). That first draw also
     * places the window lines and starts an FFT, so textRound must already hold an integer by this
     * point.
     */
    override fun initView() {
        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
                // While the thumb moves, only the window lines follow it; the FFT, which shows a
                // progress dialog, waits until the touch ends.
                changeLimitLine(true)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setFFT()
            }
        })
        binding.btnSelect.setOnClickListener {
            chooseCompare()
        }
        binding.textRound.setOnClickListener {
            chooseRound()
        }
        binding.chartFourier.description.isEnabled = false
        drawPageLine(0)
    }



    /**
     * Offers the nine series in the same order as the flag values drawPageLine switches on (0-2
     * ISO X/Y/Z, 3-5 LP X/Y/Z, 6-8 RAW X/Y/Z), so the picked position is passed straight through
     * as the flag.
     */
    private fun chooseCompare(){
        val ss = arrayOf<CharSequence>(
            getString(R.string.axis, "ISO X", ""),
            getString(R.string.axis, "ISO Y", ""),
            getString(R.string.axis, "ISO Z", ""),
            getString(R.string.axis, "LP X", ""),
            getString(R.string.axis, "LP Y", ""),
            getString(R.string.axis, "LP Z", ""),
            getString(R.string.axis, "RAW X", ""),
            getString(R.string.axis, "RAW Y", ""),
            getString(R.string.axis, "RAW Z", "")
        )
        val mBuilder = QMUIDialog.CheckableDialogBuilder(requireActivity())
        val builder =
            mBuilder.setTitle(R.string.chioce).addItems(ss) { dialog, which ->
                drawPageLine(which)
                binding.btnSelect.text = ss[which]
                dialog.dismiss()
            }.addAction(R.string.cancel_btn){
                    dialog,_ ->dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Lets the user pick a window length of 1 to 16 seconds. The choice is kept only as the text
     * of textRound, which changeLimitLine and setFFT parse back to an integer.
     */
    private fun chooseRound(){
        val ss = arrayOf<CharSequence>(
            "1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16"
        )
        val mBuilder = QMUIDialog.CheckableDialogBuilder(requireActivity())
        val builder =
            mBuilder.setTitle(R.string.chioce).addItems(ss) { dialog, which ->
                binding.textRound.text = ss[which]
                // Repositions the window for the new length before the FFT is requested, so
                // startValue and endValue match the drawn lines; with false this call also runs
                // setFFT itself.
                changeLimitLine(false)
                setFFT()

                dialog.dismiss()
            }.addAction(R.string.cancel_btn){
                    dialog,_ ->dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Builds an FFT request from the current window and sample list. Any exception, such as
     * textRound not parsing as an integer, is caught and printed, and no request is sent.
     */
    private fun setFFT(){
        try {
            // Midpoint of the window in seconds, truncated to an int for mPos: a window of 8.5 to
            // 10.5 gives 9.5, which is sent as 9.
            val middle = (startValue + endValue)/2
            val seconds = Integer.parseInt(binding.textRound.text.toString())
            val request = FFTRequest()
            request.fs = bean.fs
            request.mPos = middle.toInt()
            request.seconds = seconds
            request.w = this.dates
            calculateFFT(request)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Last successful FFT response. drawFFTResponse reads it, and only a non-null response
     * replaces it.
     */
    private var ffTResult : FFTResponse? = null
    /**
     * Runs the FFT through TMode and handles its presenter callbacks: a tip dialog while it runs,
     * a message dialog on failure, and a redraw of the spectrum on success.
     */
    private fun calculateFFT(request: FFTRequest){
        tMode.calculateFFT(request,object : TPresenter<FFTResponse>{
            override fun showDialog(message: String?) {
               // The passed message is ignored; the tip always shows the analyzing text.
               showTipDialog(getString(R.string.analyzing))
            }

            override fun dismissDialog() {
                dismissTip()
            }

            override fun getFailed(msg: String?) {
                QMUIDialog.MessageDialogBuilder(requireActivity())
                    .setMessage(getString(R.string.analy_fail,msg?:""))
                    .addAction(R.string.queding){d,_ ->d.dismiss()
                    }
                    .create().show()
            }

            override fun getSuccess(t: FFTResponse?) {
                if (t != null){
                    ffTResult = t
                    drawFFTResponse()
                }else{
                    // A null response is reported through the same failure dialog, with "null" as
                    // the message.
                    getFailed("null")
                }
            }
        })
    }

    /**
     * Recomputes the analysis window from the seek bar and textRound, replaces the start and end
     * lines on the time chart's x axis, and stores the window in startValue and endValue. With
     * isSeek false it then requests an FFT; the seek bar passes true while dragging.
     */
    fun changeLimitLine(isSeek : Boolean){
        val keyPointOne = "start"
        val keyPointTwo = "end"
        val xAxis = binding.allChart.xAxis
        var lineOne : LimitLine? = null
        var lineTwo : LimitLine? = null
        // Old window lines are found by their labels, so other x-axis lines, such as the numbered
        // points, stay in place. If either line is absent, null is passed to the removal.
        xAxis.limitLines.forEach {
            if (keyPointOne == it.label){
                lineOne = it
            }else if (keyPointTwo == it.label){
                lineTwo = it
            }
        }
        xAxis.removeLimitLine(lineOne)
        xAxis.removeLimitLine(lineTwo)


        val max = xAxis.axisMaximum
        val min = xAxis.axisMinimum
        // Progress over 100, times the axis maximum, gives the window start in seconds, not its
        // middle: progress 50 on a 20 s axis starts the window at 10 s.
        val scale = binding.seekBar.progress*1.0/100
        val seconds = Integer.parseInt(binding.textRound.text.toString())
        val middle = scale*max

        var startPostion = middle
        var endPostion = startPostion+seconds
        // Clamps the window into the axis. A start below the minimum is pinned to it; an end past
        // the maximum is pinned there, with the start moved back by the length. Example: max 10,
        // progress 95 and length 2 give 9.5 to 11.5, clamped to 8 to 10. A length longer than the
        // axis range still leaves the start below the minimum.
        if (startPostion < min ){
            startPostion = min.toDouble()
            endPostion = startPostion+seconds
        }else if (startPostion+seconds > max){
            endPostion = max.toDouble()
            startPostion = endPostion-seconds
        }
        startValue = startPostion
        endValue = endPostion

        val lStart = getLimit(startPostion.toFloat(),"start",
            Color.parseColor("#FF4081"),
            Color.parseColor("#FF4081"),
            LimitLine.LimitLabelPosition.RIGHT_TOP
        ).apply {
            this.disableDashedLine()
        }
        xAxis.addLimitLine(lStart)
        val lEnd = getLimit(
            endPostion.toFloat(),"end",
            Color.parseColor("#FF4081"),
            Color.parseColor("#FF4081"),
            LimitLine.LimitLabelPosition.RIGHT_TOP
        ).apply {
            this.disableDashedLine()
        }
        xAxis.addLimitLine(lEnd)
        binding.allChart.invalidate()
        if (!isSeek){
            setFFT()
        }

    }

    /**
     * Plots the latest FFT response, with magZ as bar heights over the frequencies in f, the
     * largest magnitude marked on the chart and quoted in the legend.
     */
    private fun drawFFTResponse(){
        ffTResult?.let {
            val y = it.magZ
            val x = it.f
            val fs = bean.fs
            val halfFS = fs/2
            // The search starts at 0.0 and uses a strict greater-than, so the first of equal peaks
            // wins. If no magnitude is above zero, the marker's index and text are never set and
            // the legend reports Max=0 at 0 Hz.
            var maxYValue = 0.0
            var maxXPostion = 0.0
            val markPoint = MarkerPoint()
            y.forEachIndexed { index, value ->
                if (value > maxYValue){
                    maxYValue = value
                    maxXPostion = x[index]
                    markPoint.keyIndex = index
                    markPoint.desc = "KMax=${parseDouble(maxYValue)}@${ProtoUtil.parseDecimal(maxXPostion)}Hz"
                }
            }
            binding.chartFourier.setMarkerPoints(mutableListOf(markPoint))
            val txt = getString(R.string.fft_range) + " Max=${ProtoUtil.parseDecimal(maxYValue)}@${ProtoUtil.parseDecimal(maxXPostion)}Hz"
            val arr = mutableListOf<BarEntry>()
            // One bar per frequency in f; where magZ is shorter than f, the remaining bars get
            // height 0.
            for (i in x.indices) {
                    val value = if (i < y.size) {
                        y[i].toFloat()
                    } else {
                        0.toFloat()
                    }
                    arr.add(BarEntry(x[i].toFloat(), value))
            }
            // An empty frequency list leaves the previous bar data on the chart, although the
            // marker list was already replaced above.
            if (arr.isEmpty()) {
                return@let
            }

            drawBarDate(arr, txt)
            val xAxis = binding.chartFourier.xAxis
            xAxis.setDrawGridLines(false)
            setAxis(xAxis, arr[arr.size - 1].x, "#dddddd")
        }
    }

    /**
     * Replaces the spectrum chart's data with a single bar set labelled with the peak text. It
     * starts the y axis at zero, hides the right axis, attaches a marker view and animates the
     * bars in over 500 ms.
     */
    private fun drawBarDate(entries: List<BarEntry>, lable: String) {
        binding.chartFourier.setDrawBorders(true)
        val set = BarDataSet(entries, lable)
        set.setDrawValues(false)//设置是否显示数字
        set.setColors(Color.parseColor("#4397ce"))
        val data = BarData(set)
        // Bar width is in x-axis units, here Hz, so each bar is 0.05 Hz wide whatever the
        // frequency step.
        data.setBarWidth(0.05f)
        binding.chartFourier.data = data
        val yAxis = binding.chartFourier.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.axisMinimum = 0f

        binding.chartFourier.axisRight.isEnabled = false
        binding.chartFourier.legend.setWordWrapEnabled(false)

        val mv = CustomMPLineChartMarkerView(requireActivity())
        mv.tag = "ttf"
        mv.setChartView(binding.chartFourier)
        binding.chartFourier.marker = mv
        binding.chartFourier.animateX(500)
        val legend = binding.chartFourier.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setWordWrapEnabled(true)
    }

    /**
     * Draws the series chosen by flag on the time chart and rebuilds every overlay for it. Flags
     * 0-5 take their label from the Pk/Pk, A95 and 0-Pk values of the matching peak bean; flags
     * 6-8 use a plain label.
     */
    private fun drawPageLine(flag: Int){
        val mRawData = mutableListOf<Double>()
        var label = ""
        var pk1: PKChindBean? = null
        var pk2: PKChindBean? = null
        var pk: PKBean? = null
        when (flag) {
            0 -> {
                mRawData.addAll(bean.getxWd())
                pk = bean.pkpk_x
                val array = getValue(pk)
                label = getString(
                    R.string.axis,"x","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            1 -> {
                mRawData.addAll(bean.getyWd())
                pk = bean.pkpk_y
                val array = getValue(pk)
                label = getString(
                    R.string.axis,"y","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            2 -> {
                mRawData.addAll(bean.getzWk())
                pk  = bean.pkpk_z
                val array = getValue(pk)
                // Only the ISO Z case fills pk1 and pk2, so the K markers further down appear for
                // flag 2 alone.
                pk1 = bean.pkpk_j?.pk1
                pk2 = bean.pkpk_j?.pk2
                label = getString(
                    R.string.axis,"z","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            3 -> {
                mRawData.addAll(bean.lP_X)
                pk  = bean.pkpk_lpx
                val array = getValue(pk)
                label = getString(
                    R.string.axis,"x","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            4 -> {
                mRawData.addAll(bean.lP_Y)
                pk = bean.pkpk_lpy
                val array = getValue(pk)
                label = getString(
                    R.string.axis,"y","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            5 -> {
                mRawData.addAll(bean.lP_Z)
                pk = bean.pkpk_lpz
                val array = getValue(pk)
                label = getString(
                    R.string.axis,"z","Max Pk/Pk:${ProtoUtil.parseDecimal(array[0])} A95:${ProtoUtil.parseDecimal(array[1])} 0-Pk:${ProtoUtil.parseDecimal(array[2])}")
            }
            6 -> {
                mRawData.addAll(bean.axiS_X)
                pk = bean.pkpk_rawx
                label = getString(R.string.label_desc,"x")
            }
            7 -> {
                mRawData.addAll(bean.axiS_Y)
                pk = bean.pkpk_rawy
                label = getString(R.string.label_desc,"y")
            }
            8 -> {
                mRawData.addAll(bean.axiS_Z)
                pk = bean.pkpk_rawz
                label = getString(R.string.label_desc,"z")
            }
        }
        // The new samples replace dates before any FFT runs, so the request built later in this
        // method uses this series.
        this.dates.clear()
        this.dates.addAll(mRawData)
        val entryRaw = mutableListOf<Entry>()
        // Sample i is placed at i/fs seconds (with fs 1000, sample 2500 sits at 2.5 s), the same
        // units that changeLimitLine and the point lines use.
        mRawData.forEachIndexed { i, value ->
            val index = 1f * i.toFloat()
            val timeLable = index / bean.fs
            entryRaw.add(Entry(timeLable, value.toFloat()))
        }

        // Colour depends only on the axis letter: the Z flags share one colour, the Y flags
        // another, and the X flags fall to the default.
        val color = when(flag){
            2, 5, 8 -> "#800080"
            1, 4, 7 -> "#C69B9B"
            else -> "#282894"
        }

        // Only ISO Z passes the zone boundaries on to addLineDate; every other series gets an
        // empty array.
        if (flag == 2){
            val zone = bean.zone
            addLineDate(entryRaw, binding.allChart, label, color, intArrayOf(zone.x1,zone.x2,zone.x3,zone.x4,zone.x11,zone.x12,zone.x41,zone.x42))
        }else{
            addLineDate(entryRaw, binding.allChart, label, color, intArrayOf())
        }
        val bottomChartX = binding.allChart.xAxis
        // The series must not be empty, because the last entry's time sets the x-axis end.
        setAxis(bottomChartX, entryRaw[entryRaw.size - 1].x, "#dddddd")
        binding.allChart.setyAxisUnit("mg")
        val config = getConfigBean()
        // Half of a configured limit gives symmetric lines above and below zero. ISO X and Y use
        // a95_ISO_H, ISO Z uses a95_ISO_V, all three LP series use pkPk_LP_V, and raw series get
        // 0, which draws no lines. A limit of 40 gives lines at +20 and -20.
        val top = when (flag) {
            0, 1-> {
                config.a95_ISO_H.toDouble()/2
            }
            2-> {
                config.a95_ISO_V.toDouble()/2
            }
            3, 4 -> {
                config.pkPk_LP_V.toDouble()/2
            }
            5-> {
                config.pkPk_LP_V.toDouble()/2
            }
            else -> {
                0.toDouble()
            }
        }


        val daync = top.toFloat()
        val bottom = daync * -1

        val leftChartX = binding.allChart.axisLeft
        // The y range is only widened so both lines show, never narrowed.
        val maxYValue = leftChartX.axisMaximum
        if (maxYValue < daync) {
            leftChartX.axisMaximum = daync
        }
        if (leftChartX.axisMinimum > bottom) {
            leftChartX.axisMinimum = bottom
        }

        // Old threshold lines are cleared first, so switching series never leaves the previous
        // series' lines behind.
        leftChartX.removeAllLimitLines()
        if (daync != 0f) {
            leftChartX.addLimitLine(
                getLimit(
                    daync, "",
                        colorLimit, colorLimit,
                    LimitLine.LimitLabelPosition.LEFT_TOP
                )
            )
            leftChartX.addLimitLine(
                getLimit(
                    bottom, "",
                    colorLimit, colorLimit,
                    LimitLine.LimitLabelPosition.LEFT_TOP
                )
            )
        }

        // Clearing before changeLimitLine matters: the new start/end lines are added after this,
        // then the numbered points. Clearing any later would drop the window lines.
        bottomChartX.removeAllLimitLines()
        changeLimitLine(false)
        // The numbered points 1-4 are drawn only for ISO and LP series. Each is a sample index
        // turned into seconds, and a missing index falls back to 0 s.
        if (flag < 6) {
            val point = bean.points
            if (point != null) {
                val x1 = (point.getPoint1() ?: 0) * 1f / bean.fs
                bottomChartX.addLimitLine(
                    getLimit(
                        x1,"1",
                        Color.GRAY,
                        Color.GRAY,
                        LimitLine.LimitLabelPosition.RIGHT_TOP
                    )
                )

                val x2 = (point.getPoint2() ?: 0) * 1f / bean.fs
                bottomChartX.addLimitLine(
                    getLimit(x2, "2",
                        Color.GRAY,
                        Color.GRAY,
                        LimitLine.LimitLabelPosition.RIGHT_TOP
                    )
                )
                val x3 = (point.getPoint3() ?: 0) * 1f / bean.fs
                bottomChartX.addLimitLine(
                    getLimit(x3, "3",
                        Color.GRAY,
                        Color.GRAY,
                        LimitLine.LimitLabelPosition.RIGHT_TOP
                    )
                )
                val x4 = (point.getPoint4() ?: 0) * 1f / bean.fs
                bottomChartX.addLimitLine(
                    getLimit(x4, "4",
                        Color.GRAY,
                        Color.GRAY,
                        LimitLine.LimitLabelPosition.RIGHT_TOP
                    )
                )
            }
        }
        // L markers come from the selected series' peak bean and K markers from pkpk_j. All of
        // them go to the chart together, replacing the earlier set.
        val markers = ArrayList<MarkerPoint>()
        pk?.let {
            val pp1 = it.pk1
            val pp2  = it.pk2
            // raw peak indexes are shifted down by one
            val shift = if (flag >= 6) 1 else 0
            if (pp1 != null){
                markers.add(MarkerPoint(pp1.index - shift,"L"+parseDouble(pp1.value)))
            }
            if (pp2 != null){
                markers.add(MarkerPoint(pp2.index - shift,"L"+parseDouble(pp2.value)))
            }
        }
        pk1?.let {
            markers.add(MarkerPoint(it.index,"K"+parseDouble(it.value)))
        }
        pk2?.let {
            markers.add(MarkerPoint(it.index,"K"+parseDouble(it.value)))
        }


        binding.allChart.setMarkerPoints(markers)
    }


}
