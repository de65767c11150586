/*
 * Draws one vibration result as three per-axis acceleration charts plus a switchable reference
 * chart, with peak markers, time and amplitude limit lines, and warning icons for peaks that
 * exceed configured pkpk limits. newInstance stores the shared result and config beans, and
 * onCreate picks the low-pass or ISO series set from the fragment tag. onCreateView wires the
 * views, then draws every chart through setLineChartType, which is keyed by a chart code. The unit
 * switch redraws the three axis charts, and refreshAxis swaps in a new config. The detail icons
 * pass raw data, line lists from getInfoLists and peaks from getPkBeans to LineHorientActivity.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.MarkerPoint;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.vibrator.activity.LineHorientActivity;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.LineInfo;
import com.elrivel.netofthings.vibrator.bean.PKBean;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.ZoneBean;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.vibrator.view.ColorLineDataSet;
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every button and icon registered in findView is routed through the single onClick below, keyed
 * by view id.
 */
public class FilterFragment extends Fragment implements View.OnClickListener {

    /**
     * These three charts plot chart codes 1-3 when type is 1 and codes 5-7 otherwise, one code per
     * axis in X, Y, Z order.
     */
    ScrollLinearChart chatXMax;
    ScrollLinearChart chatYMax;
    ScrollLinearChart chatZMax;
    /**
     * The reference chart starts on code 4 and is redrawn by alertDialog with code 4, 8, 9 or 10,
     * or hidden.
     */
    ScrollLinearChart chartReference;
    /**
     * Unchecked keeps values in mg and checked converts them to m/s²; initLineChart receives the
     * inverse of this state, and addConfigA95 reads it directly.
     */
    Switch switchUnit;
    TextView btnSelect;
    /**
     * Supplies every series, peak pair, zone and FS divisor used here; getPkBeans copies peaks
     * before shifting them so this bean keeps its indexes.
     */
    ResultBean resultBean;
    /**
     * May be null; then addConfigA95 draws nothing, getInfoLists adds no red pair and showWarn
     * returns false.
     */
    private ConfigBean configBean;
    /**
     * The detail icons open the detail screen for one axis; the warning icons become visible on an
     * over-limit peak and explain it when tapped.
     */
    ImageView imgX, imgY, imgZ, imgWarnX, imgWarnY, imgWarnZ;
    // 1代表低通滤波，2代表ISO权重
    private int type;
    TextView unitName;
    /**
     * The beans are stored directly on the instance rather than in the fragment arguments; the
     * instance is retained, so turning the phone keeps them.
     */
    public static FilterFragment newInstance(ResultBean resultBean, ConfigBean configBean) {
        FilterFragment fragment = new FilterFragment();
        fragment.resultBean = resultBean;
        fragment.configBean = configBean;
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Replaces the config and rebuilds only what depends on it: the red pkpk pair on each axis
     * chart and the three warning icons. Clearing all left-axis limit lines also drops the blue
     * A95 pair, so after this call the axis carries only the config pair until the chart is drawn
     * again. If it runs before onCreateView, the null chart fields throw and the catch swallows
     * it.
     */
    public void refreshAxis(ConfigBean configBean) {
        this.configBean = configBean;
        try {
            // 左侧轴重新添加基准线
            YAxis axisRight1LeftAxis = chatXMax.getAxisLeft();
            YAxis axisRight2LeftAxis = chatYMax.getAxisLeft();
            YAxis axisRight3LeftAxis = chatZMax.getAxisLeft();
            axisRight1LeftAxis.removeAllLimitLines();
            axisRight2LeftAxis.removeAllLimitLines();
            axisRight3LeftAxis.removeAllLimitLines();
            // The same code mapping as initLineChart: low-pass uses 1, 2, 3 and ISO uses 5, 6, 7,
            // so the thresholds match the plotted series.
            addConfigA95(axisRight1LeftAxis, type == 1 ? 1 : 5);
            addConfigA95(axisRight2LeftAxis, type == 1 ? 2 : 6);
            addConfigA95(axisRight3LeftAxis, type == 1 ? 3 : 7);
            chatXMax.invalidate();
            chatYMax.invalidate();
            chatZMax.invalidate();
            // 判断列表状态变化
            if (type == 1) {
                PKBean pkBean1 = resultBean.getPkpk_lpx();
                boolean showWarn1 = showWarn(pkBean1.getPk1(), pkBean1.getPk2(), 1);
                imgWarnX.setVisibility(showWarn1 ? View.VISIBLE : View.GONE);

                PKBean pkBean2 = resultBean.getPkpk_lpy();
                boolean showWarn2 = showWarn(pkBean2.getPk1(), pkBean2.getPk2(), 2);
                imgWarnY.setVisibility(showWarn2 ? View.VISIBLE : View.GONE);

                PKBean pkBean3 = resultBean.getPkpk_lpz();
                boolean showWarn3 = showWarn(pkBean3.getPk1(), pkBean3.getPk2(), 3);
                imgWarnZ.setVisibility(showWarn3 ? View.VISIBLE : View.GONE);
            } else {
                PKBean pkBean1 = resultBean.getPkpk_x();
                boolean showWarn1 = showWarn(pkBean1.getPk1(), pkBean1.getPk2(), 5);
                imgWarnX.setVisibility(showWarn1 ? View.VISIBLE : View.GONE);

                PKBean pkBean2 = resultBean.getPkpk_y();
                boolean showWarn2 = showWarn(pkBean2.getPk1(), pkBean2.getPk2(), 6);
                imgWarnY.setVisibility(showWarn2 ? View.VISIBLE : View.GONE);

                PKBean pkBean3 = resultBean.getPkpk_z();
                boolean showWarn3 = showWarn(pkBean3.getPk1(), pkBean3.getPk2(), 7);
                imgWarnZ.setVisibility(showWarn3 ? View.VISIBLE : View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be added with the tag "filter" to show the low-pass set; any other
        // tag, including none, selects the ISO set.
        if ("filter".equals(getTag())) {
            this.type = 1;
        } else {
            this.type = 2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_view, container, false);
        // findView must run before any drawing because setLineChartType uses the chart and icon
        // fields it assigns.
        findView(view);
        initLineChart(true);
        // The reference chart is always drawn with isMg true; its codes get fixed units later in
        // setLineChartType, so the switch does not apply to it.
        setLineChartType(chartReference, 4, true);
        return view;
    }

    public void findView(View view) {
        unitName = view.findViewById(R.id.unitName);
        switchUnit = view.findViewById(R.id.switchUnit);
        // The label names the unit the switch would convert to, not the unit currently shown.
        unitName.setText(new Lang("单位转m/s²", "Convert to m/s²").get());
        switchUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                unitName.setText(new Lang("单位转mg", "Convert to mg").get());
            } else {
                unitName.setText(new Lang("单位转m/s²", "Convert to m/s²").get());
            }
            // Only the three axis charts are redrawn, and a checked switch means m/s², hence the
            // negation.
            initLineChart(!isChecked);
        });
        chatXMax = view.findViewById(R.id.chat_x_max);
        chatYMax = view.findViewById(R.id.chat_y_max);
        chatZMax = view.findViewById(R.id.chat_z_max);
        chartReference = view.findViewById(R.id.chart_reference);
        btnSelect = view.findViewById(R.id.btn_select);
        btnSelect.setOnClickListener(this);
        imgX = view.findViewById(R.id.img_detail_x);
        imgY = view.findViewById(R.id.img_detaily);
        imgZ = view.findViewById(R.id.img_detailz);
        imgWarnX = view.findViewById(R.id.img_error_x);
        imgWarnY = view.findViewById(R.id.img_error_y);
        imgWarnZ = view.findViewById(R.id.img_error_z);
        imgX.setOnClickListener(this);
        imgY.setOnClickListener(this);
        imgZ.setOnClickListener(this);
        imgWarnX.setOnClickListener(this);
        imgWarnY.setOnClickListener(this);
        imgWarnZ.setOnClickListener(this);
    }

    /**
     * Axis charts use codes 1-3 for low-pass and 5-7 for ISO; the isMg flag is passed through
     * unchanged.
     */
    private void initLineChart(boolean isMg) {
        setLineChartType(chatXMax, type == 1 ? 1 : 5, isMg);
        setLineChartType(chatYMax, type == 1 ? 2 : 6, isMg);
        setLineChartType(chatZMax, type == 1 ? 3 : 7, isMg);
    }

    /**
     * 获取需要的数据集合
     * @param list 原始数据
     * @param inMG 是否保持mg单位，否则转为m/s²
     * @return 获取需要的数据集合
     */
    private List<Double> getDataList( List<Double> list, boolean inMG) {
        List<Double> valList = new ArrayList<>();
        if (inMG) {
            valList.addAll(list);
        } else {
            for (Double val : list) {
                valList.add(transformValue(val));
            }
        }
        return valList;
    }

    /**
     * Builds one chart from a chart code. It picks the series, peak pair and legend text, converts
     * to m/s² when isMg is false, and places each sample at index / FS on a time axis. It then
     * adds time and amplitude limit lines for that code and sets units, marker view and animation.
     * Codes 1-3 plot getLP_X/Y/Z, 5-7 plot getxWd/yWd/zWk, and 4, 8, 9 and 10 plot getAccm,
     * getVelocity, getJerk and getDistance. Any exception shows a dialog that cannot be cancelled
     * and finishes the activity.
     */
    public void setLineChartType(ScrollLinearChart lineChart, int type, boolean isMg) {
        try {
            lineChart.setDrawBorders(true);
            List<Entry> entries = new ArrayList<>();
            List<Double> datas = new ArrayList<>();
            String name = "";
            PKChindBean p1 = null, p2 = null, j1 = null, j2 = null;
            PKBean pkBean;
            // a95 stays 0 for codes that have no peak bean; it is only drawn for codes 1-3 and
            // 5-7.
            float a95 = 0;
            // Only code 7 sets this; it is subtracted from every marker index, jerk markers
            // included, and getPkBeans applies the same shift for the detail screen.
            int indexShift = 0;
            if (type == 1) {
                datas.addAll(getDataList(resultBean.getLP_X(), isMg));
                pkBean = resultBean.getPkpk_lpx();
                double[] values = getValue(pkBean);
                p1 = pkBean.getPk1();
                p2 = pkBean.getPk2();
                name = getString(R.string.axis, "X", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                // The A95 band is drawn as a symmetric pair, so half the value goes on each side;
                // an A95 of 0.8 gives lines at +0.4 and -0.4.
                a95 = (float) (values[1]/2);
            } else if (type == 2) {
                datas.addAll(getDataList(resultBean.getLP_Y(), isMg));
                pkBean = resultBean.getPkpk_lpy();
                double[] values = getValue(pkBean);
                p1 = pkBean.getPk1();
                p2 = pkBean.getPk2();
                name = getString(R.string.axis, "Y", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                a95 = (float) (values[1]/2);
            } else if (type == 3) {
                datas.addAll(getDataList(resultBean.getLP_Z(), isMg));
                pkBean = resultBean.getPkpk_lpz();
                double[] values = getValue(pkBean);
                p1 = pkBean.getPk1();
                p2 = pkBean.getPk2();
                name = getString(R.string.axis, "Z", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                a95 = (float) (values[1]/2);
            } else  if (type == 4) {
                // Codes 4 and 8-10 skip getDataList, so isMg does not change their values; their
                // unit labels are fixed further down.
                datas.addAll(resultBean.getAccm());
                name = getString(R.string.jerk_max, ProtoUtil.parseDecimal(resultBean.getAmax()), ProtoUtil.parseDecimal(resultBean.getA95()),   ProtoUtil.parseDecimal(resultBean.getAmax_1()), ProtoUtil.parseDecimal(resultBean.getA95_1()));
            } else  if (type == 5) {
                datas.addAll(getDataList(resultBean.getxWd(), isMg));
                pkBean = resultBean.getPkpk_x();
                double[] values = getValue(pkBean);
                p1 = pkBean.getPk1();
                p2 = pkBean.getPk2();
                name = getString(R.string.axis, "X", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                a95 = (float) (values[1]/2);
            } else  if (type == 6) {
                datas.addAll(getDataList(resultBean.getyWd(), isMg));
                pkBean = resultBean.getPkpk_y();
                double[] values = getValue(pkBean);
                p1 = pkBean.getPk1();
                p2 = pkBean.getPk2();
                name = getString(R.string.axis, "Y", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                a95 = (float) (values[1]/2);
            } else  if (type == 7) {
                datas.addAll(getDataList(resultBean.getzWk(), isMg));
                pkBean  = resultBean.getPkpk_z();
                double[] values = getValue(pkBean);

                p1 = pkBean.getPk1();
                indexShift = 1;

                p2 = pkBean.getPk2();

                // Code 7 also takes the jerk peak pair from getPkpk_j; these become extra "Jerk:"
                // markers, but they take no part in the warning check.
                PKBean jerkBean  = resultBean.getPkpk_j();
                j1 = jerkBean.getPk1();

                j2 = jerkBean.getPk2();

                name = getString(R.string.axis, "Z", "Max Pk/Pk:" + ProtoUtil.parseDecimal(values[0]) + " A95:" + ProtoUtil.parseDecimal(values[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(values[2]));
                a95 = (float) (values[1]/2);
            } else  if (type == 8) {
                datas.addAll(resultBean.getVelocity());
                name = getString(R.string.speed_max, ProtoUtil.parseDecimal(resultBean.getVmax()), ProtoUtil.parseDecimal(resultBean.getV95()));
            } else  if (type == 9) {
                datas.addAll(resultBean.getJerk());
                name = getString(R.string.ajerk_max, ProtoUtil.parseDecimal(resultBean.getJmax()));
            } else  if (type == 10) {
                datas.addAll(resultBean.getDistance());
                name = getString(R.string.displayment, ProtoUtil.parseDecimal(resultBean.getLH()));
            }

            List<MarkerPoint> markerPoints = new ArrayList<>();
            if (p1 != null) {
                double value = p1.getValue();
                // The marker text uses the same unit as the series and three decimals via
                // parseDouble.
                String pk = "pkpk:" + parseDouble(isMg ? value : transformValue(value));
                markerPoints.add(new MarkerPoint(p1.getIndex() - indexShift, pk));
            }
            if (p2 != null) {
                double value = p2.getValue();
                String pk = "pkpk:" + parseDouble(isMg ? value : transformValue(value));
                markerPoints.add(new MarkerPoint(p2.getIndex() - indexShift, pk));
            }
            // This path can only turn an icon on, never hide it. Codes 4 and 8-10 leave both peaks
            // null, so they never raise a warning.
            boolean showWarn = showWarn(p1, p2, type);
            if (showWarn) {
                if (type == 1 || type == 5) {
                    imgWarnX.setVisibility(View.VISIBLE);
                } else if (type == 2 || type == 6) {
                    imgWarnY.setVisibility(View.VISIBLE);
                } else if (type == 3 || type == 7) {
                    imgWarnZ.setVisibility(View.VISIBLE);
                }
            }
            if (j1 != null) {
                double value = j1.getValue();
                String jk = parseDouble(isMg ? value : transformValue(value));
                markerPoints.add(new MarkerPoint(j1.getIndex() - indexShift, "Jerk:" + jk));
            }
            if (j2 != null) {
                double value = j2.getValue();
                String jk = parseDouble(isMg ? value : transformValue(value));
                markerPoints.add(new MarkerPoint(j2.getIndex() - indexShift, "Jerk:" + jk));
            }
            lineChart.setMarkerPoints(markerPoints);
            // Each x value is the sample index divided by FS; with FS 200, sample 50 sits at 0.25.
            // setAxis uses the same divisor for the maximum, so the last sample lands one step
            // short of the right edge.
            for (int i = 0; i < datas.size(); i++) {
                Double aDouble = datas.get(i);
                entries.add(new Entry((float)(entries.size() * 1.0 / resultBean.getFS()), aDouble.floatValue()));
            }
            LineDataSet lineDataSet;
            // The code 7 dataset is given the zone bounds in the order X1, X3, X4, X2, and the
            // two-entry colour array set below goes with it.
            if (type == 7) {
                ZoneBean zoneBean = resultBean.getZone();
                lineDataSet = new ColorLineDataSet(entries, name, zoneBean.getX1(), zoneBean.getX3(), zoneBean.getX4(), zoneBean.getX2());
            } else {
                lineDataSet = new LineDataSet(entries, name);
            }
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            int lineColor = getResources().getColor(R.color.line_color);
            if (type == 7) {
                lineDataSet.setColors(new int[]{lineColor, 0});
            } else {
                lineDataSet.setColors(new int[]{lineColor});
            }
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            LineData lineData = new LineData(lineDataSet);
            lineChart.setData(lineData);
            //获取X轴
            XAxis xAxis = lineChart.getXAxis();
            xAxis.removeAllLimitLines();
            setAxis(xAxis, (float)(entries.size() * 1.0 / resultBean.getFS()));
            // Time limit lines are placed by code: 1, 2, 5 and 6 use Xypos1/2; 3 and 7 use zone
            // X1/X2; 4, 8 and 9 add two 5%/95% pairs plus the zone; 10 uses only the zone. Every
            // position is a sample index divided by FS.
            if (type == 1 || type == 2 || type == 5 || type == 6) {
                xAxis.addLimitLine(getLimit((float)resultBean.getXypos1() /  resultBean.getFS(), getString(R.string.limit, 1) , Color.parseColor("#0DDFF4"),  Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit((float)resultBean.getXypos2() /  resultBean.getFS(), getString(R.string.limit, 2) , Color.parseColor("#0DDFF4"),  Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
            } else if (type == 3 || type == 7) {
                ZoneBean zone = resultBean.getZone();
                float x1 =  (float) zone.getX1() / resultBean.getFS();
                float x2 =  (float) zone.getX2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(x1, getString(R.string.limit, 0)  , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
                xAxis.addLimitLine(getLimit(x2, getString(R.string.limit, 3)  , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
            } else if (type == 4 || type == 8 || type ==9) {
                float p5_1 =  (float)  resultBean.getP5_1() / resultBean.getFS();
                float p95_1 =  (float)  resultBean.getP95_1() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(p5_1, "5%" , Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit(p95_1, "95%" , Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                float p5_2 =  (float)  resultBean.getP5_2() / resultBean.getFS();
                float p95_2 =  (float)  resultBean.getP95_2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(p5_2, "5%" , Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit(p95_2, "95%" , Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                ZoneBean zone = resultBean.getZone();
                float x1 =  (float) zone.getX1() / resultBean.getFS();
                float x2 =  (float) zone.getX2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(x1, getString(R.string.limit, 0) , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
                xAxis.addLimitLine(getLimit(x2, getString(R.string.limit, 3)  , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
            } else if (type == 10) {
                ZoneBean zone = resultBean.getZone();
                float x1 =  (float) zone.getX1() / resultBean.getFS();
                float x2 =  (float) zone.getX2() / resultBean.getFS();
                xAxis.addLimitLine(getLimit(x1, getString(R.string.limit, 0) , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
                xAxis.addLimitLine(getLimit(x2, getString(R.string.limit, 3)  , Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
            }
            //获取右侧Y轴
            lineChart.getAxisRight().setEnabled(false);
            // Clearing first stops lines from an earlier draw, such as the other unit's A95
            // values, from piling up.
            YAxis left = lineChart.getAxisLeft();
            left.removeAllLimitLines();
            left.setMinWidth(30);
            left.setMaxWidth(30);
            // The A95 pair is converted to the chart unit here, while addConfigA95 converts its
            // pkpk pair by reading the switch state, not isMg.
            if (type == 1 || type == 2 || type == 3 || type == 5 || type == 6 || type == 7) {
                // 添加基准线和颜色
                a95 = isMg ? a95 : (float) transformValue(a95);
                left.addLimitLine(getLimit(a95, "A95", Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_TOP));
                left.addLimitLine(getLimit(-1 * a95, "A95", Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.LEFT_TOP));
                addConfigA95(left, type);
            }
            Legend legend = lineChart.getLegend();
            legend.setWordWrapEnabled(false);

            // Codes 4 and 8-10 get fixed SI units; all other codes follow isMg.
            if (type == 4) {
                lineChart.setyAxisUnit("m/s²");
            } else if (type == 8){
                lineChart.setyAxisUnit("m/s");
            } else if (type == 9){
                lineChart.setyAxisUnit("m/s³");
            } else if (type == 10){
                lineChart.setyAxisUnit("m");
            } else {
                if (isMg) {
                    lineChart.setyAxisUnit("mg");
                } else {
                    lineChart.setyAxisUnit("m/s²");
                }
            }
            lineChart.setxAxisUnit(getString(R.string.time));
            // A new marker view is attached on every draw, bound to this chart so it stays within
            // the chart's bounds.
            CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(getActivity());
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv);
            // 绘制折线动画
            lineChart.animateX(300);
            Legend l = lineChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        }catch (Exception e) {
            e.printStackTrace();
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(getString(R.string.exception_file))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.exit, (dialog, index) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .create().show();
        }
    }
    /**
     * @param limit     基准值
     * @param labelName 基准线描述
     * @param colorLine 线颜色
     * @param colorText 文字颜色
     * @param position  标签位置
     * @return 基准线
     */
    public LimitLine getLimit(float limit, String labelName, int colorLine, int colorText, LimitLine.LimitLabelPosition position) {
        // Every limit line shares one style: width 1, text size 10, dashes 10 on and 4 off, and a
        // filled label.
        LimitLine limitLine = new LimitLine(limit, labelName);
        limitLine.setLineWidth(1);
        limitLine.setTextSize(10);
        limitLine.enableDashedLine(10, 4, 0);
        limitLine.setTextStyle(Paint.Style.FILL);
        limitLine.setTextColor(colorText);
        limitLine.setLineColor(colorLine);
        limitLine.setLabelPosition(position);
        return limitLine;
    }

    /**
     * 设置X轴界线
     * @param xAxis X轴
     * @param interval X轴最大值
     */
    public void setAxis(XAxis xAxis, float interval) {
        // 设置轴在图表中的位置（顶部或者底部）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels at least one unit apart, and up to 12 labels are
        // requested without forcing the count.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(interval);
    }

    /**
     * Offers curves for the reference chart, with a final hide option only while it is visible.
     * Indexes 0 to 3 map to codes 4, 8, 9 and 10, so the item order must match the mapping below.
     */
    public void alertDialog() {
        String[] items;
        if (chartReference.getVisibility() == View.VISIBLE) {
            items = new String[] { getString(R.string.acceler),
                    getString(R.string.speed_curve), getString(R.string.jerk_curve),
                    getString(R.string.s_curve), getString(R.string.hiden_curve)};
        } else {
            items = new String[] { getString(R.string.acceler),
                    getString(R.string.speed_curve), getString(R.string.jerk_curve),
                    getString(R.string.s_curve)};
        }
        final String[] finalItems = items;
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getContext());
        builder.setTitle(R.string.chioce)
                .addItems(items, (dialog, index) -> {
                    String type = finalItems[index];
                    // Hide is detected by text prefix rather than by index, so the hiden_curve
                    // text must begin with the hiden text.
                    if (type.startsWith(getString(R.string.hiden))) {
                        chartReference.setVisibility(View.GONE);
                        btnSelect.setText(getString(R.string.chioce));
                    } else {
                        // The old values and both axes' limit lines are cleared before the chart
                        // is redrawn with the new code.
                        chartReference.getLineData().clearValues();
                        chartReference.getXAxis().removeAllLimitLines();
                        chartReference.getAxisLeft().removeAllLimitLines();

                        chartReference.invalidate();
                        if (index == 0) {
                            setLineChartType(chartReference, 4, true);
                        } else  if (index == 1) {
                            setLineChartType(chartReference, 8, true);
                        } else  if (index == 2) {
                            setLineChartType(chartReference, 9, true);
                        } else if (index == 3) {
                            setLineChartType(chartReference, 10, true);
                        }
                        // The button then shows the chosen curve name; hiding resets it to the
                        // choice prompt.
                        btnSelect.setText(type);
                        if (chartReference.getVisibility() != View.VISIBLE) {
                            chartReference.setVisibility(View.VISIBLE);
                        }
                    }
                    dialog.dismiss();
                })
                .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Slots 0 and 1 hold the max and A95 values passed through ProtoUtil.parseDecimal. Slot 2
     * holds whichever peak has the larger magnitude, sign kept: peaks -3.2 and 2.5 give -3.2, and
     * equal magnitudes pick pk2. If the bean fails part way, the slots not yet filled stay 0.
     */
    public double[] getValue(PKBean pkBean) {
        double[] result = new double[4];
        try {
            result[0] =  ProtoUtil.parseDecimal(pkBean.getMaxvalue());
            result[1] =  ProtoUtil.parseDecimal(pkBean.getA95value());
            PKChindBean pk1 = pkBean.getPk1();
            PKChindBean pk2 = pkBean.getPk2();
            if (Math.abs(pk1.getValue()) > Math.abs(pk2.getValue())) {
                result[2] = pk1.getValue();
            } else {
                result[2] = pk2.getValue();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Draws the red config pair at plus and minus half the configured pkpk. H limits apply to
     * codes 1, 2 and 5, 6, and V limits to 3 and 7, with the LP or ISO field chosen by code. A
     * limit of 10 gives ±5 mg, or about ±0.049 m/s² when switched. It returns without drawing when
     * there is no config.
     */
    public void addConfigA95(YAxis yAxis, int type) {
        if (configBean == null) {
            return;
        }
        float value;
        if (type == 1 || type == 2) {
            value = (float) configBean.getPkPk_LP_H();
        } else if (type == 3) {
            value = (float) configBean.getPkPk_LP_V();
        } else if (type == 5 || type == 6) {
            value = (float) configBean.getPkPk_ISO_H();
        } else if (type == 7) {
            value = (float) configBean.getPkPk_ISO_V();
        } else {
            value = 4;
        }
        if (switchUnit.isChecked()) {
            value = (float) transformValue(value);
        }
        yAxis.addLimitLine(getLimit(value/2, "pkpk", Color.RED, Color.RED, LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(getLimit((-1 * value)/2, "pkpk", Color.RED, Color.RED, LimitLine.LimitLabelPosition.LEFT_TOP));
    }

    @Override
    public void onClick(View v) {
        // Ids other than the select button and the three warning icons fall through to the detail
        // branch.
        int id = v.getId();
        if (id == R.id.btn_select) {
            alertDialog();
        } else if (id == R.id.img_error_x) {
            // The message depends only on the fragment's filter type, not on the measured value.
            String msg = type == 1 ? "低通滤波水平方向pkpk超标" : "ISO滤波水平方向pkpk超标";
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(msg)
                    .addAction(R.string.sure, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        } else if (id == R.id.img_error_y) {
            String msg = type == 1 ? "低通滤波水平方向pkpk超标" : "ISO滤波水平方向pkpk超标";
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(msg)
                    .addAction(R.string.sure, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        } else if (id == R.id.img_error_z) {
            String msg = type == 1 ? "低通滤垂直方向pkpk超标" : "ISO滤波垂直方向pkpk超标";
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(msg)
                    .addAction(R.string.sure, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        } else {
            // The detail screen always gets the raw series in mg with yUnit "mg", whatever the
            // switch shows. Its label is read from the chart's first dataset, so that chart must
            // have drawn successfully.
            Intent intent = new Intent(getContext(), LineHorientActivity.class);
            intent.putExtra("yUnit", "mg");
            int FS = resultBean.getFS();
            if (id == R.id.img_detail_x) {
                intent.putExtra("Datas", (Serializable) (type == 1 ? resultBean.getLP_X() : resultBean.getxWd()));
                intent.putExtra("FS", FS);
                intent.putExtra("Lable", chatXMax.getLineData().getDataSets().get(0).getLabel());
                intent.putExtra("type", type == 1 ? 1 : 5);
                intent.putExtra("limitlines", (Serializable) getInfoLists(type == 1 ? 1 : 5));
                intent.putExtra("pklags", (Serializable) getPkBeans(type == 1 ? 1 : 5));
            } else if (id == R.id.img_detaily) {
                intent.putExtra("Datas", (Serializable) (type == 1 ? resultBean.getLP_Y() : resultBean.getyWd()));
                intent.putExtra("FS", FS);
                intent.putExtra("Lable", chatYMax.getLineData().getDataSets().get(0).getLabel());
                intent.putExtra("type", type == 1 ? 2 : 6);
                intent.putExtra("limitlines", (Serializable) getInfoLists(type == 1 ? 2 : 6));
                intent.putExtra("pklags", (Serializable) getPkBeans(type == 1 ? 2 : 6));
            } else if (id == R.id.img_detailz) {
                intent.putExtra("Datas", (Serializable) (type == 1 ? resultBean.getLP_Z() : resultBean.getzWk()));
                intent.putExtra("FS", FS);
                intent.putExtra("Lable", chatZMax.getLineData().getDataSets().get(0).getLabel());
                intent.putExtra("type", type == 1 ? 3 : 7);
                intent.putExtra("limitlines", (Serializable) getInfoLists(type == 1 ? 3 : 7));
                intent.putExtra("pklags", (Serializable) getPkBeans(type == 1 ? 3 : 7));
                // Only the ISO Z axis sends the zone bean, matching the zone-based colouring of
                // code 7.
                if (type != 1) {
                    intent.putExtra("zoneBean", resultBean.getZone());
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Gives the detail screen its limit lines as LineInfo values. Entries with first argument 2
     * are time positions, as sample index / FS, and entries with 1 are amplitudes: the ±A95/2 pair
     * and, when the config has a nonzero limit, the ±pkpk/2 pair. Amplitudes stay in mg to match
     * the raw data sent with them.
     */
    public List<LineInfo> getInfoLists(int type) {
        List<LineInfo> lineInfos = new ArrayList<>();
        if (type == 1 || type == 2 || type == 5 || type == 6) {
            lineInfos.add(new LineInfo(2, (float)resultBean.getXypos1() /  resultBean.getFS(),  Color.parseColor("#0DDFF4"), getString(R.string.limit, 1) , LimitLine.LimitLabelPosition.RIGHT_TOP));
            lineInfos.add(new LineInfo(2, (float)resultBean.getXypos2() /  resultBean.getFS(), Color.parseColor("#0DDFF4"), getString(R.string.limit, 2) , LimitLine.LimitLabelPosition.RIGHT_TOP));
        } else if (type == 3 || type == 7) {
            ZoneBean zone = resultBean.getZone();
            float x1 =  (float) zone.getX1() / resultBean.getFS();
            float x2 =  (float) zone.getX2() / resultBean.getFS();
            lineInfos.add(new LineInfo(2, x1, Color.BLUE, getString(R.string.limit, 0) , LimitLine.LimitLabelPosition.LEFT_BOTTOM));
            lineInfos.add(new LineInfo(2, x2, Color.BLUE, getString(R.string.limit, 3) , LimitLine.LimitLabelPosition.LEFT_BOTTOM));
        }
        float a95 = 0;
        if (type == 1) {
            double a95value = resultBean.getPkpk_lpx().getA95value();
            a95 = (float) (a95value  / 2);
        } else if (type == 2){
            double a95value = resultBean.getPkpk_lpy().getA95value();
            a95 = (float) (a95value  / 2);
        } else if (type == 3){
            double a95value = resultBean.getPkpk_lpz().getA95value();
            a95 = (float) (a95value  / 2);
        } else if (type == 5){
            double a95value = resultBean.getPkpk_x().getA95value();
            a95 = (float) (a95value  / 2);
        } else if (type == 6){
            double a95value = resultBean.getPkpk_y().getA95value();
            a95 = (float) (a95value  / 2);
        } else if (type == 7){
            double a95value = resultBean.getPkpk_z().getA95value();
            a95 = (float) (a95value  / 2);
        }
        float pkpk = 0;
        if (configBean != null) {
            if (type == 1 || type == 2) {
                pkpk = (float) configBean.getPkPk_LP_H();
            } else if (type == 3) {
                pkpk = (float) configBean.getPkPk_LP_V();
            } else if (type == 5 || type == 6) {
                pkpk = (float) configBean.getPkPk_ISO_H();
            } else if (type == 7) {
                pkpk = (float) configBean.getPkPk_ISO_V();
            }
        }
        if (type == 1 || type == 2 || type == 3 || type == 5 || type == 6 || type == 7) {
            lineInfos.add(new LineInfo(1, a95, Color.BLUE, "A95", LimitLine.LimitLabelPosition.LEFT_TOP));
            lineInfos.add(new LineInfo(1, -1 * a95, Color.BLUE, "A95", LimitLine.LimitLabelPosition.LEFT_TOP));
            // A missing config or a zero limit leaves pkpk at 0, and the red pair is left out
            // instead of being drawn on the zero line.
            if (pkpk != 0) {
                lineInfos.add(new LineInfo(1, (pkpk / 2), Color.RED, "", LimitLine.LimitLabelPosition.LEFT_TOP));
                lineInfos.add(new LineInfo(1, (-1 * pkpk / 2), Color.RED, "", LimitLine.LimitLabelPosition.LEFT_TOP));
            }
        }
        return lineInfos;
    }

    /**
     * For code 7 the jerk pair comes first, then the axis peak pair; other codes give just the
     * peak pair, and unknown codes give an empty list. setType(2) marks the jerk beans held by
     * resultBean themselves, before any copy is made.
     */
    public List<PKChindBean> getPkBeans(int type) {
        List<PKChindBean> pkbeans = new ArrayList<>();
        PKBean pkBean = null;
        if (type == 1) {
            pkBean = resultBean.getPkpk_lpx();
        } else if (type == 2){
            pkBean = resultBean.getPkpk_lpy();
        } else if (type == 3){
            pkBean = resultBean.getPkpk_lpz();
        } else if (type == 5){
            pkBean = resultBean.getPkpk_x();
        } else if (type == 6){
            pkBean = resultBean.getPkpk_y();
        } else if (type == 7){
            pkBean = resultBean.getPkpk_z();
            PKBean pkBeanj = resultBean.getPkpk_j();
            PKChindBean j1 = pkBeanj.getPk1();
            PKChindBean j2 = pkBeanj.getPk2();
            j1.setType(2);
            j2.setType(2);
            pkbeans.add(j1);
            pkbeans.add(j2);
        }
        if (pkBean != null) {
            pkbeans.add(pkBean.getPk1());
            pkbeans.add(pkBean.getPk2());
        }
        // The ISO Z chart draws its peaks one sample earlier; the detail screen gets copies moved
        // the same way, so the shared resultBean keeps its indexes.
        if (type == 7) {
            for (int i = 0; i < pkbeans.size(); i++) {
                // A Gson round trip gives each peak a separate object, so shifting the index below
                // leaves the bean inside resultBean unchanged.
                PKChindBean copy = new Gson().fromJson(new Gson().toJson(pkbeans.get(i)), PKChindBean.class);
                copy.setIndex(copy.getIndex() - 1);
                pkbeans.set(i, copy);
            }
        }
        return pkbeans;
    }

    /**
     * True when either non-null peak is over the limit for this code and a config exists.
     * isOverLimit still runs with a null config: its catch leaves the threshold at 0, and the
     * final check then returns false.
     */
    private boolean showWarn(PKChindBean pk1, PKChindBean pk2, int type) {
        return ((pk1 != null && isOverLimit(type, pk1.getValue())) || (pk2 != null && isOverLimit(type, pk2.getValue()))) && configBean != null;
    }

    /**
     * The threshold is half the configured pkpk for the code, compared by magnitude with a strict
     * test: a limit of 10 gives 5, so a peak of -5.2 is over and 5.0 is not. Codes outside 1-3 and
     * 5-7 keep a threshold of 0, so any nonzero value counts as over.
     */
    private boolean isOverLimit(int type, double value) {
        float a95 = 0;
        try {
            if (type == 1 || type == 2) {
                a95 = (float) (configBean.getPkPk_LP_H() / 2);
            } else if (type == 3) {
                a95 = (float) (configBean.getPkPk_LP_V() / 2);
            } else if (type == 5 || type == 6) {
                a95 = (float) (configBean.getPkPk_ISO_H() / 2);
            } else if (type == 7) {
                a95 = (float) (configBean.getPkPk_ISO_V() / 2);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return Math.abs(value) > Math.abs(a95);
    }

    private String parseDouble(double value) {
        // Always keeps three decimals, with at least one digit before the point: 4.903325 becomes
        // "4.903" and 0.5 becomes "0.500".
        DecimalFormat df = new DecimalFormat("#0.000");
        return df.format(value);
    }

    private double transformValue(double value) {
        // Converts mg to m/s² using standard gravity of 9.80665 m/s² per g; 1000 mg gives 9.80665.
        return value * 9.80665 / 1000;
    }
}
