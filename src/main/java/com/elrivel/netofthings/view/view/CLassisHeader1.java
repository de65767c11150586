/*
 * Subclasses the SmartRefresh ClassicsHeader so its captions come from this app's string
 * resources, and so the last-update time is printed with ToastUtils.parseTime rather than the
 * header's DateFormat. Each of the three constructors lets the parent build the view and then
 * overwrites the same set of text fields. setLastUpdateTime also stores the time in mShared under
 * KEY_LAST_UPDATE_TIME, but only when that store exists and the view is not being shown in the
 * layout editor.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;

import java.text.DateFormat;
import java.util.Date;

public class CLassisHeader1 extends ClassicsHeader {
    public CLassisHeader1(Context context) {
        super(context);
        REFRESH_HEADER_PULLDOWN = getResources().getString(R.string.REFRESH_HEADER_PULLDOWN);
        REFRESH_HEADER_REFRESHING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        // The loading caption reuses the refreshing string, so both states show the same text.
        REFRESH_HEADER_LOADING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        REFRESH_HEADER_RELEASE = getResources().getString(R.string.REFRESH_HEADER_RELEASE);
        REFRESH_HEADER_FINISH = getResources().getString(R.string.REFRESH_HEADER_FINISH);
        REFRESH_HEADER_FAILED = getResources().getString(R.string.REFRESH_HEADER_FAILED);
        // Also used as the preference key in setLastUpdateTime, so changing this resource changes
        // where the time is saved.
        KEY_LAST_UPDATE_TIME = getResources().getString(R.string.KEY_LAST_UPDATE_TIME);
    }

    public CLassisHeader1(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_HEADER_PULLDOWN = getResources().getString(R.string.REFRESH_HEADER_PULLDOWN);
        REFRESH_HEADER_REFRESHING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        REFRESH_HEADER_LOADING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        REFRESH_HEADER_RELEASE = getResources().getString(R.string.REFRESH_HEADER_RELEASE);
        REFRESH_HEADER_FINISH = getResources().getString(R.string.REFRESH_HEADER_FINISH);
        REFRESH_HEADER_FAILED = getResources().getString(R.string.REFRESH_HEADER_FAILED);
        KEY_LAST_UPDATE_TIME = getResources().getString(R.string.KEY_LAST_UPDATE_TIME);
    }

    public CLassisHeader1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        REFRESH_HEADER_PULLDOWN = getResources().getString(R.string.REFRESH_HEADER_PULLDOWN);
        REFRESH_HEADER_REFRESHING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        REFRESH_HEADER_LOADING = getResources().getString(R.string.REFRESH_HEADER_REFRESHING);
        REFRESH_HEADER_RELEASE = getResources().getString(R.string.REFRESH_HEADER_RELEASE);
        REFRESH_HEADER_FINISH = getResources().getString(R.string.REFRESH_HEADER_FINISH);
        REFRESH_HEADER_FAILED = getResources().getString(R.string.REFRESH_HEADER_FAILED);
        KEY_LAST_UPDATE_TIME = getResources().getString(R.string.KEY_LAST_UPDATE_TIME);
    }

    @NonNull
    @Override
    public ClassicsHeader setTimeFormat(@NonNull DateFormat format) {
        mFormat = format;
        mLastUpdateText.setText(getContext().getResources().getString(R.string.REFRESH_HEADER_LASTTIME,ToastUtils.parseTime(mLastTime.getTime())));
        return this;
    }

    @NonNull
    @Override
    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(getContext().getResources().getString(R.string.REFRESH_HEADER_LASTTIME,ToastUtils.parseTime(time.getTime())));
        if (mShared != null && !isInEditMode()) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.getTime()).apply();
        }
        return this;
    }
}
