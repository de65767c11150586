// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.Chart): base view of all charts (data, description, legend, marker, selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are set in {@link #init()}, which runs from the constructor; subclasses must not give
 * initial values to fields that init() sets.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected Paint mLegendPaint;
    protected Legend mLegend;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected String mNoDataText;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the parts of the chart; called from every constructor. */
    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mViewPortHandler = new ViewPortHandler();
        mDescription = new Description();
        mLegend = new Legend();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNoDataText = "No chart data available.";
    }

    // ---------------------------------------------------------------- data

    /** Sets the data and recomputes ranges; clears any selection. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        // This stub stores the data and recomputes ranges but sets up no default value formatter
        // on the data sets, unlike the library's setData, which installs one before notifying.
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Recomputes ranges and offsets from the current data. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        calcMinMax();
        calculateOffsets();
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    // ---------------------------------------------------------------- parts

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    /** Extra space (dp) around the chart's content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    /** Reveals the data from left to right over the duration. */
    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Selects the value (null clears) and tells the listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** The entry a highlight points at, or null. */
    protected abstract Entry entryFor(Highlight h);

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size, 0 included, goes to the view port handler in this stub; the library sets
        // chart dimensions only for widths and heights between 1 and 9999 and then calls
        // notifyDataSetChanged.
        mViewPortHandler.setChartDimens(w, h);
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The no-data text shows here whenever the data is null or has no entries; the library
        // shows it only when the data is null.
        if (!hasData()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    /** Draws the description text at the bottom right; the paint keeps the description's style. */
    protected void drawDescription(Canvas c) {
        if (mDescription == null) {
            return;
        }
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        String text = mDescription.getText();
        if (mDescription.isEnabled() && text != null && !text.isEmpty()) {
            // The text is placed from the view's own bottom right edge, ignoring the view port
            // offsets and any custom description position, unlike the library, which subtracts the
            // content offsets and honours a set position.
            c.drawText(text, getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mDescPaint);
        }
    }

    /** A legend entry: colour square and label. */
    protected static final class LegendItem {
        final String label;
        final int color;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    protected abstract List<LegendItem> legendItems();

    /** Lines of legend items, wrapped when word wrap is on. */
    private List<List<LegendItem>> legendLines(float maxWidth) {
        List<List<LegendItem>> lines = new ArrayList<>();
        List<LegendItem> line = new ArrayList<>();
        float width = 0f;
        for (LegendItem item : legendItems()) {
            float w = legendItemWidth(item);
            if (mLegend.isWordWrapEnabled() && !line.isEmpty() && width + w > maxWidth) {
                lines.add(line);
                line = new ArrayList<>();
                width = 0f;
            }
            line.add(item);
            width += w;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private float legendItemWidth(LegendItem item) {
        mLegendPaint.setTextSize(mLegend.getTextSize());
        float formToText = Utils.convertDpToPixel(5f);
        float between = Utils.convertDpToPixel(8f);
        return mLegend.getFormSize() + formToText + mLegendPaint.measureText(item.label) + between;
    }

    private float legendLineHeight() {
        mLegendPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mLegend.getFormSize()) + Utils.convertDpToPixel(2f);
    }

    /** Height (px) the legend takes when drawn above or below the content; 0 when inside or disabled. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            return 0f;
        }
        int lines = legendLines(getWidth() - 2 * mLegend.getXOffset()).size();
        return lines == 0 ? 0f : lines * legendLineHeight() + mLegend.getYOffset() * 2;
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float maxWidth = getWidth() - 2 * mLegend.getXOffset();
        List<List<LegendItem>> lines = legendLines(maxWidth);
        if (lines.isEmpty()) {
            return;
        }
        float lineHeight = legendLineHeight();
        float total = lines.size() * lineHeight;
        float top;
        boolean inside = mLegend.isDrawInsideEnabled();
        RectF content = mViewPortHandler.getContentRect();
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = inside ? content.top + mLegend.getYOffset() : mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - total) / 2f;
                break;
            default:
                top = inside ? content.bottom - total - mLegend.getYOffset() : getHeight() - total - mLegend.getYOffset();
                break;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float form = mLegend.getFormSize();
        float formToText = Utils.convertDpToPixel(5f);
        for (List<LegendItem> line : lines) {
            float width = 0f;
            for (LegendItem item : line) {
                width += legendItemWidth(item);
            }
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = (getWidth() - width) / 2f;
                    break;
                case RIGHT:
                    x = getWidth() - width - mLegend.getXOffset();
                    break;
                default:
                    x = mLegend.getXOffset();
                    break;
            }
            float centerY = top + lineHeight / 2f;
            for (LegendItem item : line) {
                mLegendPaint.setStyle(Paint.Style.FILL);
                mLegendPaint.setColor(item.color);
                // Every legend form is drawn as a filled square here, whatever form the legend is
                // set to, unlike the library's legend renderer, which also draws circles and
                // lines.
                c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mLegendPaint);
                mLegendPaint.setColor(mLegend.getTextColor());
                c.drawText(item.label, x + form + formToText, centerY - (fm.ascent + fm.descent) / 2f, mLegendPaint);
                x += legendItemWidth(item);
            }
            top += lineHeight;
        }
    }

    /** Draws the marker at each highlighted value. */
    protected void drawMarkers(Canvas c) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        // Each highlight gets a marker here with no check of the marker-enabled flag, the
        // animation phase or whether the point lies in the content area, all of which the library
        // checks before drawing.
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            if (e == null) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(c, h.getDrawX(), h.getDrawY());
        }
    }
}
