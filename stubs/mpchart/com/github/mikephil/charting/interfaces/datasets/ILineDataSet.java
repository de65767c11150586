// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.datasets.ILineDataSet): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();

    /** Line width in px. */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    /** Circle radius in px. */
    float getCircleRadius();
}
