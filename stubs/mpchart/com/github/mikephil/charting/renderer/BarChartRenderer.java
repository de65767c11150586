// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.BarChartRenderer): draws bar data sets and their values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Unlike MPAndroidChart, no bar shadows, borders or stacked segments are drawn, and bars under
     * one pixel are widened, which the library does not do.
     */
    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        float[] rect = new float[4];
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                rect[0] = e.getX() - half;
                rect[1] = Math.max(e.getY(), 0f) * mAnimator.getPhaseY();
                rect[2] = e.getX() + half;
                rect[3] = Math.min(e.getY(), 0f) * mAnimator.getPhaseY();
                trans.pointValuesToPixel(rect);
                if (rect[2] < mViewPortHandler.contentLeft() || rect[0] > mViewPortHandler.contentRight()) {
                    continue;
                }
                // A bar narrower than a pixel is still drawn one pixel wide.
                if (rect[2] - rect[0] < 1f) {
                    float mid = (rect[0] + rect[2]) / 2f;
                    rect[0] = mid - 0.5f;
                    rect[2] = mid + 0.5f;
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(rect[0], rect[1], rect[2], rect[3], mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || !valuesAllowed(data.getEntryCount())) {
            return;
        }
        float[] pt = new float[2];
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                pt[0] = e.getX();
                pt[1] = e.getY();
                trans.pointValuesToPixel(pt);
                if (!inContentX(pt[0])) {
                    continue;
                }
                // As in the library's default, values sit above positive bars and below negative
                // ones; its inside-bar option is absent, and text size replaces measured text
                // height.
                float y = e.getY() >= 0 ? pt[1] - gap : pt[1] + gap + set.getValueTextSize();
                drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), pt[0], y,
                        set.getValueTextColor(), set.getValueTextSize());
            }
        }
    }
}
