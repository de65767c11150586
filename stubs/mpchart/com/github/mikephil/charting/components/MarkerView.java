// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.MarkerView): a layout drawn by the chart at the selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> mChart;

    /** Inflates the layout resource as the marker's content. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** The chart whose bounds the marker stays inside. */
    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    public Chart<?> getChartView() {
        return mChart;
    }

    /** Offset of the marker's top-left corner from the selected point; subclasses move it. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Called before drawing with the selected entry; subclasses fill their views, then call super. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at the point, shifted by the offset and kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float dx = offset.x;
        float dy = offset.y;
        float width = getWidth();
        float height = getHeight();
        if (posX + dx < 0) {
            dx = -posX;
        } else if (mChart != null && posX + width + dx > mChart.getWidth()) {
            dx = mChart.getWidth() - posX - width;
        }
        if (posY + dy < 0) {
            dy = -posY;
        } else if (mChart != null && posY + height + dy > mChart.getHeight()) {
            dy = mChart.getHeight() - posY - height;
        }
        int saveId = canvas.save();
        canvas.translate(posX + dx, posY + dy);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
