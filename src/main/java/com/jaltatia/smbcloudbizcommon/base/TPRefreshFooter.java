/*
 * Restyles the library's classic load-more footer. The constructors load the pulling, release and
 * no-more texts from resources, make the background transparent, drop the arrow, use a 24-size
 * grey progress drawable and centre the progress view horizontally. On each state change the title
 * text is shown only while idle, pulling up or ready to release, and is hidden in every other
 * state. Reporting no more data hides the spinner but keeps its space.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;

public class TPRefreshFooter extends ClassicsFooter {

    private static final String logTag = "TPRefreshFooter";

    /**
     * Delegating with null attributes gives footers built in code the same styling as inflated
     * ones.
     */
    public TPRefreshFooter(Context context) {
        this(context, null);
    }

    public TPRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        mTextPulling = context.getString(R.string.base_footer_pulling);
        mTextRelease = context.getString(R.string.base_footer_release);
        mTextNothing = context.getString(R.string.base_footer_nothing);
        // 设置关闭（finish）动画时间
        mFinishDuration = 0;
        // 设置主题颜色
        setPrimaryColor(Color.TRANSPARENT);
        // A null drawable removes the arrow image, so only text and spinner remain.
        setArrowDrawable(null);
        // 设置加载中进度条size
        setDrawableProgressSize(24f);
        // 设置加载中进度条图片
        setProgressResource(R.drawable.loading_grey);
        // 设置文字大小
        setTextSizeTitle(12);
        // 设置文字颜色
        setAccentColorId(R.color.black_40);
        // The cast needs the progress view to sit in a RelativeLayout. If the cast fails or the
        // view is null, the error is logged and the default position is kept.
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mProgressView.setLayoutParams(params);
        } catch (Exception e) {
            TPLog.e(logTag, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // For example, Loading makes the title GONE, leaving only the spinner, while PullUpToLoad
        // keeps it VISIBLE.
        mTitleText.setVisibility(newState != RefreshState.None && newState != RefreshState.PullUpToLoad
                && newState != RefreshState.ReleaseToLoad ? View.GONE : View.VISIBLE);
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    /**
     * Changes only the loading string; the other texts keep the values set in applyStyle.
     */
    public void setLoadingText(String loadingText) {
        mTextLoading = loadingText;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // INVISIBLE rather than GONE keeps the spinner's layout space while the no-more text
        // shows.
        mProgressView.setVisibility(noMoreData ? View.INVISIBLE : View.VISIBLE);
        return super.setNoMoreData(noMoreData);
    }

}
