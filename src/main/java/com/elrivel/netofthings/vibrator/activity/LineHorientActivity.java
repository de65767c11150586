/*
 * Shows one vibration trace from the launching Intent as a line chart of value against time. The
 * chart can also carry zone colouring, peak markers and dashed limit lines, and the user can
 * switch the Y unit between mg and m/s². onCreate binds the views, then initViews reads the "type"
 * extra into Type and draws once. Every toggle of switchUnit calls setLineChart again, which
 * rereads all extras from the same Intent and rebuilds the data, axes and limit lines from
 * scratch. A peak above the first red Y limit shows the warning icon, and tapping it opens a
 * dialog whose message depends on Type.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.MarkerPoint;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.vibrator.bean.LineInfo;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.bean.ZoneBean;
import com.elrivel.netofthings.vibrator.view.ColorLineDataSet;
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;
import com.elrivel.netofthings.view.activity.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineHorientActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView textTitle;
    @BindView(R.id.chart)
    ScrollLinearChart lineChart;
    @BindView(R.id.imgWaring)
    ImageView imgWarn;
    @BindView(R.id.unitName)
    TextView unitName;
    @BindView(R.id.switchUnit)
    Switch switchUnit;

    /**
     * Value of the "type" extra, or -1 when it is absent; -1 hides the unit switch and its
     * caption.
     */
    private int Type;

    public LineHorientActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_horiental);
        ButterKnife.bind(this);
        initViews();
        imgWarn.setOnClickListener(view -> {
            String content = "";
            // Types 1 or 2, 3, 5 or 6, and 7 each choose a message; any other value, including -1
            // and 4, leaves the dialog message empty.
            if (Type == 1 || Type == 2)
                content = "低通滤波水平方向pkpk超标";
            else if (Type == 3)
                content = "低通滤波垂直方向pkpk超标";
            else if (Type == 5 || Type == 6)
                content = "ISO滤波水平方向pkpk超标";
            else if (Type == 7)
                content = "ISO滤波垂直方向pkpk超标";
            new QMUIDialog.MessageDialogBuilder(LineHorientActivity.this)
                    .setMessage(content).addAction(R.string.sure,
                    (dialog, index) -> {
                        dialog.dismiss();
                    }).create().show();
        });
    }

    public void initViews() {
        Intent intent = getIntent();
        Type = intent.getIntExtra("type", -1);
        Log.e("TAGGG", "Type === " + Type);
        // Without a type the chart stays in the unit given by the "yUnit" extra, since the user
        // has no way to convert it.
        if (Type != -1) {
            switchUnit.setVisibility(View.VISIBLE);
            unitName.setVisibility(View.VISIBLE);
            unitName.setText(new Lang("单位转m/s²", "Convert to m/s²").get());
        } else {
            switchUnit.setVisibility(View.GONE);
            unitName.setVisibility(View.GONE);
        }
        // The first draw passes isMs2 = true, so values are plotted exactly as the Intent carried
        // them.
        setLineChart(intent.getStringExtra("yUnit"), true);
        // Checked converts every sample, peak and Y limit from mg to m/s² (isMs2 false); unchecked
        // redraws the raw values labelled "mg". The caption always offers the unit the chart is
        // not currently showing.
        switchUnit.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            setLineChart(isCheck ? "m/s²" : "mg", !isCheck);
            if (isCheck) {
                unitName.setText(new Lang("单位转mg", "Convert to mg").get());
            } else {
                unitName.setText(new Lang("单位转m/s²", "Convert to m/s²").get());
            }
        });

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * isMs2 true leaves every Y value untouched; false runs each one through transformValue. The
     * "Datas" extra must be present, and "FS" defaults to 1 sample per second when missing.
     */
    private void setLineChart(String yUnit, boolean isMs2) {
        Intent intent = getIntent();
        String label = intent.getStringExtra("Lable");
        int fs = intent.getIntExtra("FS", 1);
        List<Double> list = (List<Double>) intent.getSerializableExtra("Datas");
        List<LineInfo> limitLines = (List<LineInfo>) intent.getSerializableExtra("limitlines");
        List<PKChindBean> pkpks = (List<PKChindBean>) intent.getSerializableExtra("pklags");
        ZoneBean zoneBean = intent.getParcelableExtra("zoneBean");
        lineChart.setDrawBorders(true);
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Double value = list.get(i);
            value = isMs2 ? value : transformValue(value);
            // x is the sample index divided by fs, giving seconds: with fs = 1000 the 2000th
            // sample lands at 1.999. entryList.size() equals i here because each pass adds exactly
            // one entry.
            entryList.add(new Entry((float) (entryList.size() * 1.0 / fs), value.floatValue()));
        }
        // The limit stays in the Intent's raw unit. It is Integer.MAX_VALUE when there is no red
        // type-1 line, so in practice no peak then raises the warning.
        double maxLimit = getLimit(limitLines);
        if (pkpks != null) {
            boolean isOverLimit = false;
            List<MarkerPoint> markerPoints = new ArrayList<>();
            for (PKChindBean pkpkLag : pkpks) {
                MarkerPoint markerPoint = new MarkerPoint();
                markerPoint.setKeyIndex(pkpkLag.getIndex());
                double value = pkpkLag.getValue();
                String key = "";
                // Type 2 peaks are labelled Jerk and never count toward the warning; all other
                // peak types are labelled pkpk.
                if (pkpkLag.getType() == 2) {
                    value = isMs2 ? value : transformValue(value);
                    key = "Jerk:" + parseDouble(value);
                } else {
                    // The comparison runs before conversion, so value and maxLimit share the raw
                    // unit, and the flag is ORed across peaks so one exceeding peak is enough.
                    // Example: limit 300 with peaks -350 and 120 gives |-350| > 300, which sets
                    // the flag.
                    isOverLimit = isOverLimit | (Math.abs(value) > maxLimit);
                    value = isMs2 ? value : transformValue(value);
                    key = "pkpk:" + parseDouble(value);
                }
                markerPoint.setDesc(key);
                markerPoints.add(markerPoint);
            }
            // Visibility is only set when "pklags" was supplied; otherwise the icon keeps whatever
            // visibility it already had.
            imgWarn.setVisibility(isOverLimit ? View.VISIBLE : View.INVISIBLE);
            lineChart.setMarkerPoints(markerPoints);
        }

        LineDataSet mLineDataSet;
        // With a ZoneBean the set is a ColorLineDataSet, given the zone bounds in the order X1,
        // X3, X4, X2.
        if (zoneBean == null) {
            mLineDataSet = new LineDataSet(entryList, label);
        } else
            mLineDataSet = new ColorLineDataSet(entryList, label,
                    zoneBean.getX1(), zoneBean.getX3(), zoneBean.getX4(), zoneBean.getX2());

        mLineDataSet.setDrawValues(false);
        mLineDataSet.setDrawCircles(false);
        int lineColor = this.getResources().getColor(R.color.line_color);
        if (zoneBean == null) {
            mLineDataSet.setColors(new int[]{lineColor});
        } else {
            // Zoned sets get a second, transparent colour alongside the line colour.
            mLineDataSet.setColors(new int[]{lineColor, Color.TRANSPARENT});
        }
        mLineDataSet.setMode(LineDataSet.Mode.LINEAR);

        LineData lineData = new LineData(mLineDataSet);
        lineChart.setData(lineData);


        XAxis xAxis = lineChart.getXAxis();
        // Limit lines are cleared first because setLineChart runs again on each switch toggle;
        // without this every redraw would add another copy of each line.
        xAxis.removeAllLimitLines();
        xAxis.setAxisLineColor(Color.GRAY);
        // The axis spans 0 to size/fs, e.g. 2000 samples at fs 1000 gives 2.0 s.
        setAxis(xAxis, (float) (entryList.size() * 1.0 / fs));

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.removeAllLimitLines();

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.removeAllLimitLines();
        yAxisRight.setEnabled(false);//Y轴右边的线隐藏


        Legend legend = lineChart.getLegend();
        legend.setWordWrapEnabled(false);
        if (limitLines != null) {
            for (LineInfo lineInfo : limitLines) {
                // Type 2 lines go on the time axis with their raw value; type 1 lines go on the Y
                // axis and are converted like the samples. Other types are skipped, and getResID
                // supplies both the line colour and the label colour.
                if (lineInfo.getType() == 2) {
                    LimitLine limitGoodX = getLimit(lineInfo.getValue(),
                            lineInfo.getLabel(),
                            lineInfo.getResID(),
                            lineInfo.getResID(),
                            lineInfo.getLabelPosition());
                    xAxis.addLimitLine(limitGoodX);
                } else if (lineInfo.getType() == 1) {
                    double value = lineInfo.getValue();
                    value = isMs2 ? value : transformValue(value);
                    LimitLine limitGoodX = getLimit((float) value, lineInfo.getLabel(),
                            lineInfo.getResID(),
                            lineInfo.getResID(),
                            lineInfo.getLabelPosition());
                    yAxis.addLimitLine(limitGoodX);
                }
            }
        }
        lineChart.setxAxisUnit(getString(R.string.time));
        // setyAxisUnit is skipped for a null or empty unit.
        if (!TextUtils.isEmpty(yUnit)) {
            lineChart.setyAxisUnit(yUnit);
        }

        CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(this);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        //图例
        legend = lineChart.getLegend();  //设置比例图示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // A 500 ms draw animation replays on every rebuild, including each unit toggle.
        lineChart.animateX(500);

    }

    /**
     * Returns a new list: a copy of the input when isMs2 is true, otherwise each value converted
     * with transformValue. The input list itself is not modified.
     */
    private List<Double> getDataList(List<Double> list, boolean isMs2) {
        List<Double> entryList = new ArrayList<>();
        if (isMs2) {
            entryList.addAll(list);
        } else {
            for (Double value : list) {
                value = transformValue(value);
                entryList.add(value);
            }
        }
        return entryList;
    }

    /**
     * Labels sit at the bottom, at most 12 of them and no closer than 0.5 s apart, and the range
     * is fixed to [0, maxSecond].
     */
    public void setAxis(XAxis xAxis, float maxSecond) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setLabelCount(12, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxSecond);
    }


    /**
     * Builds a line of width 1 with dashes 10 on and 6 off at phase 0, and a filled label of size
     * 10. The line and label colours are separate parameters, though every caller here passes the
     * same value for both.
     */
    public LimitLine getLimit(float ys, String limitLable, int lineColor, int lableColor, LimitLine.LimitLabelPosition position) {
        LimitLine limitGoodX = new LimitLine(ys, limitLable);
        limitGoodX.setLineWidth(1f);
        limitGoodX.setTextSize(10f);
        limitGoodX.enableDashedLine(10f, 6f, 0f);
        limitGoodX.setTextStyle(Paint.Style.FILL);
        limitGoodX.setTextColor(lableColor);
        limitGoodX.setLineColor(lineColor);
        limitGoodX.setLabelPosition(position);
        return limitGoodX;
    }

    /**
     * Always gives three decimals and at least one integer digit, e.g. 0.5 becomes "0.500" and
     * 12.34567 becomes "12.346". The decimal separator follows the default locale.
     */
    private String parseDouble(double value) {
        DecimalFormat format = new DecimalFormat("#0.000");
        return format.format(value);
    }

    // Absolute value of the first red Y-axis limit line, or Integer.MAX_VALUE if there is none
    private double getLimit(List<LineInfo> list) {
        // A null list is treated as empty and yields Integer.MAX_VALUE.
        if (list == null) {
            list = new ArrayList<>();
        }
        double vLimit = Integer.MAX_VALUE;
        for (LineInfo info : list) {
            // Only the first type-1 line drawn in Color.RED counts; the return drops its sign, so
            // -300 gives 300.
            if (info.getType() == 1 && info.getResID() == Color.RED) {
                vLimit = info.getValue();
                break;
            }

        }
        return Math.abs(vLimit);
    }


    /**
     * Example: 500 mg becomes 500 × 9.80665 / 1000 = 4.903325 m/s².
     */
    private double transformValue(double value) {
        //g = 9.80665m/s^2，1g = 1000mg
        return value * (9.80665) / 1000;
    }
}
