// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.Transformer): maps chart values to pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final Matrix mValueToContent = new Matrix();
    private final Matrix mAll = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Maps the value range [xMin, xMin+deltaX] x [yMin, yMin+deltaY] onto the content area (y upwards). */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        float w = mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight();
        float sx = deltaX == 0 ? 1f : w / deltaX;
        float sy = deltaY == 0 ? 1f : h / deltaY;
        mValueToContent.reset();
        mValueToContent.postTranslate(-xMin, -yMin);
        mValueToContent.postScale(sx, -sy);
        mValueToContent.postTranslate(0, h);
    }

    private Matrix all() {
        mAll.set(mValueToContent);
        mAll.postConcat(mViewPortHandler.getMatrixTouch());
        mAll.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
        return mAll;
    }

    /** Converts pairs of (x, y) values in place to pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        all().mapPoints(pts);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    /** Converts a pixel position to the chart values there. */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        all().invert(mInverse);
        mInverse.mapPoints(pts);
        return new MPPointD(pts[0], pts[1]);
    }
}
