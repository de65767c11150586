// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.ValueFormatter): turns drawn values into text; subclasses override what they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** One decimal, grouped thousands. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    /** Text of a value drawn on the chart. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("#,##0.0").format(value);
    }

    /** Text drawn on a pie slice; by default the formatted value. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
