package com.elrivel.netofthings.vibrator.view;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A line data set that draws the segments inside the zone bounds (sample indexes) in the first
 * color and the others in the second color. Bounds of 0 or less are not set and are ignored.
 */
public class ColorLineDataSet extends LineDataSet {
    private int zoneStart = Integer.MAX_VALUE;
    private int zoneEnd = Integer.MIN_VALUE;

    public ColorLineDataSet(List<Entry> values, String label, int[] colors) {
        super(values, label);
        for (int bound : colors) {
            if (bound > 0) {
                zoneStart = Math.min(zoneStart, bound);
                zoneEnd = Math.max(zoneEnd, bound);
            }
        }
    }

    public ColorLineDataSet(List<Entry> values, String label, int x1, int x3, int x4, int x2) {
        this(values, label, new int[]{x1, x3, x4, x2});
    }

    /** Color of the segment starting at entry index. */
    @Override
    public int getColor(int index) {
        if (getColors().size() < 2 || zoneStart > zoneEnd) {
            return super.getColor(0);
        }
        return index >= zoneStart && index < zoneEnd ? getColors().get(0) : getColors().get(1);
    }
}
