/*
 * Plots one sampled curve chosen from the ResultBean on the upper chart (allChart) and its FFT
 * spectrum on the lower chart (chartFourier). The curve's samples are copied into dateLists. A
 * seek bar and a window length in seconds place a pair of "start"/"end" limit lines, and
 * changeLimitLine stores that window in startValue and endValue. setFFT sends the samples with the
 * window midpoint and length through TMode, and the reply comes back through the TPresenter
 * callbacks into response, which setLineChartType(…, 10) draws. Order matters: a time curve must
 * be drawn before setFFT so dateLists is filled, and response must be set before type 10 is drawn.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.MarkerPoint;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.activity.CompareCurve;
import com.elrivel.netofthings.vibrator.bean.FFTRequest;
import com.elrivel.netofthings.vibrator.bean.FFTResponse;
import com.elrivel.netofthings.vibrator.bean.LineInfo;
import com.elrivel.netofthings.vibrator.bean.PKBean;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.ZoneBean;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * TPresenter callbacks frame each FFT request: showDialog and dismissDialog bracket it, and then
 * getSuccess or getFailed delivers the outcome.
 */
public class AnalyzeFragment extends Fragment implements TPresenter<FFTResponse> {

    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.all_chart)
    ScrollLinearChart allChart;
    @BindView(R.id.chart_fourier)
    ScrollLinearChart chartFourier;
    /**
     * Held from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Only set by newInstance. Every chart, FFT request and compare intent reads it without a null
     * check, so a fragment built any other way fails in setLineChartType and shows the exit
     * dialog.
     */
    ResultBean resultBean;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.text_round)
    TextView textRound;
    @BindView(R.id.switchCompat)
    SwitchCompat switchCompat;
    TMode tMode;
    /**
     * Samples of the curve currently on allChart, replaced by cases 0–8 of setLineChartType and
     * sent as W by setFFT. Drawing the FFT chart (type 10) leaves it untouched.
     */
    List<Double> dateLists;
    @BindView(R.id.img_detail)
    ImageView imgDetail;

    Dialog dialog;

    /**
     * Index of the curve on allChart (0–8), equal to the item index picked in the select dialog.
     * The switch listener and the detail button read it to rebuild or export that same curve.
     */
    private int curveType = 0;

    /**
     * The bean is kept in this field, too large for the fragment arguments; the instance is
     * retained, so turning the phone keeps it. Every chart and FFT request reads it.
     */
    public static AnalyzeFragment newInstance(ResultBean resultBean) {
        AnalyzeFragment analyzeFragment = new AnalyzeFragment();
        analyzeFragment.resultBean = resultBean;
        analyzeFragment.setRetainInstance(true);
        return analyzeFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One TMode per fragment instance, used for every FFT request and released in onDestroy.
        tMode = new TMode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.analyze_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Created after initView but before the first setLineChartType, which clears and fills it.
        dateLists = new ArrayList<>();
        // First draw shows ISO X, and its final step starts the first FFT request.
        setLineChartType(allChart, 0);

        // setLineChartType adds its limit lines without removing old ones, so all x-axis limit
        // lines are cleared first; otherwise each toggle would stack duplicates. The start/end
        // window lines are re-added by changeLimitLine.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            allChart.getXAxis().removeAllLimitLines();
            setLineChartType(allChart, curveType);
        });
        return view;
    }


    public void initView() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress step only moves the window lines; the FFT request waits until the
                // thumb is released, so dragging does not send one request per step.
                changeLimitLine();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setFFT();
            }
        });


    }


    /**
     * Builds and shows one dataset on lineChart. Types 0–2 are ISO X/Y/Z, 3–5 LP X/Y/Z and 6–8 RAW
     * X/Y/Z, all read from resultBean; type 10 is the spectrum read from response. Any exception,
     * such as a null list or peak bean, is caught and turned into a blocking dialog that closes
     * the activity.
     */
    public void setLineChartType(ScrollLinearChart lineChart, int type) {
        try {
            List<ILineDataSet> dataSets = new ArrayList<>();
            lineChart.setDrawBorders(true);

            List<Entry> data = new ArrayList<>();
            List<Double> dates = new ArrayList<>();
            Legend legend;
            XAxis xAxis;
            PKChindBean pk1 = null;
            PKChindBean pk2 = null;
            PKChindBean pk3 = null;
            PKChindBean pk4 = null;
            String desc = "";
            YAxis yAxis = null;
            // Cases 0–8 fill dates and mirror it into dateLists; case 10 fills data directly. Any
            // other type leaves both empty and draws an empty set.
            switch (type) {
                case 0://X轴
                    dates.addAll(resultBean.getxWd());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean pkX = resultBean.getPkpk_x();
                    // Gives [max Pk/Pk, A95, signed 0-Pk], each shown in the legend label through
                    // ProtoUtil.parseDecimal.
                    double[] doublex = getValue(pkX);
                    pk1 = pkX.getPk1();
                    pk2 = pkX.getPk2();
                    desc = getString(R.string.axis, "x", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doublex[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doublex[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doublex[2]));
                    break;
                case 1://Y轴
                    dates.addAll(resultBean.getyWd());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean pkY = resultBean.getPkpk_y();
                    double[] doubley = getValue(pkY);
                    pk1 = pkY.getPk1();
                    pk2 = pkY.getPk2();
                    desc = getString(R.string.axis, "y", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doubley[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doubley[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doubley[2]));
                    break;
                case 2://Z轴
                    dates.addAll(resultBean.getzWk());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean pkZ = resultBean.getPkpk_z();
                    double[] doublez = getValue(pkZ);
                    pk1 = pkZ.getPk1();
                    pk2 = pkZ.getPk2();
                    // Only the ISO Z curve carries a second peak pair (pkpk_j), drawn below with
                    // level-2 dots instead of level 1.
                    PKBean pkJ = resultBean.getPkpk_j();
                    pk3 = pkJ.getPk1();
                    pk4 = pkJ.getPk2();
                    desc = getString(R.string.axis, "z", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doublez[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doublez[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doublez[2]));
                    break;
                case 3://LPX
                    dates.addAll(resultBean.getLP_X());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean lpX = resultBean.getPkpk_lpx();
                    pk1 = lpX.getPk1();
                    pk2 = lpX.getPk2();
                    double[] doublelpx = getValue(lpX);
                    desc = getString(R.string.axis, "x", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doublelpx[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doublelpx[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doublelpx[2]));
                    break;

                case 4://LP_Y
                    dates.addAll(resultBean.getLP_Y());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean lpY = resultBean.getPkpk_lpy();
                    pk1 = lpY.getPk1();
                    pk2 = lpY.getPk2();
                    double[] doublelpy = getValue(lpY);
                    desc = getString(R.string.axis, "y", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doublelpy[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doublelpy[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doublelpy[2]));

                    break;
                case 5:// LP_Z
                    dates.addAll(resultBean.getLP_Z());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    PKBean lpZ = resultBean.getPkpk_lpz();
                    pk1 = lpZ.getPk1();
                    pk2 = lpZ.getPk2();
                    double[] doublelpz = getValue(lpZ);
                    desc = getString(R.string.axis, "z", "Max Pk/Pk:" + ProtoUtil.parseDecimal(doublelpz[0]) + " A95:"
                            + ProtoUtil.parseDecimal(doublelpz[1]) + " 0-Pk:" + ProtoUtil.parseDecimal(doublelpz[2]));
                    break;
                // Raw curves get a plain label, no peak dots and, further down, no limit lines.
                case 6://RAW_X
                    dates.addAll(resultBean.getAXIS_X());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    desc = getString(R.string.label_desc, "x");
                    break;
                case 7:// RAW_Y
                    dates.addAll(resultBean.getAXIS_Y());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    desc = getString(R.string.label_desc, "y");
                    break;
                case 8:// RAW_Z
                    dates.addAll(resultBean.getAXIS_Z());
                    dateLists.clear();
                    dateLists.addAll(dates);
                    desc = getString(R.string.label_desc, "z");
                    break;

                case 10:// 傅里叶变换曲线
                    data.clear();
                    List<Double> bands = response.getMagZ();
                    List<Double> fs = response.getF();
                    // Only bins below half the sample rate are used; with FS 1000 the first 500
                    // bins are scanned and plotted.
                    int half = resultBean.getFS() / 2;
                    MarkerPoint point = new MarkerPoint();

                    // Strict ">" keeps the first of equal maxima. Because max starts at 0, if no
                    // bin exceeds 0 the point is never set and fmax stays 0.
                    Double max = 0.0;
                    Double fmax = 0.0;
                    for (int i = 0; i < half && i < bands.size() && i < fs.size(); i++) {
                        if (bands.get(i) > max) {
                            max = bands.get(i);
                            fmax = fs.get(i);
                            point.setKeyIndex(i);
                            point.setDesc("Max:" + parseDouble(max));
                        }
                    }
                    // The marker point is registered on the chart before the data is set.
                    lineChart.addPoints(point);

                    desc = getString(R.string.fft_range) + " Max=" + ProtoUtil.parseDecimal(max) + "@" + ProtoUtil.parseDecimal(fmax) + "Hz";
                    // If the response has fewer entries than half, the label with the maximum is
                    // still set but no entries are added, so the chart shows an empty set.
                    if (half > bands.size() || half > fs.size()) break;
                    for (int i = 0; i < half; i++) {
                        // x is frequency and y is magnitude, both rounded by
                        // ProtoUtil.parseDecimal before being cast to float.
                        data.add(new Entry((float) ProtoUtil.parseDecimal(fs.get(i)), (float) ProtoUtil.parseDecimal(bands.get(i))));
                    }


                    break;
            }

            // x is the sample index divided by FS, because data.size() equals i here, so the axis
            // is in seconds: with FS 1000, sample 250 sits at 0.25.
            for (int i = 0; i < dates.size(); i++) {
                if (type != 10) {
                    Entry entry;
                    Double value = dates.get(i);
                    // Peak indices are sample indices. The first matching pk wins, so if pk1 and
                    // pk3 share an index the dot gets level 1.
                    if (pk1 != null && i == pk1.getIndex()) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.dot);
                        drawable.setLevel(1);
                        entry = new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue(), drawable);
                    } else if (pk2 != null && i == pk2.getIndex()) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.dot);
                        drawable.setLevel(1);
                        entry = new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue(), drawable);
                    } else if (pk3 != null && i == pk3.getIndex()) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.dot);
                        drawable.setLevel(2);
                        entry = new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue(), drawable);
                    } else if (pk4 != null && i == pk4.getIndex()) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.dot);
                        drawable.setLevel(2);
                        entry = new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue(), drawable);
                    } else {
                        entry = new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue());
                    }
                    data.add(entry);
                }

            }

            LineDataSet dataSet = new LineDataSet(data, desc);

            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(getResources().getColor(R.color.line_color));
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            dataSets.add(dataSet);
            // The displacement overlay on the right axis is added only for time curves and only
            // while the switch is on.
            if (type != 10 && switchCompat.isChecked()) {
                dataSets.add(getDistanceLine());
            }

            LineData data1 = new LineData(dataSets);
            lineChart.setData(data1);
            xAxis = lineChart.getXAxis();

            // The axis goes to the bottom; maxX is the curve length in seconds, e.g. 8000 samples
            // at FS 1000 gives 8.0.
            setAxis(xAxis, (float) (data.size() * 1.0 / resultBean.getFS()), 12);

            // Always works on allChart's axis, so drawing the FFT chart also recomputes the window
            // lines and startValue/endValue from allChart's current range.
            changeLimitLine();

            yAxis = lineChart.getAxisLeft();
            yAxis.setMaxWidth(40);
            yAxis.setMinWidth(40);

            YAxis rightyAxis = lineChart.getAxisRight();

            // The right axis is shown for time curves, with text in the overlay's colour, and
            // hidden for the spectrum.
            if (type != 10) {
                rightyAxis.setDrawGridLines(false);
                rightyAxis.setDrawAxisLine(false);
                rightyAxis.setEnabled(true);
                rightyAxis.setTextColor(Color.parseColor("#5132ED"));
            } else {
                rightyAxis.setEnabled(false);
            }

            // Limit positions are sample counts turned into seconds: xypos1 of 2000 at FS 1000
            // draws "limit 1" at 2.0. The Z curves use the zone's x1 and x4 instead, in blue.
            if (type == 0 || type == 1 || type == 3 || type == 4) {
                xAxis.addLimitLine(getLimit(resultBean.getXypos1() / (float) resultBean.getFS(), getString(R.string.limit, 1), Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit(resultBean.getXypos2() / (float) resultBean.getFS(), getString(R.string.limit, 2), Color.RED, Color.RED, LimitLine.LimitLabelPosition.RIGHT_TOP));
            } else if (type == 2 || type == 5) {
                ZoneBean zoneBean = resultBean.getZone();
                float limit1 = zoneBean.getX1() / (float) resultBean.getFS();
                float limit2 = zoneBean.getX4() / (float) resultBean.getFS();

                xAxis.addLimitLine(getLimit(limit1, getString(R.string.limit, 0), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_TOP));
                xAxis.addLimitLine(getLimit(limit2, getString(R.string.limit, 3), Color.BLUE, Color.BLUE, LimitLine.LimitLabelPosition.RIGHT_TOP));
            }

            legend = lineChart.getLegend();
            legend.setWordWrapEnabled(false);

            lineChart.setxAxisUnit(type == 10 ? "Hz" : getString(R.string.time));
            CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(getActivity());

            if (type == 10) {
                mv.setTag("ttf");
            }
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart
            lineChart.animateX(500);

            legend = lineChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

            // Only time curves trigger a new FFT. Type 10 is drawn from getSuccess, so calling
            // setFFT here would loop request → response → redraw endlessly.
            if (type != 10) {
                setFFT();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog cannot be cancelled or dismissed by touching outside; its only action
            // finishes the host activity.
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(R.string.exception_file)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.exit, (dialog, index) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Window bounds in x-axis seconds, written by changeLimitLine before it clamps them and read
     * by setFFT.
     */
    private double startValue;
    private double endValue;

    public void setFFT() {
        try {
            FFTRequest fftRequest = new FFTRequest();
            fftRequest.setFS(resultBean.getFS());
            // The midpoint is truncated to int: start 3.2 and end 5.2 give 4.2, sent as 4.
            int mpos = (int) ((startValue + endValue) / 2);
            // The window length comes from the label text; if it cannot be parsed, the exception
            // is printed and no request is sent.
            int second = Integer.parseInt(textRound.getText().toString());
            fftRequest.setMPos(mpos);
            fftRequest.setSeconds(second);
            fftRequest.setW(dateLists);
            // Asynchronous: the result arrives later in getSuccess or getFailed on this fragment.
            tMode.calculateFFT(fftRequest, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a dashed line (10 on, 6 off) with a size-10 filled label. It is used for both the
     * fixed limits and the movable window lines.
     */
    public LimitLine getLimit(float limitValue, String label, int lineColor, int labelColor, LimitLine.LimitLabelPosition labelPosition) {
        LimitLine limitLine = new LimitLine(limitValue, label);
        limitLine.setLineWidth(1.0f);
        limitLine.setTextSize(10);
        limitLine.enableDashedLine(10f, 6f, 0f);
        limitLine.setTextStyle(Paint.Style.FILL);
        limitLine.setTextColor(labelColor);
        limitLine.setLineColor(lineColor);
        limitLine.setLabelPosition(labelPosition);
        return limitLine;
    }


    /**
     * Granularity 0.5 keeps labels at least half a second apart; the count of 12 is a target, not
     * forced.
     */
    public void setAxis(XAxis xAxis, float maxX, int count) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setLabelCount(count, false);
    }


    /**
     * type 1 picks the curve and type 2 the window length. The cancel entry is recognised only by
     * equality with R.string.cancel_btn; any other item is applied.
     */
    public void alertDialog(String[] items, int type) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.chioce)
                .setItems(items, (dialog, which) -> {
                    String str = items[which];
                    if (!getString(R.string.cancel_btn).equals(str) && type == 1) {
                        btnSelect.setText(items[which]);
                        // Old values and every limit line are cleared so the new curve's peaks and
                        // limits do not stack on the old ones.
                        allChart.getLineData().clearValues();
                        allChart.getXAxis().removeAllLimitLines();
                        allChart.getAxisLeft().removeAllLimitLines();
                        allChart.invalidate();
                        // `which` becomes curveType directly, so the item order built in
                        // onViewClicked must match switch cases 0–8.
                        curveType = which;
                        setLineChartType(allChart, which);
                    } else if (!getString(R.string.cancel_btn).equals(str) && type == 2) {
                        // A new length moves the window lines at once and re-runs the FFT without
                        // waiting for the seek bar.
                        textRound.setText(items[which]);
                        changeLimitLine();
                        setFFT();
                    }
                })
                .create().show();
    }


    @OnClick({R.id.btn_select, R.id.img_detail, R.id.text_round})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                // Item order defines curveType: ISO X/Y/Z = 0–2, LP X/Y/Z = 3–5, RAW X/Y/Z = 6–8.
                alertDialog(new String[]{getString(R.string.axis, "ISO X", ""),
                        getString(R.string.axis, "ISO Y", ""),
                        getString(R.string.axis, "ISO Z", ""),
                        getString(R.string.axis, "LP X", ""),
                        getString(R.string.axis, "LP Y", ""),
                        getString(R.string.axis, "LP Z", ""),
                        getString(R.string.axis, "RAW X", ""),
                        getString(R.string.axis, "RAW Y", ""),
                        getString(R.string.axis, "RAW Z", ""),
                        getString(R.string.cancel_btn)}, 1);
                break;

            case R.id.img_detail:
                // Rebuilds the raw list of the shown curve for the compare screen; a curveType
                // outside 0–8 sends an empty list.
                List<Double> data = new ArrayList<>();
                if (curveType == 0) {
                    data.addAll(resultBean.getxWd());
                } else if (curveType == 1) {
                    data.addAll(resultBean.getyWd());
                } else if (curveType == 2) {
                    data.addAll(resultBean.getzWk());
                } else if (curveType == 3) {
                    data.addAll(resultBean.getLP_X());
                } else if (curveType == 4) {
                    data.addAll(resultBean.getLP_Y());
                } else if (curveType == 5) {
                    data.addAll(resultBean.getLP_Z());
                } else if (curveType == 6) {
                    data.addAll(resultBean.getAXIS_X());
                } else if (curveType == 7) {
                    data.addAll(resultBean.getAXIS_Y());
                } else if (curveType == 8) {
                    data.addAll(resultBean.getAXIS_Z());
                }

                List<Double> distance = resultBean.getDistance();

                Intent intent = new Intent(getContext(), CompareCurve.class);
                intent.putExtra("Datas", (Serializable) data);
                intent.putExtra("speedDatas", (Serializable) distance);
                intent.putExtra("FS", resultBean.getFS());
                // The label of the first dataset is the legend text, including the peak values for
                // ISO and LP curves.
                intent.putExtra("Lable", allChart.getLineData().getDataSets().get(0).getLabel());
                intent.putExtra("limitlines", (Serializable) getLineInfos(curveType));
                intent.putExtra("pklags", (Serializable) getPkBeans(curveType));
                startActivity(intent);
                break;
            case R.id.text_round:
                // Window lengths of 1 to 16 seconds.
                alertDialog(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "取消"}, 2);
                break;

        }
    }

    /**
     * values[2] is the signed value of whichever peak has the larger magnitude: pk1 = -3.2 and pk2
     * = 2.5 give -3.2. On equal magnitudes pk2 is taken.
     */
    public double[] getValue(PKBean pkBean) {
        double[] values = new double[4];
        PKChindBean pk1 = pkBean.getPk1();
        PKChindBean pk2 = pkBean.getPk2();
        values[0] = ProtoUtil.parseDecimal(pkBean.getMaxvalue());
        values[1] = ProtoUtil.parseDecimal(pkBean.getA95value());
        double value = Math.abs(pk1.getValue()) > Math.abs(pk2.getValue()) ? pk1.getValue() : pk2.getValue();
        values[2] = value;
        return values;
    }


    /**
     * 改变刻度线的值
     */
    public void changeLimitLine() {

        // Window lines are found by their labels, so no other limit line may be labelled "start"
        // or "end".
        XAxis xAxis = allChart.getXAxis();
        List<LimitLine> lines = xAxis.getLimitLines();
        LimitLine start = null;
        LimitLine end = null;
        for (LimitLine l : lines) {
            if ("start".equals(l.getLabel())) {
                start = l;
            } else if ("end".equals(l.getLabel())) {
                end = l;
            }
        }

        xAxis.removeLimitLine(start);
        xAxis.removeLimitLine(end);

        // Seek bar progress is divided by 100 to get a fraction of the axis maximum.
        double proportion = seekBar.getProgress() * 1.0 / 100;
        double max = xAxis.getAxisMaximum();
        double min = xAxis.getAxisMinimum();

        int round = Integer.parseInt(textRound.getText().toString());

        // progress 50, max 10 and round 3 give a window of 5 to 8. The fields keep these values
        // before any clamping below.
        double startVal = proportion * max;
        startValue = startVal;
        double endVal = startValue + round;
        endValue = endVal;

        // Windows past an edge are shifted, not shortened: progress 90, max 10 and round 3 give
        // 9–12, drawn as 7–10, while the fields still hold 9 and 12.
        if (startVal < min) {
            startVal = min;
            endVal = (min + round);
        } else if (endVal > max) {
            endVal = max;
            startVal = (max - round);
        }

        LimitLine startLine = getLimit((float) startVal, "start", Color.parseColor("#303F9F"), Color.parseColor("#303F9F"), LimitLine.LimitLabelPosition.RIGHT_TOP);
        LimitLine endLine = getLimit((float) endVal, "end", Color.parseColor("#303F9F"), Color.parseColor("#303F9F"), LimitLine.LimitLabelPosition.RIGHT_TOP);

        xAxis.addLimitLine(startLine);
        xAxis.addLimitLine(endLine);

        allChart.invalidate();
    }

    @Override
    public void showDialog(String msg) {
        // The passed message is not shown; the loading text is always R.string.analyzing, and the
        // dialog is kept so dismissDialog can hide it.
        dialog = LoadingDialog.createDialog(getContext(), getString(R.string.analyzing));
        LoadingDialog.showLoadingDialog(dialog);

    }

    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
    }

    FFTResponse response;

    @Override
    public void getSuccess(FFTResponse result) {
        // Stored before drawing, because case 10 reads the field rather than a parameter.
        this.response = result;
        setLineChartType(chartFourier, 10);
    }

    @Override
    public void getFailed(String msg) {

        ToastUtils.showToast(getContext(), getString(R.string.analy_fail, msg));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tMode != null) {
            // Releases the TMode created in onCreate.
            tMode.onDestory();
        }
    }


    /**
     * Mirrors the limit lines drawn by setLineChartType for the same curve type, as data for the
     * compare screen: red xypos lines for ISO/LP X and Y, blue zone lines for ISO/LP Z. Raw curves
     * return an empty list.
     */
    public List<LineInfo> getLineInfos(int curveType) {
        List<LineInfo> lineInfos = new ArrayList<>();
        if (curveType == 0 || curveType == 1 || curveType == 3 || curveType == 4) {
            lineInfos.add(new LineInfo(2, resultBean.getXypos1() / (float) resultBean.getFS(), Color.RED, getString(R.string.limit, 1),
                    LimitLine.LimitLabelPosition.RIGHT_TOP));
            lineInfos.add(new LineInfo(2, resultBean.getXypos2() / (float) resultBean.getFS(), Color.RED, getString(R.string.limit, 2),
                    LimitLine.LimitLabelPosition.RIGHT_TOP));

        } else if (curveType == 2 || curveType == 5) {
            ZoneBean zoneBean = resultBean.getZone();
            float limit1 = zoneBean.getX1() / (float) resultBean.getFS();
            float limit2 = zoneBean.getX4() / (float) resultBean.getFS();

            lineInfos.add(new LineInfo(2, limit1, Color.BLUE, getString(R.string.limit, 0), LimitLine.LimitLabelPosition.RIGHT_TOP));
            lineInfos.add(new LineInfo(2, limit2, Color.BLUE, getString(R.string.limit, 3), LimitLine.LimitLabelPosition.RIGHT_TOP));

        }
        return lineInfos;
    }

    /**
     * Collects the peak beans drawn as dots for this curve. For ISO Z the pkpk_j pair comes first,
     * then pk1 and pk2; raw curves give an empty list.
     */
    public List<PKChindBean> getPkBeans(int curveType) {
        List<PKChindBean> pkchindbeans = new ArrayList<>();
        PKBean pkBean = null;
        if (curveType == 0) {
            pkBean = resultBean.getPkpk_x();//X轴
        } else if (curveType == 1) {
            pkBean = resultBean.getPkpk_y();

        } else if (curveType == 2) {
            pkBean = resultBean.getPkpk_z();
            PKBean pkj = resultBean.getPkpk_j();
            PKChindBean pk3 = pkj.getPk1();
            PKChindBean pk4 = pkj.getPk2();
            pkchindbeans.add(pk3);
            pkchindbeans.add(pk4);

        } else if (curveType == 3) {
            pkBean = resultBean.getPkpk_lpx();
        } else if (curveType == 4) {
            pkBean = resultBean.getPkpk_lpy();

        } else if (curveType == 5) {
            pkBean = resultBean.getPkpk_lpz();

        }

        if (pkBean != null) {
            PKChindBean pk1 = pkBean.getPk1();
            // The main pair is marked with type 1; the pkpk_j pair keeps whatever type it already
            // has.
            pk1.setType(1);
            pkchindbeans.add(pk1);
            PKChindBean pk2 = pkBean.getPk2();
            pk2.setType(1);
            pkchindbeans.add(pk2);
        }

        return pkchindbeans;
    }

    /**
     * Uses the same time base as the main curve (index / FS seconds) and is plotted on the right
     * axis, in the colour given to that axis's labels.
     */
    public LineDataSet getDistanceLine() {
        List<Double> distanceData = resultBean.getDistance();
        List<Entry> data = new ArrayList<>();

        for (Double value : distanceData) {
            data.add(new Entry((float) (data.size() * 1.0 / resultBean.getFS()), value.floatValue()));
        }

        LineDataSet dataSet = new LineDataSet(data, getString(R.string.displayment_1));
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setColor(Color.parseColor("#5132ED"));
        return dataSet;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used until the next onCreateView.
        unbinder.unbind();
    }

    private String parseDouble(double value) {
        // Rounds to three decimals with at least one integer digit: 12.3456 becomes "12.346", 0.5
        // becomes "0.500".
        DecimalFormat df = new DecimalFormat("#0.000");
        return df.format(value);
    }

}
