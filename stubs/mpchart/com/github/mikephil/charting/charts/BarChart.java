// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarChart): a chart of bar data sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** The x range leaves half a bar on each side so the outer bars are whole. */
    @Override
    protected float dataXMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }
}
