/*
 * Plots speed points and their LCD text on a WaveformGraph, fed by EventBus events delivered on
 * the main thread. The fragment registers in onCreate and unregisters in onDestroy, and
 * ButterKnife binds the views in onCreateView before they are used. While visible and resumed, the
 * first LCD event whose cmd is not 'h' sends F3 once. canChange blocks repeats until the fragment
 * is hidden again.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.ttoperator.view.WaveformGraph;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 曲线显示界面
 */
public class SpeedCurveFragment extends BaseTTFragment {
    WaveformGraph speedCurve;
    TextView tvSpeed;
    /**
     * Set true once F3 has been sent for the current showing, and cleared when the page becomes
     * invisible.
     */
    private boolean canChange = false;

    public static SpeedCurveFragment newInstance(MainUIActivity activity) {
        SpeedCurveFragment fragment = new SpeedCurveFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus 在Fragment监听
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speed_curve_view, container, false);
        // Binding must happen before any event handler touches speedCurve or tvSpeed.
        ButterKnife.bind(this, rootView);
        initDate();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resetting the flag lets the next showing of the page send F3 again.
        if (!isVisibleToUser) {
            canChange = false;
        }
    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent event) {
        if (!isVisible() || !isResume) return;

        // Only events with cmd 'h' skip the F3 request.
        if (event.cmd != 'h') exChange();
    }

    private void exChange() {
        if (canChange) return;
        canChange = true;
        activity.sendPressedKeyDelay(PressedKeyIndex.f3.index);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPointEvent(Event.OnAddPointEvent event) {
        // Points that arrive while the page is hidden or paused are dropped, so the curve grows
        // only while it is seen.
        if (!isVisible() || !isResume) return;
        speedCurve.addPoint(event.point);
        tvSpeed.setText(event.lcdStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurveVisibleChange(Event.OnVisibleChangeEvent event) {
        // The curve and text are cleared on every visibility change event, with no visible or
        // resumed check.
        speedCurve.clearPoints();
        tvSpeed.setText("");
    }
}
