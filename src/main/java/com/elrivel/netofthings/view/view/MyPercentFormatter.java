/*
 * Turns a pie slice value into its percentage of a total that is fixed when the formatter is
 * built, printed with one decimal place.
 */
package com.elrivel.netofthings.view.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/** Shows a pie slice's value as its share of the total, in percent. */
public class MyPercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("##0.0");
    private final PieChart chart;
    private final float total;

    public MyPercentFormatter(PieChart chart, float total) {
        this.chart = chart;
        this.total = total;
    }

    @Override
    public String getFormattedValue(float value) {
        // A zero total yields "0 %" rather than dividing by zero; otherwise a value of 25 with a
        // total of 200 gives "12.5 %".
        return total == 0 ? "0 %" : format.format(value * 100f / total) + " %";
    }
}
