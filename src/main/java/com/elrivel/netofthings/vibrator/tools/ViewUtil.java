/*
 * Shared view and formatting helpers. Two of them set two-part text in which the first resource
 * string is large and the second small, and they apply the app's vibrate typeface. The others read
 * the app's version name and normalize timestamp strings to one pattern.
 */
package com.elrivel.netofthings.vibrator.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewUtil {

    /**
     * 设置单选按钮的大小两种字号文本
     */
    public static final void initRadio(int right, int left, RadioButton radioButton, Context mContext) {
        // Both sizes come from dimension resources and are applied as pixel sizes, because
        // AbsoluteSizeSpan gets false for its dip flag.
        int iSize = (int) mContext.getResources().getDimension(R.dimen.size20);
        int iSizeEm = (int) mContext.getResources().getDimension(R.dimen.size11);

        StringBuilder builder = new StringBuilder();
        String msg = mContext.getString(right);
        builder.append(msg);
        // The left resource is a format string, filled here with an empty argument; its text forms
        // the small part, which runs from the end of the right text to the end of the builder.
        builder.append(mContext.getString(left, ""));
        SpannableString spanString = new SpannableString(builder);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(iSize, false);
        AbsoluteSizeSpan sizeSpanEm = new AbsoluteSizeSpan(iSizeEm, false);
        int len = msg.length();
        spanString.setSpan(span, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(sizeSpanEm, len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        radioButton.setText(spanString);
        radioButton.setTypeface(MyApplication.getVibrateTypeface());
    }

    public static final void initTextImg(int right, int left, TextView radioButton, Context mContext) {
        int iSize = (int) mContext.getResources().getDimension(R.dimen.size20);
        int iSizeEm = (int) mContext.getResources().getDimension(R.dimen.size11);

        StringBuilder builder = new StringBuilder();
        String msg = mContext.getString(right);
        builder.append(msg);
        // Unlike initRadio, the left resource is read without a format argument. The large part
        // also gets the colour #5977B2, and the small part is black.
        builder.append(mContext.getString(left));
        SpannableString spanString = new SpannableString(builder);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(iSize, false);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#5977B2"));
        AbsoluteSizeSpan sizeSpanEm = new AbsoluteSizeSpan(iSizeEm, false);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.BLACK);
        int len = msg.length();
        spanString.setSpan(span, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(colorSpan1, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(sizeSpanEm, len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(colorSpan2, len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        radioButton.setText(spanString);
        radioButton.setTypeface(MyApplication.getVibrateTypeface());
    }

    /**
     * 获取当前版本号
     */
    public static final String getVersionName(Context mContext) {
        // 获取packagemanager的实例
        PackageInfo packInfo = null;
        PackageManager packageManager = mContext.getPackageManager();
        try {
            // Flags of 0 request only the basic package info, which is enough for versionName.
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return packInfo.versionName;
    }

    public static final String formatTime(String fromTime) throws ParseException {
        String s;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A 'T' between date and time selects the ISO-style pattern. Both patterns use the default
        // time zone, so the time of day is not shifted.
        if (fromTime.contains("T")) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }

        // DateFormat.parse(String) reads from the start and ignores trailing text, so extra
        // characters after the seconds are dropped. A string that does not match throws
        // ParseException to the caller.
        Date parse = format.parse(fromTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        s = simpleDateFormat.format(parse);

        return s;
    }
}
