/*
 * Rebuilds the marker text on each highlight: the x value in the unit chosen by the tag, then the
 * y value to three decimals. The marker is placed centered above the touched point.
 */
package com.elrivel.netofthings.vibrator.view;

import android.content.Context;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

/**
 * Marker showing the selected point of a curve. The tag names the x unit: "ttf" for a spectrum
 * (Hz), "distance" for the car position, otherwise time in seconds.
 */
public class CustomMPLineChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private String tag = "";

    public CustomMPLineChartMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.tvContent);
    }

    public void setTag(String tag) {
        // Null becomes "", so an unset tag shows x in seconds.
        this.tag = tag == null ? "" : tag;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String x;
        if ("ttf".equals(tag)) {
            // For example, x 12.3456 with tag "ttf" shows "12.35 Hz"; the US locale keeps a dot as
            // the decimal separator.
            x = String.format(Locale.US, "%.2f Hz", e.getX());
        } else if ("distance".equals(tag)) {
            x = String.format(Locale.US, "%.3f m", e.getX());
        } else {
            x = String.format(Locale.US, "%.3f s", e.getX());
        }
        tvContent.setText(x + "\n" + String.format(Locale.US, "%.3f", e.getY()));
        // Called after setText so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
