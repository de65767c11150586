// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the classic text footer with arrow and progress.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "松开加载更多";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";

    protected TextView mTitleText;
    protected TextView mArrowView;
    protected ProgressBar mProgressView;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's footer, this one only passes attrs to the superclass and reads no XML
     * attributes such as colors.
     */
    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));

        mArrowView = new TextView(context);
        mArrowView.setText("\u2191");
        mArrowView.setTextColor(Color.GRAY);
        mArrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setVisibility(GONE);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.rightMargin = (int) (16 * density);
        addView(mArrowView, iconLp);
        addView(mProgressView, new LinearLayout.LayoutParams(iconLp));

        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_FOOTER_PULLUP);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mTitleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                showArrow(false);
                mTitleText.setText(REFRESH_FOOTER_PULLUP);
                break;
            case ReleaseToLoad:
                showArrow(true);
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        // This stub always returns 300 ms, while the library's footer returns a finish duration
        // that callers can set.
        return 300;
    }

    private void showArrow(boolean released) {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setText(released ? "\u2193" : "\u2191");
    }
}
