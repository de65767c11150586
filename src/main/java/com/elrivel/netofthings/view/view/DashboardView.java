/*
 * Draws a grey 240° track, a blue arc and needle for the current velocity, and the number in the
 * middle. Each setter stores its value and invalidates the view to redraw it.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Speed gauge: a 240° dial from 0 to max with a needle at the current velocity and its value. */
public class DashboardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int max = 100;
    private int velocity;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public int getVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
        invalidate();
    }

    /** Animation property "speedAnim". */
    public void setSpeedAnim(int velocity) {
        setVelocity(velocity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 8 px inset keeps the 8 px stroke inside the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - 8;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arc.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xFFCCCCCC);
        // With Android's clockwise angles, starting at 150° leaves the gap at the bottom, and the
        // track ends at 30°.
        canvas.drawArc(arc, 150, 240, false, paint);
        // Velocity is capped at max, and a max of 0 or less gives no sweep; velocity 50 of max 100
        // gives 120°, and 150 of 100 gives the full 240°.
        float sweep = max <= 0 ? 0 : 240f * Math.min(velocity, max) / max;
        paint.setColor(0xFF0747FC);
        canvas.drawArc(arc, 150, sweep, false, paint);
        double a = Math.toRadians(150 + sweep);
        // The needle points at the arc's end at 80% of the radius; a sweep of 120 gives 270°,
        // straight up.
        canvas.drawLine(cx, cy, cx + (float) (r * 0.8 * Math.cos(a)), cy + (float) (r * 0.8 * Math.sin(a)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        // The shown number is the raw velocity, not capped, drawn below the centre.
        canvas.drawText(String.valueOf(velocity), cx, cy + r / 2, paint);
    }
}
