/*
 * Draws a pair of axes out from the view's center: a line pointing left labeled "Y" and a line
 * pointing up labeled "X", each ending in a filled triangular arrowhead. The line lengths come
 * from two dimension attributes and default to 80 px. Sizes written in dp are converted through
 * the screen density, while the arrowhead offsets are fixed pixel counts.
 */
package com.elrivel.netofthings.eocd_new;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.elrivel.netofthings.R;

public class AxisArrowView extends View {
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float width;
    private float height;
    /**
     * Read once when the view is constructed and used by dip2px for every later conversion.
     */
    private final float scale = getResources().getDisplayMetrics().density;

    public AxisArrowView(Context context) {
        // This constructor delegates so paint setup runs and width and height take their defaults.
        this(context, null);
    }

    public AxisArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The stroke width applies to the axis lines, while FILL fills the arrowheads and the
        // label glyphs.
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#1a1a1a"));
        paint.setTextSize(dip2px(16));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AxisArrowView);
        // Attribute index 1 sets the length of the left line and index 0 sets the upward one; both
        // default to 80 px, and getDimension returns the value already converted to pixels.
        width = typedArray.getDimension(1, 80);
        height = typedArray.getDimension(0, 80);
        typedArray.recycle();
        Log.e("TAGGG","width === " + width);
        Log.e("TAGGG","height === " + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both axes are anchored at the center, so they only fit when the view extends past width
        // and height, plus the arrowhead and label, in each direction from that point.
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        canvas.drawLine(cx, cy, cx - width, cy, paint);//--往左
        {
            float[] points = new float[6];
            // The tip sits 3 px beyond the line end; for example, with a 200 px wide view and
            // width 80, the line runs from 100 to 20, the tip lands at 17 and the base at 37.
            float x1 = cx - width - 3;
            float y1 = cy;
            points[0] = x1;
            points[1] = y1;
            points[2] = x1 + 20;
            points[3] = y1 - 12;
            points[4] = x1 + 20;
            points[5] = y1 + 12;
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.close();
            canvas.drawPath(path, paint);
            // The label is drawn about 10 dp left of the tip and 5 dp lower, so at density 2 it
            // starts 20 px left of the tip.
            canvas.drawText("Y", x1 - dip2px(5) - dip2px(5), y1 + dip2px(5), paint);


        }
        canvas.drawLine(cx, cy, cx, cy - height, paint);//|向上
        {
            float[] points = new float[6];
            float x1 = cx;
            // Mirrors the left arrow: the tip sits 3 px above the line end and the base is 20 px
            // below it, spanning 24 px across.
            float y1 = cy - height - 3;
            points[0] = x1 - 12;
            points[1] = y1 + 20;
            points[2] = x1;
            points[3] = y1;
            points[4] = x1 + 12;
            points[5] = y1 + 20;
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.close();
            canvas.drawPath(path, paint);
            canvas.drawText("X", x1 - dip2px(5), y1 - dip2px(5), paint);


        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rounds to the nearest pixel; for example, 16 dp at density 2.0 gives (int)(32 + 0.5) = 32.
     */
    private int dip2px(float dpValue) {
        return (int) (dpValue * scale + 0.5f);
    }
}
