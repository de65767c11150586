/*
 * Shows fault statistics for one elevator over a date range the user picks. The range starts as
 * one month before today through today. Tapping either date opens a single shared year-month-day
 * picker. The id and both date texts go to TMode when the view is first created and whenever the
 * query button is pressed. TMode reports back through the TPresenter callbacks, which show or hide
 * a loading dialog, fill the rate and time labels and redraw the pie chart of fault types, or show
 * the error message in a dialog.
 */
package com.elrivel.netofthings.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.StatisticsBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.view.MyPercentFormatter;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EleSatisticsFragment extends Fragment implements TPresenter<StatisticsBean> {
    /**
     * Read from the "id" argument in initView before the first query, and sent with every query.
     */
    private int id = -1;
    private PieChart pieChart;
    private TextView startTime, endTime, stopRate, stuckRate, stopLadder, rescue, rescueTime;
    /**
     * Built on the first tap on a date and then reused for both date fields.
     */
    TimePickerView pvTime;
    private QMUITipDialog tipDialog;
    /**
     * The field a picked date is written to; each tap on a date sets it before the picker is
     * shown.
     */
    private TextView timeText;
    private TMode tMode;

    public static EleSatisticsFragment newInstance(int id) {
        EleSatisticsFragment fragment = new EleSatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ele_satistics_view, container, false);
        pieChart = view.findViewById(R.id.pieChart);
        startTime = view.findViewById(R.id.startTime);
        String now = ToastUtils.parseTimeToString(System.currentTimeMillis());
        // The start date is derived from today's formatted text, so that text must be in the
        // yyyy-mm-dd form that delayOneMonth parses.
        startTime.setText(delayOneMonth(now));
        endTime = view.findViewById(R.id.endTime);
        endTime.setText(now);
        stopRate = view.findViewById(R.id.stopRate);
        stuckRate = view.findViewById(R.id.stuckRate);
        stopLadder = view.findViewById(R.id.stopLadder);
        rescue = view.findViewById(R.id.rescue);
        rescueTime = view.findViewById(R.id.rescueTime);
        startTime.setOnClickListener(v -> {
            timeText = startTime;
            if (pvTime == null) {
                initPickTime();
            }
            pvTime.show();
        });
        endTime.setOnClickListener(v -> {
            timeText = endTime;
            if (pvTime == null) {
                initPickTime();
            }
            pvTime.show();
        });
        view.findViewById(R.id.btnQuery).setOnClickListener(v -> getDate());
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // h.getY() is the tapped slice's value, the count for that fault type, and it is
                // appended to the label text.
                ToastUtils.showToast(getContext(), getString(R.string.numFailure) + h.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Runs last because setLegend needs pieChart and getDate reads both date labels set above.
        initView();
        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        id = bundle.getInt("id");
        setLegend();
        getDate();
    }

    private void setLegend() {
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setRotationEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setExtraOffsets(40, 40, 40, 40);
        Legend legend = pieChart.getLegend();
        legend.setFormSize(12f);// 设置图例的大小
        legend.setTextSize(12f);// 设置每个图例实体中标签的字体大小
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);// 图例水平居中
        legend.setDrawInside(true);
    }

    private void getDate() {
        if (tMode == null) {
            tMode = new TMode();
        }
        String starttime = startTime.getText().toString().trim();
        String endtime = endTime.getText().toString().trim();
        // TMode calls back this fragment through showDialog, dismissDialog, getSuccess or
        // getFailed.
        tMode.getStatistics(id, starttime, endtime, this);
    }

    private void setData(List<StatisticsBean.FaultTypeBean> list) {
        // The chart is cleared first so that an empty or null result leaves it blank instead of
        // keeping the previous query's slices.
        pieChart.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        int totalSum = 0;
        List<PieEntry> yVals = new ArrayList<>();
        for (StatisticsBean.FaultTypeBean b : list) {
            // totalSum is later handed to MyPercentFormatter together with the chart to format the
            // slice values.
            totalSum += b.getTotal();
            yVals.add(new PieEntry(b.getTotal(), b.getName()));
        }
        // There are ten colors, and the data set reuses them in turn when there are more than ten
        // fault types.
        int[] mColors = new int[]{Color.parseColor("#3F51B5"), Color.parseColor("#FF4081"), Color.parseColor("#00943B"),
                Color.parseColor("#ed1b1b"), Color.parseColor("#ff8c00"), Color.parseColor("#87ceff"), Color.parseColor("#666666"),
                Color.parseColor("#1A4F95"), Color.parseColor("#9C27B0"), Color.parseColor("#2243d6")};
        PieDataSet pds = new PieDataSet(yVals, "");
        pds.setColors(mColors);
        pds.setSliceSpace(2f);
        pds.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        PieData pieData = new PieData(pds);
        pieData.setValueFormatter(new MyPercentFormatter(pieChart, totalSum));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    @Override
    public void showDialog(String msg) {
        // A new dialog is built on each call and msg is not shown. The user cannot cancel it, so
        // it stays until dismissDialog runs.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord("")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Only the most recently built dialog is tracked, so only that one is dismissed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getSuccess(StatisticsBean datas) {
        // Rates are shown as percentages rounded to three decimals, so 12.3456 becomes "12.346%".
        stopRate.setText(parseDouble(datas.getStopRate()) + "%");
        stuckRate.setText(parseDouble(datas.getStuckRate()) + "%");
        stopLadder.setText(datas.getJxStopTime() + "min");
        // Response and rescue times are rounded to whole minutes with Math.round, so 4.5 shows as
        // "5min"; the stop time is printed as given.
        rescue.setText(Math.round(datas.getResponseTime()) + "min");
        rescueTime.setText(Math.round(datas.getRescueTime()) + "min");
        setData(datas.getFaultType());
    }

    private String parseDouble(double d) {
        // Rounds half-up to three decimals. Converting back to double drops trailing zeros, so 2.5
        // prints as "2.5", not "2.500".
        BigDecimal bigDecimal = new BigDecimal(d);
        BigDecimal rounded = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(rounded.doubleValue());
    }

    @Override
    public void getFailed(String msg) {
        new QMUIDialog.MessageDialogBuilder(getContext()).setMessage(msg).addAction(R.string.sure, (dialog, index) -> dialog.dismiss()).create().show();
    }

    /**
     * Gives the same day one month earlier, clamped to the last day of that month. For example,
     * day 31 of month 3 gives day 29 of month 2 in a leap year and day 28 otherwise. Month and day
     * are zero-padded to two digits.
     */
    private String delayOneMonth(String nowTime) {
        // Date.valueOf accepts only yyyy-[m]m-[d]d text and throws IllegalArgumentException on
        // anything else.
        Date date = Date.valueOf(nowTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to work with months 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        if (month <= 1) {//一月，年份-1，月份为12
            year--;
        }
        if (month <= 1) {
            month += 11;
        } else {
            month--;
        }
        // 日期不超过上个月的最大天数
        return "" + year + "-" + ((month < 10) ? "0" : "") + month + "-" + ((day < 10) ? "0" : "") + Math.min(day, getMaxDayOfMonth(year, month));
    }

    /**
     * Takes a 1-based month and returns the number of days in it, counting 29 for February in a
     * leap year.
     */
    private int getMaxDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 first so that a current day such as 31 cannot roll the date into the
        // next month when a shorter month is set.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void initPickTime() {
        // The picker opens on today and allows dates from the start of 1980 to the end of 2050;
        // Calendar months are zero-based, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1980, 0, 1);
        endDate.set(2050, 11, 31);
        //时间选择器
        pvTime = new TimePickerView.Builder(getContext(), (date, v) -> {//选中事件回调
            // The picked date is formatted the same way as the initial labels and written to
            // whichever field was tapped.
            String time = ToastUtils.parseTimeToString(date.getTime());
            timeText.setText(time);
        })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel_btn))//取消按钮文字
                .setSubmitText(getString(R.string.queding))//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setOutSideCancelable(true)
                .build();
    }
}
