// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.DataRenderer): draws a chart's data and value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    /** Value texts are drawn only while fewer than this many entries are visible. */
    protected static final int MAX_VISIBLE_VALUES = 100;

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the data sets (lines, bars). */
    public abstract void drawData(Canvas c);

    /** Draws value texts and entry icons. */
    public abstract void drawValues(Canvas c);

    /** Number of entries the x-phase of the animation reveals. */
    protected int visibleCount(IDataSet<?> set) {
        return (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, mAnimator.getPhaseX())));
    }

    protected boolean valuesAllowed(int entryCount) {
        return entryCount < MAX_VISIBLE_VALUES * mViewPortHandler.getScaleX();
    }

    protected void drawValue(Canvas c, String text, float x, float y, int color, float size) {
        mValuePaint.setColor(color);
        mValuePaint.setTextSize(size);
        c.drawText(text, x, y, mValuePaint);
    }

    protected void drawIcon(Canvas c, Drawable icon, float x, float y) {
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(8f);
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) Utils.convertDpToPixel(8f);
        int left = (int) (x - w / 2f);
        int top = (int) (y - h / 2f);
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(c);
    }

    protected boolean inContentX(float x) {
        return x >= mViewPortHandler.contentLeft() - 1 && x <= mViewPortHandler.contentRight() + 1;
    }
}
