// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.ViewPortHandler): the chart's content area and its zoom/pan state.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    private static final float MAX_SCALE = 20f;

    private final RectF mContentRect = new RectF();
    private final Matrix mMatrixTouch = new Matrix();
    private final float[] mValues = new float[9];
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /** Sets the content area as the chart minus the given offsets. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, mChartWidth - right), Math.max(top, mChartHeight - bottom));
        refresh(mMatrixTouch);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /** Zoom and pan, in coordinates relative to the content's top-left corner. */
    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_Y];
    }

    /** Takes the new zoom/pan matrix, keeping the scale in [1, 20] and the content filling the area. */
    public void refresh(Matrix newMatrix) {
        newMatrix.getValues(mValues);
        float sx = Math.max(1f, Math.min(MAX_SCALE, mValues[Matrix.MSCALE_X]));
        float sy = Math.max(1f, Math.min(MAX_SCALE, mValues[Matrix.MSCALE_Y]));
        float w = mContentRect.width();
        float h = mContentRect.height();
        float tx = Math.min(0f, Math.max(w - w * sx, mValues[Matrix.MTRANS_X]));
        float ty = Math.min(0f, Math.max(h - h * sy, mValues[Matrix.MTRANS_Y]));
        mMatrixTouch.setValues(new float[]{sx, 0, tx, 0, sy, ty, 0, 0, 1});
    }
}
