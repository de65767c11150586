/*
 * Shows a dialog with two hour-and-minute NumberPicker pairs, prefilled from multi-line text given
 * to the constructor, and reports the four chosen values through TimeListener on confirm.
 * onCreateContent sets each picker to a range of 0..23 or 0..59 with a default of 8. It then
 * parses the text: line one becomes the title, and lines two and three supply the first and second
 * times. Cancel only dismisses; confirm calls setServerTime and then dismisses.
 */
package com.elrivel.netofthings.ttoperator.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

import java.nio.charset.StandardCharsets;

public class TimeDialog extends QMUIDialogBuilder implements View.OnClickListener {
    private Activity activity;
    private TextView tvTitle;
    private NumberPicker hourPicker1;
    private NumberPicker minutePicker1;
    private NumberPicker hourPicker2;
    private NumberPicker minutePicker2;
    private TextView tvCancel;
    private TextView tvSure;
    private TimeListener listener;
    private TextView currentText;
    /**
     * Expected to hold at least three lines separated by \n, with times at fixed positions in
     * lines two and three.
     */
    private String lcdString;

    public TimeDialog(Activity context,String lcdStr) {
        super(context);
        this.activity = context;
        this.lcdString = lcdStr;
    }

    /**
     * Must be set before the confirm button is pressed, because onClick calls it without a check.
     */
    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.time_dialog_set, parent, false);
        tvTitle = view.findViewById(R.id.title);
        //放开时间picker
        hourPicker1 = view.findViewById(R.id.hour1);
        minutePicker1 = view.findViewById(R.id.minute1);
        initPicker(hourPicker1,23);
        initPicker(minutePicker1,59);
        //关闭时间picker
        hourPicker2 = view.findViewById(R.id.hour2);
        minutePicker2 = view.findViewById(R.id.minute2);
        initPicker(hourPicker2,23);
        initPicker(minutePicker2,59);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        //显示回显时间
        try {
            String[] strings = lcdString.split("\n");
            String title = strings[0].trim();
            tvTitle.setText(title);
            String line2 = strings[1];
            String line3 = strings[2];
            // Encoding as GBK and decoding the bytes as ISO-8859-1 maps each byte to one char, so
            // the substring offsets below count bytes of the GBK form, not characters.
            String result1 = new String(line2.getBytes("GBK"), StandardCharsets.ISO_8859_1);
            String result2 = new String(line3.getBytes("GBK"), StandardCharsets.ISO_8859_1);
            // Chars 10–11 hold the hour and chars 13–14 the minute. Trimming lets a space-padded
            // digit such as " 7" parse as 7.
            String time1 = result1.substring(10,12).trim();
            int value = Integer.parseInt(time1);
            hourPicker1.setValue(value);
            String time2 = result1.substring(13,15).trim();
            int value1 = Integer.parseInt(time2);
            minutePicker1.setValue(value1);
            String time3 = result2.substring(10,12).trim();
            int value2 = Integer.parseInt(time3);
            hourPicker2.setValue(value2);
            String time4 = result2.substring(13,15).trim();
            int value3 = Integer.parseInt(time4);
            minutePicker2.setValue(value3);
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    private void initPicker(NumberPicker picker, int maxValue) {
        picker.setMaxValue(maxValue);
        picker.setMinValue(0);
        // 8 is the fallback shown when the text cannot be parsed.
        picker.setValue(8);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_sure:
                // Values are passed in the order first hour, first minute, second hour, second
                // minute.
                listener.setServerTime(hourPicker1.getValue(),minutePicker1.getValue(),
                        hourPicker2.getValue(),minutePicker2.getValue());
                mDialog.dismiss();
                break;
        }
    }

    public interface TimeListener {
        void setServerTime(int hour1, int min1,int hour2, int min2);
    }
}
