/*
 * Loads two calculation results by ID and draws the same chosen signal from each on two stacked
 * line charts so they can be compared. initViews reads the two IDs from the intent and requests
 * only the first result. getSuccess stores it, requests the second, and then draws option 0 on
 * both charts. The compare button opens a picker; each pick clears both charts and redraws them
 * through initChartDate and setLinearChart, which plot samples against index/FS and add A95,
 * half-window or zone limit lines. A failed request or a wrong ID count shows a toast and closes
 * the screen.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CcurveViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.PKBean;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.ZoneBean;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.vibrator.view.MarkView;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CCurveActivity extends BaseTActivity<CcurveViewBinding> implements TPresenter<ResultBean>{

    private TMode tMode;
    /**
     * Filled in request order: resultBean1 holds the result for ids[0] and resultBean2 the result
     * for ids[1]. getSuccess and showDialog test resultBean1 == null to tell which request is in
     * flight.
     */
    private ResultBean resultBean1,resultBean2;
    /**
     * Exactly two calculation IDs are expected; index 0 feeds chart1 and index 1 feeds chart2.
     */
    private List<Integer> ids;
    /**
     * Loading dialog created in showDialog and released in dismissDialog.
     */
    Dialog dialog=null;

    @Override
    protected int resId() {
        return R.layout.ccurve_view;
    }

    @Override
    protected void initView() {
        initViews();
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.topBar.setTitle("");
        binding.compareItem.setOnClickListener(v->{
            //初始化对话框
            AlertDialog.Builder listDialog =
                    new AlertDialog.Builder(CCurveActivity.this);
            listDialog.setTitle(getString(R.string.select_compare_item));
            // Indices 0–8 map straight onto the type codes of setLinearChart: 0–2 are the raw
            // X/Y/Z axes, 3–5 the filter_name series and 6–8 the ios_filter_name series.
            final String[] items = {
                    getString(R.string.original_data, "X"),
                    getString(R.string.original_data, "Y"),
                    getString(R.string.original_data, "Z"),
                    getString(R.string.filter_name, "X"),
                    getString(R.string.filter_name, "Y"),
                    getString(R.string.filter_name, "Z"),
                    getString(R.string.ios_filter_name, "X"),
                    getString(R.string.ios_filter_name, "Y"),
                    getString(R.string.ios_filter_name, "Z"),
                    getString(R.string.cancel_btn)};
            listDialog.setItems(items, (dialog1, which) -> {
                // which 下标从0开始，最后一项为取消
                if (which != 9){
                    // Both charts are cleared first because setLinearChart only adds limit lines,
                    // so lines from the previous selection would otherwise pile up.
                    clearChart(binding.chart1);
                    clearChart(binding.chart2);
                    initChartDate(which);
                    binding.compareItem.setText(items[which]);
                }
                dialog1.dismiss();
            });
            listDialog.create().show();
        });

    }

    public void initViews(){
        binding.compareItem.setText(getString(R.string.original_data,"X"));
        ids = (List<Integer>) getIntent().getSerializableExtra("ids");
        // Any other count, including a missing extra, shows an error toast and closes the
        // activity.
        if (ids != null && ids.size() == 2){
            tMode = new TMode();
            // Only the first ID is requested here; the second is requested from getSuccess once
            // the first arrives, so the two calls never overlap.
            tMode.getCalculate(ids.get(0), this);
        }else{
            ToastUtils.showToast(this,getString(R.string.id_error));
            finish();
        }
    }

    public void initChartDate(int position){
        // Both results must be present; otherwise the comparison cannot be drawn and the screen
        // closes with a failure toast.
        if(resultBean1 != null && resultBean2 != null){
            setLinearChart(position,resultBean1,binding.chart1,ids.get(0));
            setLinearChart(position,resultBean2,binding.chart2,ids.get(1));
        }else{
            ToastUtils.showToast(this,getString(R.string.compare_fail));
            finish();
        }
    }

    /**
     * Builds one chart from one result. type selects the series and its label, as in the compare
     * picker. Types 3–8 also read a PKBean through getValue to label Max Pk/Pk, A95 and 0-Pk and
     * to place A95 lines. ID appears only in the legend label.
     */
    public void setLinearChart(int type,ResultBean bean,LineChart lineChart,int ID){
        //设置是否显示边框
        lineChart.setDrawBorders(true);
        //定义线条数据集合
        List<Entry> entries = new ArrayList<>();
        // Stays 0 for the raw types 0–2, which draw no A95 lines.
        float y_value = 0;
        //定义数据
        List<Double> lpx_list = new ArrayList<>();
        String text = "";
        if (type == 0){
            //X轴
            lpx_list.addAll(bean.getAXIS_X());
            text = getString(R.string.label_desc, "ID:"+ID+"x");
        }else if (type == 1){
            //Y轴
            lpx_list.addAll(bean.getAXIS_Y());
            text = getString(R.string.label_desc, "ID:"+ID+"y");
        }else if (type == 2){
            //Z轴
            lpx_list.addAll(bean.getAXIS_Z());
            text = getString(R.string.label_desc, "ID:"+ID+"z");
        } else if (type == 3) {
            //X轴
            lpx_list.addAll(bean.getLP_X());
            double[] values = getValue(bean.getPkpk_lpx());
            // The A95 lines are drawn at half the A95 value above and below zero; for example, A95
            // 4.0 gives limit lines at +2.0 and -2.0.
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"X","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+ values[2]);
        } else if (type == 4) {
            //Y轴
            lpx_list.addAll(bean.getLP_Y());
            double[] values = getValue(bean.getPkpk_lpy());
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"Y","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+values[2]);
        } else if (type == 5) {
            //Z轴
            lpx_list.addAll(bean.getLP_Z());
            double[] values = getValue(bean.getPkpk_lpz());
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"Z","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+values[2]);
        } else if (type == 6) {
            //X轴
            lpx_list.addAll(bean.getxWd());
            double[] values = getValue(bean.getPkpk_x());
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"X","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+values[2]);
        } else if (type == 7) {
            //Y轴
            lpx_list.addAll(bean.getyWd());
            double[] values = getValue(bean.getPkpk_y());
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"Y","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+values[2]);
        }else if (type == 8) {
            //Z轴
            lpx_list.addAll(bean.getzWk());
            double[] values = getValue(bean.getPkpk_z());
            y_value = (float) (values[1] * 0.5);
            text = getString(R.string.axis, "ID:"+ID+"Z","Max Pk/Pk:"+values[0] + " A95:"+values[1] + " 0-Pk:"+values[2]);
        }

        // entries.size() equals the sample index before each add, so sample n sits at x = n / FS;
        // with FS 100, sample 250 sits at x 2.5.
        for(Double dou:lpx_list){
            entries.add(new Entry((float) (entries.size()*1.0/bean.getFS()), dou.floatValue()));
        }
        //第一个参数是数据集合，第二个参数是标签。
        LineDataSet dataSet = new LineDataSet(entries,text);
        //禁用顶点
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        //设置主曲线颜色
        dataSet.setColor(Color.RED);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        LineData data = new LineData(dataSet);
        lineChart.setData(data);
        //获取下侧的X轴的操作对象。
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineColor(Color.GRAY);
        // The axis ends at sampleCount / FS; for example, 1000 samples at FS 200 give a maximum of
        // 5.0, one step past the last sample.
        setAxis(xAxis, (float) (entries.size()*1.0/bean.getFS()));
        if (type == 3 || type == 4 || type == 6 || type == 7){
            // Types 3, 4, 6 and 7 mark the start and stop half positions, divided by FS onto the
            // same x scale as the curve.
            xAxis.addLimitLine(getLimit(bean.getXypos1()/bean.getFS(),getString(R.string.start_half), Color.WHITE, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
            xAxis.addLimitLine(getLimit(bean.getXypos2()/bean.getFS(),getString(R.string.stop_half),Color.WHITE, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
        }else if (type == 5 || type == 8){
            ZoneBean zoneBean = bean.getZone();
            // The float cast happens before the division, so the zone boundary keeps its fraction;
            // for example, X1 150 with FS 100 gives 1.5.
            float value1 = (float) zoneBean.getX1()/bean.getFS();
            float value2 = (float) zoneBean.getX2()/bean.getFS();
            float value3 = (float) zoneBean.getX3()/bean.getFS();
            float value4 = (float) zoneBean.getX4()/bean.getFS();
            xAxis.addLimitLine(getLimit(value1,getString(R.string.limit, 0), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
            xAxis.addLimitLine(getLimit(value2,getString(R.string.limit, 1), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
            xAxis.addLimitLine(getLimit(value3,getString(R.string.limit, 2), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
            xAxis.addLimitLine(getLimit(value4,getString(R.string.limit, 3), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
        }

        YAxis leftAxis = lineChart.getAxisLeft();
        //A95 上下限制线
        if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8) {
            // Both lines are attached to the left Y axis, which is the only Y axis left enabled.
            leftAxis.addLimitLine(getLimit(y_value, "A95", Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_TOP));
            leftAxis.addLimitLine(getLimit(y_value * -1, "A95", Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_TOP));
        }


        lineChart.getAxisLeft();
        //获取右侧Y轴的操作对象。
        YAxis yAxis = lineChart.getAxisRight();
        yAxis.setEnabled(false);
        lineChart.getLegend().setWordWrapEnabled(false);

        Description description = new Description();
        description.setText(getString(R.string.time));
        description.setTextColor(Color.GRAY);
        lineChart.setDescription(description);

        MarkView mv=new MarkView(this,R.layout.marker_view);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

        lineChart.animateX(500);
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
     * Empties the data set's values, removes every limit line on the X and left Y axes, then
     * redraws. It expects the chart to already hold LineData from an earlier setLinearChart call.
     */
    public void clearChart(LineChart chart){
        chart.getLineData().clearValues();
        chart.getXAxis().removeAllLimitLines();
        chart.getAxisLeft().removeAllLimitLines();
        chart.invalidate();
    }

    @Override
    public void showDialog(String message) {
        // The message names the ID being fetched: ids[0] while resultBean1 is still empty,
        // otherwise ids[1].
        dialog = LoadingDialog.createDialog(this,resultBean1 == null ? getString(R.string.request_id_no,ids.get(0)) : getString(R.string.request_id_no,ids.get(1)));
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        // Clearing the field lets the next showDialog build a fresh dialog for the second request.
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public void getSuccess(ResultBean data) {
        // The first success stores result 1 and starts request 2; the second stores result 2 and
        // draws option 0 (raw X) on both charts.
        if (resultBean1 == null){
            resultBean1 = data;
            tMode.getCalculate(ids.get(1),CCurveActivity.this);
        }else{
            resultBean2 = data;
            initChartDate(0);
        }
    }

    @Override
    public void getFailed(String data) {
        // A failure of either request ends the whole comparison.
        ToastUtils.showToast(this,data);
        finish();
    }

    /**
     * Shared limit-line style: width 1, text size 10, dashes of 10 with gaps of 4, filled label
     * text.
     */
    public LimitLine getLimit(float value,String text,int lineColor,int textColor,LimitLine.LimitLabelPosition position){
        LimitLine limitLine = new LimitLine(value, text);
        //设置限制线的宽度
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(10f);
        //设置限制线的虚线样式
        limitLine.enableDashedLine(10f, 4f, 0f);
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

    //返回[0]：Max Pk/Pk
    //[1]：A95 的值
    //[2]：Pk1和Pk2中绝对值较大的那个值
    public double[] getValue(PKBean pkBean){
        double[] list = new double[3];
        list[0] = ProtoUtil.parseDecimal(pkBean.getMaxvalue());
        list[1] = ProtoUtil.parseDecimal(pkBean.getA95value());
        PKChindBean pk1= pkBean.getPk1();
        PKChindBean pk2= pkBean.getPk2();
        // The larger absolute value wins, but the signed value is kept; for example, Pk1 -3 and
        // Pk2 2 choose -3. On a tie Pk2 is used.
        if (Math.abs(pk1.getValue()) > Math.abs(pk2.getValue())){
            list[2] = ProtoUtil.parseDecimal(pk1.getValue());
        }else{
            list[2] = ProtoUtil.parseDecimal(pk2.getValue());
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tMode is created only when exactly two IDs arrived, so it may be null here.
        if (tMode != null){
            tMode.onDestory();
        }
    }
}
