/*
 * Draws marker shapes and callouts on top of a line chart's values. setMarkerPoints copies markers
 * into this renderer. On each draw, drawValues lets the base renderer draw, then walks every entry
 * of the first data set and looks up a marker by entry index. The description's first letter picks
 * the style: "L" draws a grey cross, "K" draws a grey circle plus text for "Max" labels, and any
 * other text draws a blue callout box with white text. Each style converts the entry to pixels
 * with the axis transformer. drawLowPoint flips its callout to the left when the point is in the
 * right third of the screen.
 */
package com.elrivel.netofthings.vibrator.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elrivel.netofthings.model.bean.MarkerPoint;

import java.util.ArrayList;
import java.util.List;

public class MyLineChartRenderer extends LineChartRenderer {
    List<MarkerPoint> markerPoints;
    /**
     * Callout sizes in pixels, set in the constructor. vLength is the stem going down from the
     * point, hLength is the arm going sideways, and rect is half the box height, so the box is
     * 16dp tall.
     */
    float hLength;
    float vLength;
    float rect;
    float textX, textY, textSixe, dentisy;
    int mWidth;


    /**
     * textX and textY are baseline offsets of 2dp right and 3dp down. textSixe stays in dp until
     * drawValues converts it.
     */
    public MyLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, DisplayMetrics metrics) {
        super(chart, animator, viewPortHandler);
        hLength = Utils.convertDpToPixel(15);
        vLength = Utils.convertDpToPixel(10);
        rect = Utils.convertDpToPixel(8);
        textX = Utils.convertDpToPixel(2);
        textY = Utils.convertDpToPixel(3);
        textSixe = 13;
        mWidth = metrics.widthPixels;
        int densityDpi = metrics.densityDpi;//屏幕密度dpi（120 / 160 / 240）
        dentisy = densityDpi / 160f; //屏幕密度（像素比例：0.75 / 1 / 1.5）
    }

    public void setMarkerPoints(List<MarkerPoint> markerPoints) {
        if (this.markerPoints == null) {
            this.markerPoints = new ArrayList<>();
        }
        this.markerPoints.clear();
        if (markerPoints != null)
            this.markerPoints.addAll(markerPoints);
    }

    @Override
    public void drawValues(Canvas c) {
        super.drawValues(c);
        LineData data = mChart.getLineData();
        // Only the first data set is used, and it must be a LineDataSet or the cast throws.
        // getValues needs that class.
        LineDataSet dataSet = (LineDataSet) data.getDataSetByIndex(0);
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTypeface(Typeface.MONOSPACE);
        mPaint.setStrokeWidth(3f);
        mPaint.setTextSize(Utils.convertDpToPixel(textSixe));
        List<Entry> values = dataSet.getValues();
        // Unlike the bar renderer, this loop runs even with no markers set; the null check only
        // skips the lookup.
        for (int i = 0; i < values.size(); i++) {
            Entry entry = values.get(i);
            String desc = "";
            if (markerPoints != null) {
                for (MarkerPoint markerPoint : markerPoints) {
                    // The first marker with a matching key index wins.
                    if (i == markerPoint.getKeyIndex()) {
                        desc = markerPoint.getDesc();
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(desc)) {
                // The letter picks the style, but replaceAll removes every L or K in the text:
                // "KMax 2.1" becomes "Max 2.1".
                if (desc.startsWith("L")) {
                    drawLP(entry, trans, mPaint, c, desc.replaceAll("L", ""));
                } else if (desc.startsWith("K")) {
                    drawISO(entry, trans, mPaint, c, desc.replaceAll("K", ""));
                } else {
                    drawLowPoint(entry, trans, mPaint, c, desc);
                }
            }
        }

    }

    /**
     * Only delegates to the base line drawing.
     */
    @Override
    protected void drawLinear(Canvas c, ILineDataSet set) {
        super.drawLinear(c, set);
    }

    private void drawISO(Entry lowEntry, Transformer trans, Paint mPaint, Canvas c, String labelStr) {
        float[] floats = getMinFloat(lowEntry);
        MPPointD minPoint = trans.getPixelForValues(floats[0], floats[1]);
        float minX = (float) minPoint.x;
        float minY = (float) minPoint.y;
        Paint mLinePaint = new Paint();
        mLinePaint.setAntiAlias(false);//抗锯齿
        mLinePaint.setColor(Color.argb(0XFF, 0X99, 0X99, 0X99));
        mLinePaint.setStrokeWidth(3.5f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // A "Max" label gets its text plus an 8-pixel-radius circle. Any other "K" marker gets
        // only a 16-pixel circle and no text. These radii are raw pixels, not dp.
        if (labelStr.contains("Max")) {
            if (minX > mWidth - (mWidth / 3)) {
                mPaint.setColor(Color.parseColor("#666666"));
                c.drawText(labelStr, minX + textX, minY + textY, mPaint);
            } else {
                mPaint.setColor(Color.parseColor("#666666"));
                c.drawText(labelStr, minX + textX, minY + textY, mPaint);

            }
            // mLinePaint is a grey 3.5-pixel stroke with no fill, so the circle is drawn as a
            // ring.
            c.drawCircle(minX, minY, 8, mLinePaint);
        } else {
            c.drawCircle(minX, minY, 16, mLinePaint);
        }
    }

    private void drawLP(Entry lowEntry, Transformer trans, Paint mPaint, Canvas c, String labelStr) {
        float[] floats = getMinFloat(lowEntry);
        MPPointD minPoint = trans.getPixelForValues(floats[0], floats[1]);
        float minX = (float) minPoint.x;
        float minY = (float) minPoint.y;
        Paint mLinePaint = new Paint();
        mLinePaint.setAntiAlias(false);//抗锯齿
        mLinePaint.setColor(Color.argb(0XFF, 0X99, 0X99, 0X99));
        mLinePaint.setStrokeWidth(3.5f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Cross with arms 32 pixels each way from the point; labelStr is not drawn.
        c.drawLine(minX, minY - 32, minX, minY + 32, mLinePaint);
        c.drawLine(minX - 32, minY, minX + 32, minY, mLinePaint);
    }

    private void drawLowPoint(Entry lowEntry, Transformer trans, Paint mPaint, Canvas c, String labelStr) {
        float[] floats = getMinFloat(lowEntry);
        MPPointD minPoint = trans.getPixelForValues(floats[0], floats[1]);
        float minX = (float) minPoint.x;
        float minY = (float) minPoint.y;
        // drawValues shares one paint across entries, and this method later switches it to white,
        // so blue is set again at the start of every call.
        mPaint.setColor(Color.parseColor("#303F9F"));

        float strLength = 0;
        // Width is the sum of each character's width rounded up: three characters of 7.2 pixels
        // give 8+8+8 = 24, and adding 20 padding makes eachWidth 44.
        for (int i = 0; i < labelStr.length(); i++) {
            String charStr = labelStr.substring(i, i + 1);
            strLength += (float) Math.ceil(mPaint.measureText(charStr));
        }
        float eachWidth = strLength + 20;
        // The stem uses the text paint, with its 3-pixel stroke and current colour.
        c.drawLine(minX, minY, minX, minY + vLength, mPaint);
        // In the right third, the arm and box grow to the left so the box does not run past the
        // right side of the screen.
        if (minX > mWidth - (mWidth / 3)) {
            c.drawLine(minX, minY + vLength, minX - hLength, minY + vLength, mPaint);
            // Box is eachWidth wide, ends at the arm's tip, and spans rect above and below the arm
            // line. The int casts drop fractions.
            c.drawRect(new Rect((int) (minX - hLength - eachWidth), (int) (minY + vLength - rect), (int) (minX - hLength), (int) (minY + vLength + rect)), mPaint);
            mPaint.setColor(Color.WHITE);
            // Text starts textX inside the box's left edge, with its baseline textY below the arm
            // line.
            c.drawText(labelStr, minX - eachWidth - hLength + textX, minY + vLength + textY, mPaint);
        } else {
            c.drawLine(minX, minY + vLength, minX + hLength, minY + vLength, mPaint);
            c.drawRect(new Rect((int) (minX + hLength), (int) (minY + vLength - rect), (int) (minX + hLength + eachWidth), (int) (minY + vLength + rect)), mPaint);
            mPaint.setColor(Color.WHITE);
            c.drawText(labelStr, minX + hLength + textX, minY + vLength + textY, mPaint);
        }

    }

    /**
     * Packs the entry's x and y for the transformer's pixel conversion.
     */
    private float[] getMinFloat(Entry lowEntry) {
        float[] floats = new float[2];
        floats[0] = lowEntry.getX();
        floats[1] = lowEntry.getY();
        return floats;
    }
}
