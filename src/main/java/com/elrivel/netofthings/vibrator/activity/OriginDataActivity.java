/*
 * Loads a recorded vibration file, draws its X, Y and Z axes as three separate line charts, and
 * offers a button that opens the analysis screen for the same file. onCreate finds the views and
 * calls getData, which shows a loading dialog and asks TMode to read the file with this activity
 * as listener. readFileSuccess stores the sample rate and samples in frequery and beanList, then
 * on the UI thread hides the dialog and calls drawLine. readFileFailed hides the dialog, shows the
 * error and closes the screen. drawLine therefore relies on frequery and beanList having been set
 * by a successful read.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.ReadFileListener;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.VibrateBean;
import com.elrivel.netofthings.vibrator.view.CustomMPLineChartMarkerView;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;
import com.elrivel.netofthings.view.activity.BaseActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OriginDataActivity extends BaseActivity implements ReadFileListener, View.OnClickListener {

    Dialog dialog;
    MyLineaChart chartX;

    MyLineaChart chartY;

    MyLineaChart chartZ;

    Toolbar toolbar;

    /**
     * Sample rate from the read. It stays 0 until readFileSuccess runs, and every x value is
     * divided by it.
     */
    private int frequery = 0;

    TextView tvAnalys;
    String filePath;
    List<VibrateBean> beanList;

    TMode tMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.origin_data);
        initViews();
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolBar);
        initToolBar(toolbar);
        chartX = findViewById(R.id.chart_x);
        chartY = findViewById(R.id.chart_y);
        chartZ = findViewById(R.id.chart_z);
        tvAnalys = findViewById(R.id.analys);
        tvAnalys.setOnClickListener(this);
        getData();
    }

    public void getData() {
        Intent intent = getIntent();
        String fileName = intent.getStringExtra("fileName");
        // The "fileName" extra is required; it is trimmed and then joined to the vibrate_file
        // folder under the app's files directory.
        fileName = fileName.trim();
        filePath = this.getFilesDir() + "/vibrate_file/" + fileName;
        dialog = LoadingDialog.createDialog(this, getString(R.string.parse_data));
        LoadingDialog.showLoadingDialog(dialog);

        tMode = new TMode();
        // this is passed twice, as context and as ReadFileListener; the result comes back through
        // readFileSuccess or readFileFailed.
        tMode.readFile(filePath, this, this);
    }


    public void drawLine() {
        setLineChartType(chartX, 1);
        setLineChartType(chartY, 2);
        setLineChartType(chartZ, 3);
    }

    /**
     * lineType 1, 2 or 3 selects X, Y or Z for both the samples and the legend label. Any other
     * value plots an empty series with an empty label.
     */
    public void setLineChartType(MyLineaChart mChart, int lineType) {
        mChart.setDrawBorders(true);
        //折线图数据
        List<Entry> xList = new ArrayList<>();
        List<Double> dataList = new ArrayList<>();
        for (VibrateBean data : beanList) {
            if (lineType == 1) {
                // Raw readings are multiplied by 0.061 in float before widening to Double, e.g.
                // 1000 becomes about 61.0; the Y unit is later labelled mg.
                dataList.add(Double.valueOf(data.getX() * 0.061f));
            } else if (lineType == 2) {
                dataList.add(Double.valueOf(data.getY() * 0.061f));
            } else if (lineType == 3) {
                dataList.add(Double.valueOf(data.getZ() * 0.061f));
            }
        }
        String label = "";
        if (lineType == 1) {
            label = getString(R.string.label_desc, "x");
        } else if (lineType == 2) {
            label = getString(R.string.label_desc, "y");
        } else if (lineType == 3) {
            label = getString(R.string.label_desc, "z");
        }
        for (Double value : dataList) {
            // x is index / frequery in seconds, so at 400 Hz sample 800 sits at 2.0. If frequery
            // were 0, the first x would be NaN and the rest Infinity.
            xList.add(new Entry((float) (xList.size() * 1.0 / frequery), value.floatValue()));
        }

        LineDataSet mLineDataSet = new LineDataSet(xList, label);
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setDrawCircles(false);
        int lineColor = this.getResources().getColor(R.color.line_color);
        mLineDataSet.setMode(LineDataSet.Mode.LINEAR);
        mLineDataSet.setColors(new int[]{lineColor});


        LineData lineData = new LineData(mLineDataSet);
        mChart.setData(lineData);

        XAxis xAxis = mChart.getXAxis();

        setAxis(xAxis, (float) (xList.size() * 1.0 / frequery));

        mChart.getAxisLeft();

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);//Y轴右边的线隐藏


        Legend legend = mChart.getLegend();
        legend.setWordWrapEnabled(false);

        mChart.setyAxisUnit("mg");
        mChart.setxAxisUnit(getString(R.string.time));

        CustomMPLineChartMarkerView mv = new CustomMPLineChartMarkerView(this);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        mChart.animateX(500);

        //图例
        legend = mChart.getLegend();  //设置比例图示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // Overrides the earlier setWordWrapEnabled(false), so the legend ends up wrapping.
        legend.setWordWrapEnabled(true);
    }

    /**
     * Bottom axis with up to 12 labels at least 0.5 s apart, fixed to [0, maxSecond].
     */
    public void setAxis(XAxis xAxis, float maxSecond) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setLabelCount(12, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxSecond);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.analys) {
            Intent intent = new Intent(OriginDataActivity.this, AnalysDateActivity.class);
            intent.putExtra("path", filePath);
            ConfigBean config = null;
            try {
                // The config is a JSON string stored under "Config". An empty string makes Gson
                // return null and parse errors are caught; both cases end in a default ConfigBean
                // below.
                String content = (String) SPTool.get(this, "Config", "");

                Gson gson = new Gson();
                config = gson.fromJson(content, ConfigBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("config", config == null ? new ConfigBean() : config);
            startActivity(intent);
        }
    }


    @Override
    public void readFileSuccess(int fq, List<VibrateBean> list) {
        frequery = fq;
        beanList = list;
        // Counts how many samples carry each ID, keeping the IDs in first-seen order.
        Map<Integer, Integer> hashMap = new LinkedHashMap<>();
        for (VibrateBean data : list) {
            int id = data.getID();
            Integer count = hashMap.get(id);
            if (count == null) {
                count = 0;
            }
            count++;
            hashMap.put(id, count);
        }
        // Dialog and chart calls are posted with runOnUiThread, so they run on the UI thread
        // whichever thread delivered the callback.
        runOnUiThread(() -> {
            LoadingDialog.hideLoadingDialog(dialog);
            drawLine();
        });
    }


    @Override
    public void readFileFailed(String error) {
        runOnUiThread(() -> {
            LoadingDialog.hideLoadingDialog(dialog);
            ToastUtils.showToast(OriginDataActivity.this, getString(R.string.analy_fail, error));
            // The screen closes after the toast, since there is nothing to draw.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
