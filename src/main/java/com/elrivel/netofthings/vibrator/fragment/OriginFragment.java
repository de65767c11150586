/*
 * Plots one measurement result as line charts and opens a detail screen for any of them.
 * onCreateView picks a mode from the fragment tag. The tag "origin" draws the x, y and z samples
 * scaled by a constant and hides the fourth chart; any other tag draws velocity, acceleration,
 * jerk and distance. setLineChartType fills each chart, turning each sample index into a time by
 * dividing by the bean's FS value, and adds limit lines for the percentile and zone marks.
 * onViewClicked sends the same series, label and limit lines to LineHorientActivity, so it relies
 * on setLineChartType having run for the current view.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.activity.LineHorientActivity;
import com.elrivel.netofthings.vibrator.bean.LineInfo;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.ZoneBean;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OriginFragment extends Fragment {


    @BindView(R.id.chart_x)
    MyLineaChart chartX;
    @BindView(R.id.chart_y)
    MyLineaChart chartY;
    @BindView(R.id.chart_z)
    MyLineaChart chartZ;
    @BindView(R.id.chart_s)
    MyLineaChart chartS;
    @BindView(R.id.rl_s)
    RelativeLayout rlS;

    Unbinder unbinder;
    /**
     * 1 when the tag is "origin" (scaled axis samples), 2 otherwise (velocity, acceleration, jerk,
     * distance); onViewClicked reads it to choose the data and unit it sends.
     */
    int type;
    ResultBean resultBean;
    // The bean's axes scaled by setLineChartType, as the charts and the detail screen show them.
    List<Double> axisX, axisY, axisZ;

    /**
     * Keeps a reference to the caller's bean, not a copy. Codes 1–3 in setLineChartType scale its
     * axis lists into axisX, axisY and axisZ and leave the bean as it is. The bean is too large for
     * the fragment arguments; the instance is retained, so turning the phone keeps it.
     */
    public static OriginFragment newInstance(ResultBean resultBean) {
        OriginFragment fragment = new OriginFragment();
        fragment.resultBean = resultBean;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.origin_view, container, false);//fragment的根布局
        unbinder = ButterKnife.bind(this, view);
        // The tag is the one the fragment was added with; a null or any other tag gives mode 2 and
        // shows the distance chart.
        if ("origin".equals(getTag())) {
            type = 1;
            rlS.setVisibility(View.GONE);
        } else {
            type = 2;
            rlS.setVisibility(View.VISIBLE);
        }
        // In mode 1 the x, y and z charts get codes 1, 2 and 3; in mode 2 they get 4, 5 and 6.
        // Chart S gets 7 in mode 2 and 8 in mode 1; 8 matches no case, so it gets an empty,
        // unlabelled set, but its row is hidden then.
        setLineChartType(chartX, type == 1 ? 1 : 4);
        setLineChartType(chartY, type == 1 ? 2 : 5);
        setLineChartType(chartZ, type == 1 ? 3 : 6);
        setLineChartType(chartS, type == 2 ? 7 : 8);
        return view;
    }


    /**
     * Draws one series on lineChart by code t: 1–3 are the scaled x/y/z axes, 4 velocity, 5
     * acceleration, 6 jerk and 7 distance. It also stores the scaled axes in axisX/axisY/axisZ.
     * Any exception while building the chart, such as a null list in the bean, is caught and ends
     * in a dialog that can only close the activity.
     */
    public void setLineChartType(MyLineaChart lineChart, int t) {
        try {
            lineChart.setDrawBorders(true);
            List<Entry> entries = new ArrayList<>();

            List<Double> temps = new ArrayList<>();
            String label = "";
            switch (t) {
                case 1:
                    for (Double d : resultBean.getAXIS_X()) {
                        // Each raw sample is multiplied by a fixed factor, so a raw 1000 becomes
                        // about 61.0; the bean's own list is not changed.
                        temps.add(d * 0.061000000685453415);
                    }
                    // Keeps the scaled list, so the detail screen opened from onViewClicked shows
                    // the same values as this chart.
                    axisX = temps;
                    label = getString(R.string.axis, "x", getString(R.string.origin_name));
                    break;
                case 2:
                    for (Double d : resultBean.getAXIS_Y()) {
                        temps.add(d * 0.061000000685453415);
                    }
                    axisY = temps;
                    label = getString(R.string.axis, "y", getString(R.string.origin_name));

                    break;
                case 3:
                    for (Double d : resultBean.getAXIS_Z()) {
                        temps.add(d * 0.061000000685453415);
                    }
                    axisZ = temps;
                    label = getString(R.string.axis, "z", getString(R.string.origin_name));


                    break;
                case 4:
                    // Codes 4–7 plot the bean's list as it is, unscaled, and build the legend
                    // label from its summary values formatted by ProtoUtil.parseDecimal.
                    temps.addAll(resultBean.getVelocity());
                    label = getString(R.string.speed_max, ProtoUtil.parseDecimal(resultBean.getVmax()), ProtoUtil.parseDecimal(resultBean.getV95()));

                    break;
                case 5:
                    temps.addAll(resultBean.getAccm());
                    label = getString(R.string.jerk_max, ProtoUtil.parseDecimal(resultBean.getAmax()), ProtoUtil.parseDecimal(resultBean.getA95()), ProtoUtil.parseDecimal(resultBean.getAmax_1()), ProtoUtil.parseDecimal(resultBean.getA95_1()));
                    Log.e("TAGGG", "label=" + label);
                    break;
                case 6:
                    temps.addAll(resultBean.getJerk());
                    label = getString(R.string.ajerk_max, ProtoUtil.parseDecimal(resultBean.getJmax()));

                    break;
                case 7:
                    temps.addAll(resultBean.getDistance());
                    label = getString(R.string.displayment, ProtoUtil.parseDecimal(resultBean.getLH()));

                    break;
            }
            // Sample i is placed at x = i / FS; with FS 1000 the third sample (i = 2) sits at
            // 0.002. entries.size() is read before the add, so it equals the index.
            for (Double aDouble : temps) {
                float x = (float) (entries.size() * 1.0 / resultBean.getFS());
                entries.add(new Entry(x, aDouble.floatValue()));
            }
            // Values and circles are turned off so a long series draws as a bare line in the
            // single configured color.
            LineDataSet uSet = new LineDataSet(entries, label);
            uSet.setDrawValues(false);
            uSet.setDrawCircles(false);
            uSet.setColors(new int[]{getResources().getColor(R.color.line_color)});
            //折线模式
            uSet.setMode(LineDataSet.Mode.LINEAR);
            lineChart.setData(new LineData(uSet));
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setAxisLineColor(Color.GRAY);
            // The axis runs from 0 to count / FS, one step past the last point: 2000 samples at FS
            // 1000 give a maximum of 2.0, while the last point sits at 1.999.
            setAxis(xAxis, (float) (entries.size() * 1.0 / resultBean.getFS()));

            lineChart.getAxisLeft();
            YAxis axisRight = lineChart.getAxisRight();
            //没有右侧标线
            axisRight.setEnabled(false);
            // The cast binds to the index before dividing, so the division is done in float: P5_1
            // = 250 at FS 1000 puts the line at 0.25. Velocity, acceleration and jerk get two red
            // 5%/95% pairs plus the blue zone start and end; distance gets only the zone lines.
            if (t == 4 || t == 5 || t == 6) {
                xAxis.addLimitLine(getLimit((float) resultBean.getP5_1() / resultBean.getFS(), "5%", Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit((float) resultBean.getP95_1() / resultBean.getFS(), "95%", Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit((float) resultBean.getP5_2() / resultBean.getFS(), "5%", Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit((float) resultBean.getP95_2() / resultBean.getFS(), "95%", Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                ZoneBean withinTime = resultBean.getZone();
                float x1 = (float) withinTime.getX1() / resultBean.getFS();
                float x2 = (float) withinTime.getX2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(x1, getString(R.string.limit, 0), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
                xAxis.addLimitLine(getLimit(x2, getString(R.string.limit, 3), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
            } else if (t == 7) {
                ZoneBean withinTime = resultBean.getZone();
                float x1 = (float) withinTime.getX1() / resultBean.getFS();
                float x2 = (float) withinTime.getX2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(x1, getString(R.string.limit, 0), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
                xAxis.addLimitLine(getLimit(x2, getString(R.string.limit, 3), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
            }

            Legend legend = lineChart.getLegend();
            legend.setWordWrapEnabled(false);
            // The y unit follows the code; codes 1–3 and the unmatched 8 fall through to "mg". The
            // x unit is always the time string.
            if (t == 4) {
                lineChart.setyAxisUnit("m/s");
            } else if (t == 5) {
                lineChart.setyAxisUnit("m/s²");
            } else if (t == 6) {
                lineChart.setyAxisUnit("m/s³");
            } else if (t == 7) {
                lineChart.setyAxisUnit("m");
            } else {
                lineChart.setyAxisUnit("mg");
            }
            lineChart.setxAxisUnit(getString(R.string.time));


            //设置标记
            CustomMPLineChartMarkerView markerView = new CustomMPLineChartMarkerView(getActivity());
            // The marker needs its chart to place itself when a point is highlighted.
            markerView.setChartView(lineChart);
            lineChart.setMarker(markerView);
            // Animates the plot from left to right over 500 ms.
            lineChart.animateX(500);
            // This is the same legend fetched above, so word wrap set here replaces the false set
            // earlier and long labels such as the acceleration one wrap.
            Legend l = lineChart.getLegend();   //设置比例图示
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);  //垂直位置
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);   //水平位置
            l.setWordWrapEnabled(true);  //自动换行

        } catch (Exception e) {
            e.printStackTrace();
            // The dialog cannot be dismissed by back or by an outside tap. Its only action
            // finishes the host activity, so a result that fails to draw closes the screen instead
            // of leaving a blank chart.
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(R.string.exception_file)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.exit, (dialog, index) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    }).create().show();
        }

    }


    /**
     * Builds one dashed vertical marker at x, in the same i / FS units as the entries, with its
     * label placed by position. Line and text colors are separate parameters; every call here
     * passes the same color for both.
     */
    public LimitLine getLimit(float x, String lable, int color, int textColor, LimitLine.LimitLabelPosition position) {
        LimitLine line = new LimitLine(x, lable);
        line.setLineWidth(1f);
        line.setTextSize(10f);
        // Uses 10-pixel dashes with 6-pixel gaps, starting at phase 0.
        line.enableDashedLine(10f, 6f, 0f);
        line.setTextStyle(Paint.Style.FILL);
        line.setTextColor(textColor);
        line.setLineColor(color);
        line.setLabelPosition(position);
        return line;
    }


    /**
     * Called with the chart's x axis. Labels go at the bottom, at least 0.5 apart, about 12 of
     * them without forcing the count. The range is clamped to 0..max so the line fills the width.
     */
    public void setAxis(XAxis rightAxis, float max) {
        rightAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        rightAxis.setGranularity(0.5f);
        rightAxis.setLabelCount(12, false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setAxisMaximum(max);
    }

    @OnClick({R.id.img_detail_x, R.id.img_detail_y, R.id.img_detail_z, R.id.img_detail_s})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), LineHorientActivity.class);
        String y = "mg";
        int fs = resultBean.getFS();
        switch (view.getId()) {
            case R.id.img_detail_s:
                // The distance branch always adds the zone pair from getLineInfos(7), whatever the
                // mode.
                intent.putExtra("Datas", (Serializable) resultBean.getDistance());
                intent.putExtra("FS", fs);
                // The label is read back from the chart's first data set, so the detail screen
                // shows the same legend text built in setLineChartType.
                intent.putExtra("Lable", chartS.getLineData().getDataSets().get(0).getLabel());
                intent.putExtra("limitlines", (Serializable) getLineInfos(7));

                if (type == 2) {
                    y = "m";
                } else {
                    y = "mg";
                }
                break;
            case R.id.img_detail_x:
                intent.putExtra("Datas", (Serializable) (type == 1 ? axisX : resultBean.getVelocity()));
                intent.putExtra("FS", fs);
                intent.putExtra("Lable", chartX.getLineData().getDataSets().get(0).getLabel());
                // Only mode 2 adds limit lines; in mode 1 no "limitlines" extra is put.
                if (type == 2) {
                    intent.putExtra("limitlines", (Serializable) getLineInfos(4));
                    y = "m/s";
                } else {
                    y = "mg";
                }
                break;
            case R.id.img_detail_y:
                intent.putExtra("Datas", (Serializable) (type == 1 ? axisY : resultBean.getAccm()));
                intent.putExtra("FS", fs);
                intent.putExtra("Lable", chartY.getLineData().getDataSets().get(0).getLabel());
                if (type == 2) {
                    intent.putExtra("limitlines", (Serializable) getLineInfos(5));
                    y = "m/s²";
                } else {
                    y = "mg";
                }
                break;
            case R.id.img_detail_z:
                intent.putExtra("Datas", (Serializable) (type == 1 ? axisZ : resultBean.getJerk()));
                intent.putExtra("FS", fs);
                intent.putExtra("Lable", chartZ.getLineData().getDataSets().get(0).getLabel());
                if (type == 2) {
                    intent.putExtra("limitlines", (Serializable) getLineInfos(6));
                    y = "m/s³";
                } else {
                    y = "mg";
                }
                break;
        }
        intent.putExtra("yUnit", y);
        startActivity(intent);


    }

    /**
     * Rebuilds as LineInfo the same limit lines that setLineChartType draws for code t, in the
     * same order: four red 5%/95% marks for codes 4–6, then the blue zone start and end for codes
     * 4–7. Any other code gives an empty list. Positions use the same float division, so a zone X1
     * of 500 at FS 1000 gives 0.5.
     */
    public List<LineInfo> getLineInfos(int t) {
        List<LineInfo> limits = new ArrayList<>();
        //速度、加速度、加加速度曲线上有5%和95%标线
        if (t == 4 || t == 5 || t == 6) {
            LineInfo l5 = new LineInfo(2, (float) resultBean.getP5_1() / resultBean.getFS(), Color.RED, "5%", LimitLine.LimitLabelPosition.RIGHT_TOP);
            LineInfo l6 = new LineInfo(2, (float) resultBean.getP95_1() / resultBean.getFS(), Color.RED, "95%", LimitLine.LimitLabelPosition.RIGHT_TOP);
            LineInfo l7 = new LineInfo(2, (float) resultBean.getP5_2() / resultBean.getFS(), Color.RED, "5%", LimitLine.LimitLabelPosition.RIGHT_TOP);
            LineInfo l8 = new LineInfo(2, (float) resultBean.getP95_2() / resultBean.getFS(), Color.RED, "95%", LimitLine.LimitLabelPosition.RIGHT_TOP);
            limits.add(l5);
            limits.add(l6);
            limits.add(l7);
            limits.add(l8);
        }

        //速度、加速度、加加速度和位移曲线上都有区间标线
        if (t == 4 || t == 5 || t == 6 || t == 7) {
            ZoneBean withinTime = resultBean.getZone();
            LineInfo l9 = new LineInfo(2, (float) withinTime.getX1() / resultBean.getFS(), Color.BLUE, getString(R.string.limit, 0), LimitLine.LimitLabelPosition.LEFT_BOTTOM);
            LineInfo l10 = new LineInfo(2, (float) withinTime.getX2() / resultBean.getFS(), Color.BLUE, getString(R.string.limit, 3), LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            limits.add(l9);
            limits.add(l10);
        }
        return limits;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings while the retained instance, with its bean and scaled lists,
        // survives; the next onCreateView rebinds and redraws everything.
        unbinder.unbind();


    }
}
