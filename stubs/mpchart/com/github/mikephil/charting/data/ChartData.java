// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.ChartData): the data sets of one chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** Number of entries over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Removes all data sets. */
    public void clearValues() {
        mDataSets.clear();
    }

    /** Recomputes the ranges after entries changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) {
            set.calcMinMax();
        }
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** Smallest y of the sets on that axis; of all sets when none is on it. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : onAxis(axis)) {
            min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /** Largest y of the sets on that axis; of all sets when none is on it. */
    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : onAxis(axis)) {
            max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private List<T> onAxis(YAxis.AxisDependency axis) {
        List<T> sets = new ArrayList<>();
        for (T set : mDataSets) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                sets.add(set);
            }
        }
        if (sets.isEmpty()) {
            for (T set : mDataSets) {
                if (set.getEntryCount() > 0) {
                    sets.add(set);
                }
            }
        }
        return sets;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** Value text size in dp for all data sets. */
    public void setValueTextSize(float sizeDp) {
        for (T set : mDataSets) {
            set.setValueTextSize(sizeDp);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }
}
