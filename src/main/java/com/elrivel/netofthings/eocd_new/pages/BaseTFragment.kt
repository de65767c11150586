/*
 * Abstract base for data-binding fragments. onCreateView inflates the layout from resId(), stores
 * it in binding, then calls initView, so subclasses may touch binding only from initView onward.
 * The remaining members are helpers for subclasses: MPAndroidChart line setup (data set, y range
 * from getExtremum, marker, axis, dashed limit lines), reading ConfigBean from SPTool, a single
 * cached loading dialog, peak extraction from PKBean, formatting and unit conversion, and opening
 * EocdFFTActivity.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.netofthings.eocd_new.EocdFFTActivity
import com.elrivel.netofthings.tool.SPTool
import com.elrivel.netofthings.vibrator.bean.ConfigBean
import com.elrivel.netofthings.vibrator.bean.PKBean
import com.elrivel.netofthings.vibrator.bean.PKChindBean
import com.elrivel.netofthings.vibrator.tools.ProtoUtil
import com.elrivel.netofthings.vibrator.view.ColorLineDataSet
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView
import com.elrivel.netofthings.vibrator.view.MyLineaChart

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * @Description 都继承自该fragment
 */
abstract class BaseTFragment<T : ViewDataBinding> : Fragment() {

    //页面绑定的数据视图
    protected lateinit var binding: T

    /**
     * 采样频率 Hz
     */
    var fs = 0

     //加速度限值数据颜色
    val colorLimit by lazy {
        Color.argb(
            0xff,
            0xEC,
            0xB2,
            0xB2
        )
    }

    /**
     * 轿厢数据 高度传入点集合
     */
    val distance by lazy {
        // Read once, on first access, which must come after the arguments are set; missing
        // arguments or key give an empty array, never null.
        arguments?.getDoubleArray("distance") ?: DoubleArray(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework attaches the returned root; binding is
        // assigned before initView so initView can use it.
        binding = DataBindingUtil.inflate(inflater, resId(), container, false)
        initView()
        return binding.root
    }

    /**
     * 在子类中传入布局id
     */
    @LayoutRes
    protected abstract fun resId(): Int

    protected abstract fun initView()

    /**
     * @param entries 数据
     * @param lineChart 曲线视图
     * @param lable 图列
     * @param lineColor 曲线颜色 非zValue
     * @param zValue 曲线渐变色
     * @param tag 标记图标注释
     */
    protected fun addLineDate(entries: List<Entry>,
                              lineChart: MyLineaChart,
                              lable: String,
                              lineColor: String, zValue: IntArray = intArrayOf(), tag: String = "") {
        lineChart.apply {
            setDrawBorders(true)
            //获取实例
            val lineDataSet = if (zValue.isEmpty()) {
                // An empty zValue (the default) picks a plain LineDataSet with one colour; any
                // values pick ColorLineDataSet, which gets zValue and the colour pair below.
                LineDataSet(entries, lable)
            } else {
                ColorLineDataSet(entries, lable, zValue)
            }
            lineDataSet.apply {
                setDrawValues(false)
                setDrawCircles(false)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so lineColor must be a valid colour string.
                val color = Color.parseColor(lineColor)
                mode = LineDataSet.Mode.LINEAR  //是否开始平滑曲线
                //是否开启一个透明色到半透明色的渐变，如果为真lineDataSet.setColors(颜色，透明)
                if (zValue.isEmpty()) {
                    //设置折线颜色
                    setColors(color)
                } else {
                    //渐变色
                    setColors(color, Color.TRANSPARENT)
                }
            }
            //设置折线的具体显示
            data = LineData(lineDataSet)

            //获取左侧y，纵坐标属性
            axisLeft.run {
                //设置表格纵坐标颜色
                gridColor = Color.parseColor("#dddddd")
                // entries must be non-empty, since getExtremum dereferences max and min with !!.
                val extremum = getExtremum(entries)
                this.axisMaximum = extremum.first
                this.axisMinimum = extremum.second
            }

            //设置右侧不显示y轴
            axisRight.isEnabled = false
            //设置图列不换行
            legend.isWordWrapEnabled = false
            // 给当前图表实例对象设置拖动缩放，点击监听的实例对象。该类内就是显示点击区域的信息的。
            val mvCurr = CustomMPLineChartMarkerView(requireActivity())
            // tag reaches the marker unchanged and defaults to "".
            mvCurr.setTag(tag)
            mvCurr.chartView = this // For bounds control
            this.marker = mvCurr // Set the marker to the chart

            animateX(500)
            with(legend) {
                this.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                this.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                // Set after the earlier false, so true is the wrap setting the legend ends up
                // with.
                this.isWordWrapEnabled = true
            }

        }

    }


    /**
     * X轴设置
     * @param xAxis 曲线视图xAxis
     * @param maximum x轴最大值
     * @param colorStr 视图格子颜色字符串
     */
    protected fun setAxis(
        xAxis: XAxis,
        maximum: Float,
        colorStr : String
    ) {
        xAxis.apply {
            // 设置X轴位置
            position = XAxis.XAxisPosition.BOTTOM
            // 最小粒度 1 (避免标签重复)
            granularity = 1f
            // force is false, so 12 is a target label count, not an exact one.
            setLabelCount(12,false)
            //x轴距离0开始
            this.axisMinimum = 0f
            axisMaximum = maximum
            //设置表格横坐标颜色
            gridColor = Color.parseColor(colorStr)

        }
    }


    /**
     * 根据传入的值 获取纵坐标上下限
     */
    protected open fun getExtremum(entries: List<Entry>): Pair<Float, Float> {
        // Pads the y range by 75% of the data span on each side. For y values 2, -1, 5: max 5, min
        // -1, n = 6 / 2 * 1.5 = 4.5, result (9.5, -5.5). If all values are equal, n is 0 and the
        // top equals the bottom.
        var max: Float? = null
        var min: Float? = null
        entries.forEach {
            max = max?.coerceAtLeast(it.y) ?: it.y
            min = min?.coerceAtMost(it.y) ?: it.y
        }
        val n = (max!! - min!!) / 2 * 1.5f
        return Pair(max!! + n, min!! - n)
    }

    fun getLimit(limitValue: Float, text: String, color: Int, textColor: Int, pos: LimitLine.LimitLabelPosition): LimitLine {
        val value = limitValue
        val limit = LimitLine(value, text)
        limit.lineWidth = 1f
        limit.textSize = 10f
        // Dashes are 10 long with 6-long gaps, starting at phase 0.
        limit.enableDashedLine(10f, 6f, 0f)
        limit.textStyle = Paint.Style.FILL
        limit.textColor = textColor
        limit.lineColor = color
        //限制线的显示位置
        limit.labelPosition = pos
        return limit
    }
    protected fun getConfigBean(): ConfigBean {
        //配置 配置
        return try {
            // A missing key (Gson gives null for the empty string), a non-String value or
            // malformed JSON all yield a default ConfigBean.
            val config = SPTool.get(
                requireActivity(),
                "Config",
                ""
            ) as String
            Gson().fromJson<ConfigBean>(
                config,
                ConfigBean::class.java
            ) ?: ConfigBean()
        } catch (e: Exception) {
            ConfigBean()
        }
    }

    private var tipDialog : QMUITipDialog? = null
    fun showTipDialog(message : String){
        // The message is used only when the dialog is built; later calls reuse the cached dialog
        // and its old text until dismissTip clears it.
        if(tipDialog == null){
            tipDialog = QMUITipDialog.Builder(requireActivity())
                .setTipWord(message)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        tipDialog!!.show()
    }
    fun dismissTip(){
        tipDialog?.dismiss()
        // Clearing the reference makes the next showTipDialog build a new dialog with the new
        // message.
        tipDialog = null
    }
    /**
     * Returns [max, a95, signed peak, 0]; the fourth slot is never written. The peak is whichever
     * of pk1 and pk2 has the larger magnitude, sign kept: pk1 3.0 and pk2 -4.5 give -4.5, and a
     * tie gives pk2. If parsing throws, slots filled before the failure keep their values and the
     * rest stay 0.
     */
    fun getValue(pkBean: PKBean): DoubleArray {
        //最大值、绝对值95、pk 使用原始单位 不除 1000
        val result = doubleArrayOf(0.00, 0.00, 0.00, 0.00)
        try {
            result[0] = ProtoUtil.parseDecimal(pkBean.maxvalue)
            result[1] = ProtoUtil.parseDecimal(pkBean.a95value)
            val pk_pos: PKChindBean = pkBean.pk1
            val pk_neg: PKChindBean = pkBean.pk2
            result[2] = if (abs(pk_pos.value) > abs(pk_neg.value)) pk_pos.value else pk_neg.value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 保留三位小数
     */
    protected fun parseDouble(value: Double): String {
        // For example, 1.23456 gives "1.235"; the decimal separator follows the default locale.
        val decimalFormat = DecimalFormat("#0.000")
        return decimalFormat.format(value)
    }



    /**
     * 进行转换  mg转为m/s²
     */
    protected fun transformValue(value: Double): Double {
        // For example, 100 mg gives 100 * 9.80665 / 1000 = 0.980665 m/s².
        return value * 9.80665 / 1000
    }

    /**
     * 跳转FFT界面
     *  @param flag 使用页面
     */
    protected fun startFFt(flag: Int, unitType: Boolean) {
        startActivity(
            Intent(
                requireActivity(),
                EocdFFTActivity::class.java
            ).apply {
                // EocdFFTActivity receives these under the keys "flag" and "unitType".
                putExtra("flag", flag)
                putExtra("unitType", unitType)
            })
    }
}
