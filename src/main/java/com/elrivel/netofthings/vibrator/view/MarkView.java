/*
 * Formats the highlighted chart entry into the marker's text view and places the marker centred
 * just above the touched point.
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
 * Marker of the compare charts: shows the time and value of the selected point.
 */
public class MarkView extends MarkerView {
    private final TextView tvContent;

    public MarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Locale.US keeps the decimal point a dot on any device locale; entry (1.5, 0.25) shows
        // "1.500 s" over "0.250".
        tvContent.setText(String.format(Locale.US, "%.3f s\n%.3f", e.getX(), e.getY()));
        // The text is set before super, which measures and lays out the marker, so its size fits
        // the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width and full height move the marker's top-left corner so it sits
        // centred above the point; a 200×80 marker starts 100 px left of it and 80 px above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
