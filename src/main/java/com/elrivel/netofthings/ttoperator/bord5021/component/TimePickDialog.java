/*
 * Dialog for choosing a start and an end day and sending them to the device as one command.
 * Tapping either date field opens a year-month-day wheel picker that writes the chosen day back
 * into that field as yyyy-MM-dd. The write button, once both fields are filled, reformats the two
 * days to yyMMdd and hands the command to BtUtil.write on a new thread; BtUtil runs every callback
 * on the UI thread, so the callbacks update the loading view and the activity's stateDialog
 * directly.
 */
package com.elrivel.netofthings.ttoperator.bord5021.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickDialog extends QMUIDialogBuilder {

    private Bord5021BaseAty activity;

    private QMUILoadingView loadingView;
    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Rebuilt on every tap of a date field and shared by both fields.
     */
    TimePickerView pvTime;

    public TimePickDialog(Bord5021BaseAty context) {
        super(context);
        this.activity = context;
    }


    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {

        View view = LayoutInflater.from(activity).inflate(R.layout.time_range_view, parent,false);
        loadingView = view.findViewById(R.id.loading);
        view.findViewById(R.id.close).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.tv_write).setOnClickListener(v -> {
            String startText = tvStart.getText().toString();
            String endText = tvEnd.getText().toString();
            // Nothing is sent until both days are chosen.
            if(!TextUtils.isEmpty(startText)&&!TextUtils.isEmpty(endText)){
               try {
                   SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
                   Date startDate = sdr.parse(startText);
                   Date endDate = sdr.parse(endText);
                   // Each day is sent as six digits, two-digit year first, so the command carries
                   // twelve date digits after "FE0".
                   SimpleDateFormat toPro = new SimpleDateFormat("yyMMdd");
                   String startStr = toPro.format(startDate);
                   String endStr = toPro.format(endDate);
                   write(startStr,endStr);
               }catch (Exception e){
                   e.printStackTrace();
               }

            }

        });
        // Looked up after the write listener is attached; the listener reads them only when
        // clicked, by which time they are set.
        tvStart = view.findViewById(R.id.start);
        tvEnd = view.findViewById(R.id.end);
        tvStart.setOnClickListener(v -> {
            initPickTime((TextView) v);
        });

        tvEnd.setOnClickListener(v -> {
            initPickTime((TextView) v);
        });
        return view;
    }


    /**
     * One builder serves both fields; tvTarget decides which one receives the picked day.
     */
    public void initPickTime(final TextView tvTarget) {

        // 控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // 开始时间的年月日
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // 结束时间的年月日
        endDate.set(2100, 11, 31);

        //时间选择器
        pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Same pattern the write button parses back, so the two must stay in step.
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdr.format(date.getTime());
                tvTarget.setText(format);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(activity.getString(R.string.cancel_btn))//取消按钮文字
                .setSubmitText(activity.getString(R.string.queding))//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setTitleText(activity.getString(R.string.item_select_time))//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色

                .setDate(selectedDate)// 初始选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Each call builds and shows a new picker, opening on today's date within the range set
        // above.
        pvTime.show();
    }


    private void write(String dateStart,String dateEnd){


            // BtUtil.write blocks on the reply and may sleep two seconds, so it runs off the UI
            // thread.
            new Thread(){

                @Override
                public void run() {
                    super.run();
                    // BtUtil.write frames the command and accepts a reply only if it echoes "FE"
                    // as the command code.
                    BtUtil.write(activity, "FE0" + dateStart + dateEnd, new BtUtil.CallBack() {
                        @Override
                        public void onStart() {
                            loadingView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(String frame) {
                            // The reply's hex digit at index 5 is the result flag; non-zero shows
                            // success.
                            String paraFrom = frame.substring(5, 6);
                            boolean result = Integer.valueOf(paraFrom,16)!=0;
                            if(result){
                                activity.stateDialog.showSuccess(R.string.action_success);
                            }else {
                                activity.stateDialog.showError(R.string.action_failure);
                            }
                        }

                        @Override
                        public void onError() {
                            activity.stateDialog.showError(R.string.action_failure);
                        }

                        @Override
                        public void onComplete() {
                            // Called after onSuccess or onError, and also right after the
                            // not-connected message.
                            loadingView.setVisibility(View.GONE);
                        }
                    });
                }
            }.start();


    }
}
