// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.ComponentBase): common text settings of chart parts.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;
    protected Typeface mTypeface;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** Horizontal distance (px) from what the part is placed against. */
    public float getXOffset() {
        return mXOffset;
    }

    /** Vertical distance (px) from what the part is placed against. */
    public float getYOffset() {
        return mYOffset;
    }

    /** Text size in dp. */
    public void setTextSize(float sizeDp) {
        mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, sizeDp)));
    }

    /** Text size in px. */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
