// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.YAxis): a vertical axis, left or right.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private float mMinWidth;
    private float mMaxWidth = Float.POSITIVE_INFINITY;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
        mXOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    /** Space above the largest value, in percent of the range. */
    public float getSpaceTop() {
        return mSpaceTop;
    }

    /** Space below the smallest value, in percent of the range. */
    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    /** Smallest width (dp) of the label area beside the content. */
    public void setMinWidth(float minWidthDp) {
        mMinWidth = minWidthDp;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    /** Largest width (dp) of the label area beside the content. */
    public void setMaxWidth(float maxWidthDp) {
        mMaxWidth = maxWidthDp;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    /** Width in px that the labels take, bounded by the min and max width. */
    public float requiredWidth(float labelWidth) {
        float width = labelWidth + Utils.convertDpToPixel(5f) * 2;
        float min = Utils.convertDpToPixel(mMinWidth);
        float max = Utils.convertDpToPixel(mMaxWidth);
        return Math.max(min, Math.min(max, width));
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) {
            mAxisMinimum = min - range / 100f * mSpaceBottom;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = max + range / 100f * mSpaceTop;
        }
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            mAxisMinimum -= 1f;
        }
    }
}
