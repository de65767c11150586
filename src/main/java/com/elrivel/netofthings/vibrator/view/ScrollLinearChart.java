/*
 * A line chart that installs MyLineChartRenderer during init and passes marker points to it. When
 * the chart is zoomed vertically, it keeps vertical drags from being taken by a scrolling parent.
 * init measures the display so the renderer knows the real screen width for flipping callouts.
 */
package com.elrivel.netofthings.vibrator.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.github.mikephil.charting.components.YAxis;
import com.elrivel.netofthings.model.bean.MarkerPoint;

import java.util.Arrays;
import java.util.List;

public class ScrollLinearChart extends MyLineaChart {
    /**
     * Where the last touch went down; later move events are compared with it.
     */
    PointF downPoint = new PointF();

    public ScrollLinearChart(Context context) {
        super(context);
    }

    public ScrollLinearChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLinearChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The base init runs first so mAnimator and mViewPortHandler are ready for the new
        // renderer. The renderer then replaces the default one.
        super.init();
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mRenderer = new MyLineChartRenderer(this,mAnimator, mViewPortHandler, metrics);
    }

    public void setMarkerPoints(List<MarkerPoint> markerPoints){
        // Does nothing if a different renderer has been set since init.
        if (mRenderer != null && mRenderer instanceof MyLineChartRenderer) {
            ((MyLineChartRenderer)mRenderer).setMarkerPoints(markerPoints);
        }
    }

    /**
     * Wraps the varargs in a list and replaces the whole marker set instead of adding to it.
     */
    public void addPoints(MarkerPoint... markerPoints){
        if (mRenderer != null && mRenderer instanceof MyLineChartRenderer) {
            ((MyLineChartRenderer)mRenderer).setMarkerPoints(Arrays.asList(markerPoints));
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only when zoomed vertically past 1: a move more than 5 pixels up or down from
                // the down point tells the parent to stop intercepting, so the drag pans the chart
                // instead of scrolling the parent.
                if(getScaleY() > 1) {
                    if (Math.abs(event.getY() - downPoint.y) > 5) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // Every event still goes to the base chart so its own touch gestures keep working.
        return super.onTouchEvent(event);
    }

    /**
     * Only delegates to the base left axis.
     */
    @Override
    public YAxis getAxisLeft() {
        return super.getAxisLeft();
    }
}
