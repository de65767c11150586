/*
 * Lets the user pick a later maintenance date and give a reason, then returns both with result
 * code 20. initData reads the "maintDate" and "reason" extras. initViews parses the date and
 * builds a picker whose lower bound is that date. The picker writes the chosen day into
 * tvMaintDate as text. confirm reads the date and reason back from the views, not from the fields,
 * so whatever is on screen is returned.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.DelayMaintainViewBinding;
import com.elrivel.netofthings.tool.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewMaintDelayActivity extends BaseTActivity<DelayMaintainViewBinding> {

    TimePickerView pvTime;
    /**
     * One pattern is used both to parse the incoming date and to format the picked one, so the
     * returned text keeps the same form.
     */
    SimpleDateFormat  sdf =  new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Lower bound for the picker and for the check on the picked date.
     */
    Date maintDate ;
    String maintDateStr ,reason;

    @Override
    protected void initView() {
        // initData must run first, because initViews parses maintDateStr and shows reason.
        initData();
        initViews();
        binding.topBar.setTitle(R.string.loading);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.tvMaintDate.setOnClickListener(v->{ pvTime.show();});
        binding.confirm.setOnClickListener(v->confirm());
    }

    private void initData() {
        Intent intent = getIntent();
        maintDateStr = intent.getStringExtra("maintDate");

        // Set to now before parsing, so a missing or unparsable date still leaves a usable bound.
        maintDate = new Date();
        reason = intent.getStringExtra("reason");
    }

    public void initViews() {
        // The passed date, when it parses, is the picker's lower bound and the date it shows
        // first; otherwise both are now.
        try{
            maintDate = sdf.parse(maintDateStr);
        }catch (Exception ignored){  }
        buildTimePicker();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(maintDate);
        pvTime.setDate(selectedDate);
        // The incoming text is shown as is, so confirming without picking returns the original
        // date string unchanged.
        binding.tvMaintDate.setText(maintDateStr);
        binding.etReason.setText(reason);
        ToastUtils.colseSoftKeyboard(this);

    }

    public void confirm(){
        reason = binding.etReason.getText().toString();
        // An empty reason blocks the return and keeps the screen open.
        if(TextUtils.isEmpty(reason)){
            ToastUtils.showToast(this,getString(R.string.reasonExtension));
            return;
        }
        // This is either the original string or the last accepted pick from the picker.
        maintDateStr = binding.tvMaintDate.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("maintDate",maintDateStr);
        intent.putExtra("reason",reason);
        setResult(20,intent);
        finish();
    }

    @Override
    protected int resId() {
        return R.layout.delay_maintain_view;
    }

    private void buildTimePicker(){
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(maintDate);
        // Range runs from maintDate up to the end of 2100.
        endCalendar.set(2100,Calendar.DECEMBER,31);

        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            long time = date.getTime();
     // Picked dates not strictly after maintDate are refused with a toast, and the shown date
     // stays as it was.
     if(time<=maintDate.getTime()) {
         ToastUtils.showToast(this,getString(R.string.dateLess));
         return;
     }
            // The chosen Date is formatted to yyyy-MM-dd, so any time part is dropped from the
            // returned text.
            String dateStr = sdf.format(date);
            binding.tvMaintDate.setText(dateStr);

        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel_btn))//取消按钮文字
                .setSubmitText(getString(R.string.queding))//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setBgColor(0xffffffff)//滚轮背景颜色
                .setRangDate(startCalendar,endCalendar)//起始终止年月日设定
                .isCenterLabel(true)
                .isDialog(true)
                .build();
    }
}
