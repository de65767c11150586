/*
 * Extends the bar chart with a list of marker points that a custom renderer draws. The chart holds
 * the list and passes it to the renderer, which is installed during init.
 */
package com.elrivel.netofthings.vibrator.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrivel.netofthings.model.bean.MarkerPoint;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart (FFT spectrum) that labels the bars named by marker points.
 */
public class MyBarChart extends BarChart {
    private List<MarkerPoint> markerPoints = new ArrayList<>();

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Replaces the default bar renderer; init runs from the super constructors, so every
        // constructor gets it, and setMarkerPoints relies on this cast type.
        mRenderer = new MyBarChartRender(this, mAnimator, mViewPortHandler, getResources().getDisplayMetrics());
    }

    public void setMarkerPoints(List<MarkerPoint> markerPoints) {
        // A null list is stored as an empty one, so getMarkerPoints never returns null.
        this.markerPoints = markerPoints == null ? new ArrayList<>() : markerPoints;
        ((MyBarChartRender) mRenderer).setMarkerPoints(markerPoints);
        // Redraws so the renderer's new labels appear.
        invalidate();
    }

    public List<MarkerPoint> getMarkerPoints() {
        return markerPoints;
    }
}
