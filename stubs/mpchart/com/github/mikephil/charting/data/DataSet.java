// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.DataSet): a labelled list of entries with colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a labelled entry list with colours, axis side and value-text settings, and caches the
 * entries' x and y bounds; the constructor fills the bounds once, and calcMinMax must be called
 * again after entries change, or the cached bounds go stale.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mVisible = true;
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private int mValueTextColor = Color.BLACK;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) {
                continue;
            }
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public List<T> getValues() {
        return mValues;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public void setColors(List<Integer> colors) {
        mColors = new ArrayList<>(colors);
    }

    @Override
    public int getColor() {
        // With no colours this stub returns black, where the library's BaseDataSet reads index 0
        // of the list and fails.
        return mColors.isEmpty() ? Color.BLACK : mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // This stub makes negative indexes positive and gives black for an empty list, which the
        // library does not guard; with three colours, index 4 gives colour 1 in both.
        return mColors.isEmpty() ? Color.BLACK : mColors.get(Math.abs(index) % mColors.size());
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? ValueFormatter.DEFAULT : mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public void setValueTextSize(float sizeDp) {
        mValueTextSize = Utils.convertDpToPixel(sizeDp);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }
}
