// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.LineChartRenderer): draws line data sets, their circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawLinear(c, set);
                if (set.isDrawCirclesEnabled()) {
                    drawCircles(c, set);
                }
            }
        }
    }

    /** Draws the set as straight segments; with several colours each segment takes the colour of its first entry. */
    protected void drawLinear(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = visibleCount(set);
        if (count < 2) {
            return;
        }
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        trans.pointValuesToPixel(pts);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (set.getColors().size() > 1) {
            for (int i = 0; i < count - 1; i++) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawLine(pts[i * 2], pts[i * 2 + 1], pts[i * 2 + 2], pts[i * 2 + 3], mRenderPaint);
            }
        } else {
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) {
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    protected void drawCircles(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = visibleCount(set);
        float[] pt = new float[2];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pt[0] = e.getX();
            pt[1] = e.getY();
            trans.pointValuesToPixel(pt);
            if (!inContentX(pt[0])) {
                continue;
            }
            paint.setColor(set.getColor(i));
            c.drawCircle(pt[0], pt[1], set.getCircleRadius(), paint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        boolean valuesAllowed = valuesAllowed(data.getEntryCount());
        float[] pt = new float[2];
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            boolean drawText = valuesAllowed && set.isDrawValuesEnabled();
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + Utils.convertDpToPixel(3f);
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (!drawText && (e.getIcon() == null || !set.isDrawIconsEnabled())) {
                    continue;
                }
                pt[0] = e.getX();
                pt[1] = e.getY();
                trans.pointValuesToPixel(pt);
                if (!inContentX(pt[0])) {
                    continue;
                }
                if (drawText) {
                    drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), pt[0], pt[1] - lift,
                            set.getValueTextColor(), set.getValueTextSize());
                }
                if (e.getIcon() != null && set.isDrawIconsEnabled()) {
                    drawIcon(c, e.getIcon(), pt[0], pt[1]);
                }
            }
        }
    }
}
