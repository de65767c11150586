/*
 * Shows one detail chart built entirely from intent extras. The main series (Datas) is plotted
 * against sample index / FS, with an optional second series (speedDatas), optional icons on chosen
 * samples (pklags) and optional limit lines (limitlines). Each extra except Datas is skipped when
 * absent. The axis range and limit-line style follow the same setup as CCurveActivity's charts.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CompareCurveViewBinding;
import com.elrivel.netofthings.vibrator.bean.LineInfo;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.view.MarkView;
import com.elrivel.netofthings.view.activity.BaseTActivity;

import java.util.ArrayList;
import java.util.List;

public class CompareCurve extends BaseTActivity<CompareCurveViewBinding> {

    @Override
    protected int resId() {
        return R.layout.compare_curve_view;
    }

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.topBar.setTitle(R.string.detail);
        Intent intent = getIntent();
        String text = intent.getStringExtra("Lable");
        // Defaults to 1 when the extra is missing, so x then equals the sample index.
        int FS = intent.getIntExtra("FS",1);
        //线曲线的数据源数组。
        List<Double> datas = (List<Double>) intent.getSerializableExtra("Datas");
        //线和速度的数据源数组。
        List<Double> speedDatas = (List<Double>) intent.getSerializableExtra("speedDatas");

        List<LineInfo> lineInfos = (List<LineInfo>) intent.getSerializableExtra("limitlines");

        List<PKChindBean> pkChindBeans = (List<PKChindBean>) intent.getSerializableExtra("pklags");

        List<ILineDataSet> dataSets = new ArrayList<>();

        //设置是否显示边框
        binding.chart.setDrawBorders(true);
        //形成线的数据集合，
        List<Entry> list1 = new ArrayList<>();

        // list1.size() equals i at each step, so sample i is placed at x = i / FS; for example, FS
        // 50 puts sample 100 at 2.0.
        for (int i = 0; i < datas.size(); i++) {
            Double dou = datas.get(i);
            Entry entry = null;
            if (pkChindBeans != null){
                // Every bean is checked for every sample, so if two beans share an index, the
                // later one's icon is used.
                for (PKChindBean chindBean : pkChindBeans) {
                    if (i == chindBean.getIndex()) {
                        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(R.mipmap.dot);
                        // The drawable level is 2 for beans of type 2 and 1 for any other type,
                        // which selects the icon state shown on that point.
                        drawable.setLevel(chindBean.getType() == 2 ? 2 : 1);
                        entry = new Entry((float) (list1.size() * 1.0 / (float) FS), dou.floatValue(), drawable);
                    }
                }
            }
            // Samples with no matching bean get a plain entry, so list1 keeps exactly one entry
            // per sample.
            list1.add(entry == null ? new Entry((float) (list1.size() * 1.0 / (float) FS), dou.floatValue()) : entry);
        }

        //第一个参数是数据集合，第二个参数是标签。
        LineDataSet dataSet = new LineDataSet(list1, text);
        //禁用顶点
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        //主曲线使用左侧的y轴。
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置主曲线颜色
        dataSet.setColor(Color.RED);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        //添加到线曲线的集合。
        dataSets.add(dataSet);
        // The second series uses the same index/FS x scale, so it lines up sample by sample with
        // the main curve.
        if (speedDatas != null){
            //速度的数据集合。
            List<Entry> list2 = new ArrayList<>();
            for (Double dou : speedDatas) {
                list2.add(new Entry((float) (list2.size()*1.0/(float)FS), dou.floatValue()));
            }
            //第一个参数是数据集合，第二个参数是标签。
            LineDataSet dataSet2 = new LineDataSet(list2, "位移");
            dataSet2.setDrawValues(false);
            dataSet2.setDrawCircles(false);
            //和线对应的y轴正好相反。
            dataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSet2.setMode(LineDataSet.Mode.LINEAR);
            dataSet2.setColor(Color.parseColor("#5132ED"));
            dataSets.add(dataSet2);
        }

        LineData data = new LineData(dataSets);
        binding.chart.setData(data);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setAxisLineColor(Color.GRAY);
        // The axis length comes from the main series only; for example, 400 samples at FS 100 end
        // the axis at 4.0.
        setAxis(xAxis, (float) (list1.size()*1.0/(float)FS));

        YAxis leftAxis = binding.chart.getAxisLeft();
        //获取右侧Y轴的操作对象。
        YAxis yAxis = binding.chart.getAxisRight();
        yAxis.setEnabled(false);
        binding.chart.getLegend().setWordWrapEnabled(false);

        // Type 2 lines go on the X axis as vertical markers and type 1 lines on the left Y axis;
        // any other type is ignored. getResID is used as both the line and the text color.
        if (lineInfos != null){
            for (LineInfo lineInfo : lineInfos) {
                if (lineInfo.getType() == 2){
                    xAxis.addLimitLine(getLimit(
                            lineInfo.getValue(),
                            lineInfo.getLabel(),
                            lineInfo.getResID(),
                            lineInfo.getResID(),
                            lineInfo.getLabelPosition()));
                }else if (lineInfo.getType() == 1){
                    leftAxis.addLimitLine(getLimit(
                            lineInfo.getValue(),
                            lineInfo.getLabel(),
                            lineInfo.getResID(),
                            lineInfo.getResID(),
                            lineInfo.getLabelPosition()));
                }
            }
        }

        Description description = new Description();
        description.setText(getString(R.string.time));
        description.setTextColor(Color.BLACK);
        description.setTextSize(11f);
        binding.chart.setDescription(description);

        MarkView mv=new MarkView(this,R.layout.marker_view);
        mv.setChartView(binding.chart); // For bounds control
        binding.chart.setMarker(mv); // Set the marker to the chart

        binding.chart.animateX(500);

    }
    /**
     * Puts labels at the bottom and fixes the X range to [0, maxValue], with about 12 labels
     * spaced no closer than 0.5.
     */
    public void setAxis(XAxis xAxis,float maxValue){
        //设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴的刻度间隔与数量
        xAxis.setGranularity(0.5f);
        xAxis.setLabelCount(12,false);
        //设置X轴的最小值、最大值
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(maxValue);
    }

    /**
     * Width 1, text size 10, and dashes of 10 with gaps of 6, slightly wider gaps than in
     * CCurveActivity.
     */
    public LimitLine getLimit(float value, String text, int lineColor, int textColor, LimitLine.LimitLabelPosition position){
        LimitLine limitLine = new LimitLine(value, text);
        //设置限制线的宽度
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(10f);
        //设置限制线的虚线样式
        limitLine.enableDashedLine(10f, 6f, 0f);
        //文字填充样式
        limitLine.setTextStyle(Paint.Style.FILL);
        //设置文字颜色
        limitLine.setTextColor(textColor);
        //设置限制线的颜色
        limitLine.setLineColor(lineColor);
        //设置限制线标签位置
        limitLine.setLabelPosition(position);
        return limitLine;
    }
}
