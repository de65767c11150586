// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarLineChartBase): charts with an x axis and two y axes, grid, limit lines, zoom and pan.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDrawBorders;
    protected Paint mBorderPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mLimitLinePaint;
    protected Paint mHighlightPaint;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;
    private boolean mScaling;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(1.4f, 1.4f, e.getX(), e.getY());
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float sx = detector.getCurrentSpanX() > 0 && detector.getPreviousSpanX() > 0
                        ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : detector.getScaleFactor();
                float sy = detector.getCurrentSpanY() > 0 && detector.getPreviousSpanY() > 0
                        ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : detector.getScaleFactor();
                zoomBy(sx, sy, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // ---------------------------------------------------------------- parts

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Draws a frame around the content. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    // ---------------------------------------------------------------- ranges and offsets

    @Override
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(dataXMin(), dataXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mXAxis.computeLabels();
        mAxisLeft.computeLabels();
        mAxisRight.computeLabels();
    }

    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (float v : axis.mEntries) {
            max = Math.max(max, mAxisLabelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return axis.requiredWidth(max);
    }

    private float xLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent + mXAxis.getYOffset() * 2;
    }

    @Override
    protected void calculateOffsets() {
        // In this stub, offsets are a 10 dp base plus label and legend space, whereas
        // MPAndroidChart takes each side as the larger of its computed offset and a 15 dp minimum.
        float base = Utils.convertDpToPixel(10f);
        float left = base + mExtraLeftOffset + labelWidth(mAxisLeft);
        float right = base + mExtraRightOffset + labelWidth(mAxisRight);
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
        // Any position other than BOTTOM reserves label space at the top here, whereas
        // MPAndroidChart reserves both sides for BOTH_SIDED and no space for the inside positions.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom += xLabelHeight();
        } else {
            top += xLabelHeight();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareMatrices();
    }

    private void prepareMatrices() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisRange(),
                mAxisLeft.getAxisRange(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisRange(),
                mAxisRight.getAxisRange(), mAxisRight.getAxisMinimum());
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // This stub computes ranges and offsets again on every draw, so changed data are ranged at
        // the next invalidate. MPAndroidChart computes them in notifyDataSetChanged instead.
        calcMinMax();
        calculateOffsets();

        RectF content = mViewPortHandler.getContentRect();
        drawGridAndAxisLines(canvas, content);

        int clip = canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        drawLimitLines(canvas, content);
        // Highlights are drawn here for every chart type as a crosshair in one fixed colour. In
        // MPAndroidChart the renderer draws them with each data set's highlight colour, and
        // BarChart shades the bar instead.
        drawHighlights(canvas, content);
        canvas.restoreToCount(clip);

        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawAxisLabels(canvas, content);
        if (mDrawBorders) {
            // The border is drawn over the data and labels here, whereas MPAndroidChart draws it
            // with the grid background before the data.
            canvas.drawRect(content, mBorderPaint);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridAndAxisLines(Canvas c, RectF content) {
        float[] pt = new float[2];
        Transformer trans = mLeftAxisTransformer;
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(1f);
            for (float v : mXAxis.mEntries) {
                pt[0] = v;
                pt[1] = 0f;
                trans.pointValuesToPixel(pt);
                if (pt[0] >= content.left && pt[0] <= content.right) {
                    c.drawLine(pt[0], content.top, pt[0], content.bottom, mGridPaint);
                }
            }
        }
        drawYGrid(c, content, mAxisLeft, mLeftAxisTransformer);
        drawYGrid(c, content, mAxisRight, mRightAxisTransformer);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            c.drawLine(content.left, y, content.right, y, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisLeft.getAxisLineColor());
            c.drawLine(content.left, content.top, content.left, content.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisRight.getAxisLineColor());
            c.drawLine(content.right, content.top, content.right, content.bottom, mGridPaint);
        }
    }

    private void drawYGrid(Canvas c, RectF content, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] pt = new float[2];
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(1f);
        for (float v : axis.mEntries) {
            pt[0] = 0f;
            pt[1] = v;
            trans.pointValuesToPixel(pt);
            if (pt[1] >= content.top && pt[1] <= content.bottom) {
                c.drawLine(content.left, pt[1], content.right, pt[1], mGridPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas c, RectF content) {
        float[] pt = new float[2];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = bottom ? content.bottom + mXAxis.getYOffset() - fm.ascent : content.top - mXAxis.getYOffset() - fm.descent;
            for (float v : mXAxis.mEntries) {
                pt[0] = v;
                pt[1] = 0f;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                if (pt[0] >= content.left - 1 && pt[0] <= content.right + 1) {
                    c.drawText(mXAxis.getFormattedLabel(v), pt[0], y, mAxisLabelPaint);
                }
            }
        }
        drawYLabels(c, content, mAxisLeft, mLeftAxisTransformer, true);
        drawYLabels(c, content, mAxisRight, mRightAxisTransformer, false);
    }

    private void drawYLabels(Canvas c, RectF content, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        float[] pt = new float[2];
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float gap = Utils.convertDpToPixel(5f);
        float x = left ? content.left - gap : content.right + gap;
        for (float v : axis.mEntries) {
            pt[0] = 0f;
            pt[1] = v;
            trans.pointValuesToPixel(pt);
            if (pt[1] >= content.top - 1 && pt[1] <= content.bottom + 1) {
                c.drawText(axis.getFormattedLabel(v), x, pt[1] - (fm.ascent + fm.descent) / 2f, mAxisLabelPaint);
            }
        }
    }

    private void drawLimitLines(Canvas c, RectF content) {
        float[] pt = new float[2];
        if (mXAxis.isEnabled()) {
            for (LimitLine l : new ArrayList<>(mXAxis.getLimitLines())) {
                if (!l.isEnabled()) {
                    continue;
                }
                pt[0] = l.getLimit();
                pt[1] = 0f;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                drawLimitLine(c, l, pt[0], content.top, pt[0], content.bottom);
                drawLimitLabel(c, l, content, pt[0], true);
            }
        }
        drawYLimitLines(c, content, mAxisLeft, mLeftAxisTransformer);
        drawYLimitLines(c, content, mAxisRight, mRightAxisTransformer);
    }

    private void drawYLimitLines(Canvas c, RectF content, YAxis axis, Transformer trans) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] pt = new float[2];
        for (LimitLine l : new ArrayList<>(axis.getLimitLines())) {
            if (!l.isEnabled()) {
                continue;
            }
            pt[0] = 0f;
            pt[1] = l.getLimit();
            trans.pointValuesToPixel(pt);
            drawLimitLine(c, l, content.left, pt[1], content.right, pt[1]);
            drawLimitLabel(c, l, content, pt[1], false);
        }
    }

    private void drawLimitLine(Canvas c, LimitLine l, float x1, float y1, float x2, float y2) {
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setColor(l.getLineColor());
        mLimitLinePaint.setStrokeWidth(l.getLineWidth());
        mLimitLinePaint.setPathEffect(l.getDashPathEffect());
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        c.drawPath(path, mLimitLinePaint);
        mLimitLinePaint.setPathEffect(null);
    }

    /** Draws the label beside the line at pos (x of a vertical line, y of a horizontal one). */
    private void drawLimitLabel(Canvas c, LimitLine l, RectF content, float pos, boolean vertical) {
        String label = l.getLabel();
        if (label == null || label.isEmpty()) {
            return;
        }
        mLimitLinePaint.setStyle(l.getTextStyle());
        mLimitLinePaint.setStrokeWidth(0.5f);
        mLimitLinePaint.setColor(l.getTextColor());
        mLimitLinePaint.setTextSize(l.getTextSize());
        mLimitLinePaint.setTypeface(l.getTypeface());
        Paint.FontMetrics fm = mLimitLinePaint.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        float gap = l.getLineWidth() + l.getXOffset();
        LimitLine.LimitLabelPosition p = l.getLabelPosition();
        boolean right = p == LimitLine.LimitLabelPosition.RIGHT_TOP || p == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
        boolean top = p == LimitLine.LimitLabelPosition.LEFT_TOP || p == LimitLine.LimitLabelPosition.RIGHT_TOP;
        float x;
        float y;
        if (vertical) {
            mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = right ? pos + gap : pos - gap;
            y = top ? content.top + l.getYOffset() - fm.ascent : content.bottom - l.getYOffset() - fm.descent;
        } else {
            mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = right ? content.right - l.getXOffset() : content.left + l.getXOffset();
            y = top ? pos - l.getYOffset() - fm.descent : pos + l.getYOffset() + textH - fm.descent;
        }
        c.drawText(label, x, y, mLimitLinePaint);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    private void drawHighlights(Canvas c, RectF content) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            if (e == null) {
                continue;
            }
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            h.setDraw((float) px.x, (float) px.y);
            c.drawLine((float) px.x, content.top, (float) px.x, content.bottom, mHighlightPaint);
            c.drawLine(content.left, (float) px.y, content.right, (float) px.y, mHighlightPaint);
        }
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    items.add(new LegendItem(set.getLabel(), set.getColor()));
                }
            }
        }
        return items;
    }

    // ---------------------------------------------------------------- selection and gestures

    @Override
    protected Entry entryFor(Highlight h) {
        if (mData == null || h == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // An entry matches only on exact x and y here, whereas MPAndroidChart also accepts any
            // y when the highlight's y is NaN.
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** The entry nearest to the touch point: nearest in x within each set, then nearest on screen. */
    protected Highlight highlightAt(float x, float y) {
        // This stub gives null for touches outside the content rect and sets no distance limit,
        // whereas MPAndroidChart drops a match farther than its maximum highlight distance, 500 dp
        // by default.
        if (!hasData() || !mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        Highlight best = null;
        double bestDist = Double.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            double xValue = trans.getValuesByTouchPoint(x, y).x;
            Entry nearest = null;
            double dx = Double.MAX_VALUE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double d = Math.abs(e.getX() - xValue);
                if (d < dx) {
                    dx = d;
                    nearest = e;
                }
            }
            if (nearest == null) {
                continue;
            }
            MPPointD px = trans.getPixelForValues(nearest.getX(), nearest.getY());
            double dist = Math.hypot(px.x - x, px.y - y);
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(nearest.getX(), nearest.getY(), s);
                best.setDraw((float) px.x, (float) px.y);
            }
        }
        return best;
    }

    private void onTap(float x, float y) {
        Highlight h = highlightAt(x, y);
        Highlight current = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
        if (h == null || h.equalTo(current)) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    /** Zooms by the factors around the pixel position. */
    public void zoomBy(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentTop());
        mViewPortHandler.refresh(m);
        invalidate();
    }

    private void panBy(float dx, float dy) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(dx, dy);
        mViewPortHandler.refresh(m);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mScaling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScaling = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging pans only while zoomed in here. When fully zoomed out, MPAndroidChart
                // highlights per drag instead, and it also flings after release, which this stub
                // does not.
                if (!mScaling && event.getPointerCount() == 1
                        && (mViewPortHandler.getScaleX() > 1f || mViewPortHandler.getScaleY() > 1f)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    panBy(event.getX() - mLastX, event.getY() - mLastY);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScaling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return true;
    }
}
