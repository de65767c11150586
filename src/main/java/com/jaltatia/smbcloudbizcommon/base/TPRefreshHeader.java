/*
 * Restyles the library's classic pull-to-refresh header. It sets resource texts, a light grey
 * background, no last-update time and no arrow, and uses a 24-size grey spinner centred
 * horizontally. The constructor also looks up the library's centre container by id and keeps it.
 * On each state change that container is visible only while idle, pulling down or at a release
 * threshold, so only the spinner shows while refreshing. If the lookup fails the field stays null,
 * and onStateChanged skips the visibility change.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;

public class TPRefreshHeader extends ClassicsHeader {

    private static final String logTag = "TPRefreshHeader";
    /**
     * The library's centre container, found by id in applyStyle; it stays null if the lookup
     * throws. Being protected, subclasses can read it.
     */
    protected LinearLayout llCenterView;

    @SuppressWarnings("unused")
    public TPRefreshHeader(Context context) {
        this(context, null);
    }

    public TPRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        mTextPulling = context.getString(R.string.base_header_pulling);
        mTextRelease = context.getString(R.string.base_header_release);
        // 设置关闭（finish）动画时间
        mFinishDuration = 0;
        // 设置主题颜色
        setPrimaryColor(ContextCompat.getColor(context, R.color.base_F2F2F2));
        // 设置最后时间
        setEnableLastTime(false);
        setArrowDrawable(null);
        // 设置加载中进度条size
        setDrawableProgressSize(24f);
        // 设置加载中进度条图片
        setProgressResource(R.drawable.loading_grey);
        // 设置文字大小
        setTextSizeTitle(12);
        // 设置文字颜色
        setAccentColorId(R.color.black_40);
        try {
            // This runs after the super constructor, which has already inflated the library layout
            // that holds this id.
            llCenterView = findViewById(R.id.srl_classics_center);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mProgressView.setLayoutParams(params);
        } catch (Exception e) {
            TPLog.e(logTag, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The null check keeps state changes working when the container was not found.
        if (llCenterView != null) {
            // For example, Refreshing makes the container GONE, while ReleaseToTwoLevel and
            // PullDownToRefresh keep it VISIBLE.
            llCenterView.setVisibility(newState != RefreshState.None && newState != RefreshState.PullDownToRefresh
                    && newState != RefreshState.ReleaseToRefresh && newState != RefreshState.ReleaseToTwoLevel
                    ? View.GONE : View.VISIBLE);
        }

        // The superclass runs after the visibility change, so its own text and spinner updates
        // still apply for this state.
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @SuppressWarnings("unused")
    public void setRefreshingText(String refreshingText) {
        // Only the refreshing text can be changed here; the pulling and release texts stay as set
        // in applyStyle.
        mTextRefreshing = refreshingText;
    }
}
