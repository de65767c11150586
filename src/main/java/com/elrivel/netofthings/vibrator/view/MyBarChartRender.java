/*
 * Draws extra text labels over a bar chart's usual value labels, at the bars chosen by a list of
 * marker points. setMarkerPoints copies the caller's markers into this renderer's own list. The
 * chart calls drawValues on each draw: it first lets the base renderer draw, then walks the
 * entries of the first data set. For each entry it finds the matching marker and passes that
 * marker's description, with every "K" removed, to drawISO. drawISO maps the entry's values to
 * screen pixels and writes the text just right of and below that point.
 */
package com.elrivel.netofthings.vibrator.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elrivel.netofthings.model.bean.MarkerPoint;

import java.util.ArrayList;
import java.util.List;

public class MyBarChartRender extends BarChartRenderer {
    /**
     * Stays null until setMarkerPoints is first called; drawValues treats null and empty the same
     * and draws no marker text.
     */
    List<MarkerPoint> markerPoints;
    /**
     * Offsets from the point to the text baseline, converted from dp to pixels once: 2dp to the
     * right and 3dp down. On a 2x density screen that is 4 and 6 pixels.
     */
    float textX = Utils.convertDpToPixel(2);
    float textY = Utils.convertDpToPixel(3);
    /**
     * Text size in dp, converted to pixels each time drawValues builds its paint.
     */
    float textSixe = 13;
    int mWidth;

    public MyBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, DisplayMetrics metrics) {
        super(chart, animator, viewPortHandler);
        // Screen width in pixels, used by drawISO to test whether a point lies in the right third
        // of the screen.
        mWidth = metrics.widthPixels;
    }

    public void setMarkerPoints(List<MarkerPoint> markerPoints) {
        // The same list object is reused on every call, so clearing it and then copying replaces
        // the markers; passing null leaves no markers.
        if (this.markerPoints == null) {
            this.markerPoints = new ArrayList<>();
        }
        this.markerPoints.clear();
        if (markerPoints != null)
            this.markerPoints.addAll(markerPoints);
    }

    @Override
    public void drawValues(Canvas c) {
        // Base values are drawn first, so marker text is painted over them.
        super.drawValues(c);
        if (markerPoints == null || markerPoints.isEmpty())
            return;
        BarData data = mChart.getBarData();
        // Only the first data set is searched, so a marker's key index is a position in that set's
        // entries.
        IBarDataSet dataSet = data.getDataSetByIndex(0);
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTypeface(Typeface.MONOSPACE);
        mPaint.setStrokeWidth(3f);
        mPaint.setTextSize(Utils.convertDpToPixel(textSixe));
        int size = dataSet.getEntryCount();
        // Each entry index takes the first marker with an equal key index, so with duplicate keys
        // the earlier marker wins.
        for (int i = 0; i < size; i++) {
            String desc = "";
            for (MarkerPoint markerPoint : markerPoints) {
                if (i == markerPoint.getKeyIndex()) {
                    desc = markerPoint.getDesc();
                    break;
                }
            }
            if (!TextUtils.isEmpty(desc)) {
                BarEntry entryForIndex = dataSet.getEntryForIndex(i);
                // Every "K" is removed, not just a leading one: "KMax 3.2" becomes "Max 3.2",
                // which then passes drawISO's "Max" check.
                drawISO(entryForIndex, trans, mPaint, c, desc.replaceAll("K", ""));

            }
        }

    }

    private void drawISO(Entry lowEntry, Transformer trans, Paint mPaint, Canvas c, String labelStr) {
        float[] floats = getMinFloat(lowEntry);
        // Converts the entry's chart values to canvas pixels on the data set's axis.
        MPPointD minPoint = trans.getPixelForValues(floats[0], floats[1]);
        float minX = (float) minPoint.x;
        float minY = (float) minPoint.y;
        Paint mLinePaint = new Paint();
        mLinePaint.setAntiAlias(false);//抗锯齿
        mLinePaint.setColor(Color.argb(0XFF, 0X99, 0X99, 0X99));
        mLinePaint.setStrokeWidth(3.5f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Labels without "Max" draw nothing in this renderer.
        if (labelStr.contains("Max")) {
            // Right-third test with integer division: for a width of 1080 the threshold is 1080 -
            // 360 = 720 pixels.
            if (minX > mWidth - (mWidth / 3)) {
                mPaint.setColor(Color.parseColor("#666666"));
                c.drawText(labelStr, minX + textX, minY + textY, mPaint);
            } else {
                mPaint.setColor(Color.parseColor("#666666"));
                c.drawText(labelStr, minX + textX, minY + textY, mPaint);
            }
        }
    }

    /**
     * Packs the entry's x and y into the array form used for the pixel conversion.
     */
    private float[] getMinFloat(Entry lowEntry) {
        float[] floats = new float[2];
        floats[0] = lowEntry.getX();
        floats[1] = lowEntry.getY();
        return floats;
    }
}
