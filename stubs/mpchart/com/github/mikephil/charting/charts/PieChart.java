// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.PieChart): a pie of the slices of one data set, tap to select a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels;
    private boolean mDrawHole;
    private boolean mRotationEnabled;
    private float mRotationAngle;
    private Paint mSlicePaint;
    private Paint mSpacePaint;
    private Paint mHolePaint;
    private Paint mValuePaint;
    private Paint mEntryLabelPaint;
    private float mDownX;
    private float mDownY;
    private float mDownAngle;
    private boolean mMoved;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawEntryLabels = true;
        mDrawHole = true;
        mRotationEnabled = true;
        mRotationAngle = 270f;
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mSpacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSpacePaint.setStyle(Paint.Style.STROKE);
        mSpacePaint.setColor(Color.WHITE);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /** Whether each slice shows its entry label. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Whether the pie has a hole in the middle. */
    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Whether dragging rotates the pie. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void calcMinMax() {
        // A pie has no axes.
    }

    @Override
    protected void calculateOffsets() {
        float base = Utils.convertDpToPixel(5f);
        float top = base + mExtraTopOffset;
        float bottom = base + mExtraBottomOffset;
        float legend = legendHeight();
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top += legend;
                break;
            case BOTTOM:
                bottom += legend;
                break;
            default:
                break;
        }
        mViewPortHandler.restrainViewPort(base + mExtraLeftOffset, top, base + mExtraRightOffset, bottom);
    }

    private PieDataSet dataSet() {
        return mData == null ? null : mData.getDataSet();
    }

    /** The pie's circle, leaving room for a selected slice to move out. */
    private RectF circleBox() {
        RectF content = mViewPortHandler.getContentRect();
        PieDataSet set = dataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        float cx = content.centerX();
        float cy = content.centerY();
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    /** Sweep of each slice in degrees, scaled by the animation phase. */
    private float[] sweeps() {
        PieDataSet set = dataSet();
        float sum = mData.getYValueSum();
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length; i++) {
            float v = Math.abs(set.getEntryForIndex(i).getValue());
            sweeps[i] = sum == 0f ? 0f : v / Math.abs(sum) * 360f * mAnimator.getPhaseX();
        }
        return sweeps;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        PieDataSet set = dataSet();
        RectF box = circleBox();
        float radius = box.width() / 2f;
        float cx = box.centerX();
        float cy = box.centerY();
        float[] sweeps = sweeps();
        int selected = mIndicesToHighlight == null ? -1 : (int) mIndicesToHighlight[0].getX();

        float angle = mRotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f) {
                RectF slice = new RectF(box);
                float mid = (float) Math.toRadians(angle + sweeps[i] / 2f);
                if (i == selected) {
                    slice.offset((float) Math.cos(mid) * set.getSelectionShift(), (float) Math.sin(mid) * set.getSelectionShift());
                }
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(slice, angle, sweeps[i], true, mSlicePaint);
                // The slice space is drawn as a white line from the centre along each slice's
                // start edge, unlike the library, which narrows each slice to leave a transparent
                // gap.
                if (set.getSliceSpace() > 0f && sweeps.length > 1) {
                    mSpacePaint.setStrokeWidth(set.getSliceSpace());
                    float a = (float) Math.toRadians(angle);
                    canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (radius + set.getSelectionShift()),
                            cy + (float) Math.sin(a) * (radius + set.getSelectionShift()), mSpacePaint);
                }
            }
            angle += sweeps[i];
        }
        // Only the hole is drawn; the library by default also draws a translucent ring slightly
        // larger than the hole, which this stub never draws.
        float holeRadius = mDrawHole ? radius * 0.5f : 0f;
        if (mDrawHole) {
            canvas.drawCircle(cx, cy, holeRadius, mHolePaint);
        }
        drawSliceTexts(canvas, set, sweeps, radius, holeRadius, cx, cy);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawSliceTexts(Canvas c, PieDataSet set, float[] sweeps, float radius, float holeRadius, float cx, float cy) {
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // Values outside the slices are only pushed 12dp beyond the radius, with no connecting
        // lines, unlike the library, which draws value lines to outside labels.
        float textRadius = outside ? radius + Utils.convertDpToPixel(12f)
                : mDrawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
        float angle = mRotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float mid = (float) Math.toRadians(angle + sweeps[i] / 2f);
            angle += sweeps[i];
            if (sweeps[i] <= 0f) {
                continue;
            }
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            boolean value = set.isDrawValuesEnabled();
            boolean label = mDrawEntryLabels && e.getLabel() != null;
            if (value) {
                String text = set.getValueFormatter().getPieLabel(e.getValue(), e);
                float baseline = label ? y - fm.descent : y - (fm.ascent + fm.descent) / 2f;
                c.drawText(text, x, baseline, mValuePaint);
            }
            if (label) {
                float baseline = value ? y + lineHeight - fm.descent : y - (fm.ascent + fm.descent) / 2f;
                c.drawText(e.getLabel(), x, baseline, mEntryLabelPaint);
            }
        }
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = dataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                // Entries with a null or empty label are left out of the legend, and no item is
                // added for the data set's own label; the library lists every entry and also adds
                // the data set label.
                if (label != null && !label.isEmpty()) {
                    items.add(new LegendItem(label, set.getColor(i)));
                }
            }
        }
        return items;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        PieDataSet set = dataSet();
        int index = h == null ? -1 : (int) h.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** Index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        RectF box = circleBox();
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        if (Math.hypot(dx, dy) > box.width() / 2f) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float[] sweeps = sweeps();
        float start = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (rel >= start && rel < start + sweeps[i]) {
                return i;
            }
            start += sweeps[i];
        }
        return -1;
    }

    private float angleAt(float x, float y) {
        RectF box = circleBox();
        return (float) Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownAngle = angleAt(mDownX, mDownY) - mRotationAngle;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                }
                if (mMoved && mRotationEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    mRotationAngle = angleAt(event.getX(), event.getY()) - mDownAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag only rotates while the finger moves; unlike the library's default, the
                // pie keeps no fling momentum after release.
                if (!mMoved) {
                    int index = sliceAt(event.getX(), event.getY());
                    Highlight current = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
                    if (index < 0 || (current != null && (int) current.getX() == index)) {
                        highlightValue(null, true);
                    } else {
                        PieEntry e = dataSet().getEntryForIndex(index);
                        Highlight h = new Highlight(index, e.getValue(), 0);
                        h.setDraw(event.getX(), event.getY());
                        highlightValue(h, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
