// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.Entry): one (x, y) value, optionally with an icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private float x;
    private float y;
    private Drawable mIcon;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** An entry drawn with the icon at its position. */
    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        mIcon = icon;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
