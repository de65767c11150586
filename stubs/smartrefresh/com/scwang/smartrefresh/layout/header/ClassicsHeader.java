// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): the classic text header with arrow, progress and last-update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLDOWN = "下拉刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    /** SharedPreferences key of the last successful refresh time. */
    public static String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";

    private static final String PREFS = "ClassicsHeader";

    protected DateFormat mFormat = new SimpleDateFormat("'最后更新' M-d HH:mm", Locale.getDefault());
    protected TextView mTitleText;
    protected TextView mLastUpdateText;
    protected TextView mArrowView;
    protected ProgressBar mProgressView;
    protected Date mLastTime;
    protected SharedPreferences mShared;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * As in the footer, attrs only reaches the superclass here, while the library's header reads
     * XML attributes such as colors from it.
     */
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));

        mArrowView = new TextView(context);
        mArrowView.setText("\u2193");
        mArrowView.setTextColor(Color.GRAY);
        mArrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setVisibility(GONE);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.rightMargin = (int) (16 * density);
        addView(mArrowView, iconLp);
        addView(mProgressView, new LinearLayout.LayoutParams(iconLp));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_HEADER_PULLDOWN);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(Color.GRAY);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        addView(texts);

        long last = System.currentTimeMillis();
        if (!isInEditMode()) {
            mShared = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // This stub reads and writes one fixed key, so every screen shares one stored time,
            // while the library appends the context's class name to KEY_LAST_UPDATE_TIME.
            last = mShared.getLong(KEY_LAST_UPDATE_TIME, last);
        }
        mLastTime = new Date(last);
        setLastUpdateTime(mLastTime);
    }

    /** Sets how the last-update time is shown. */
    public ClassicsHeader setTimeFormat(DateFormat format) {
        mFormat = format;
        mLastUpdateText.setText(mFormat.format(mLastTime));
        return this;
    }

    /** Shows and stores the time of the last refresh. */
    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(mFormat.format(time));
        if (mShared != null && !isInEditMode()) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.getTime()).apply();
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                showArrow(false);
                mTitleText.setText(REFRESH_HEADER_PULLDOWN);
                break;
            case ReleaseToRefresh:
                showArrow(true);
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                showProgress();
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case Loading:
                showProgress();
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
            setLastUpdateTime(new Date());
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        // This stub always returns 500 ms, while the library's header returns a finish duration
        // that callers can set.
        return 500;
    }

    private void showArrow(boolean up) {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setText(up ? "\u2191" : "\u2193");
    }

    private void showProgress() {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
    }
}
