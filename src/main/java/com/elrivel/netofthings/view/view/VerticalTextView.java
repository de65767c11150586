/*
 * Draws a text view turned a quarter turn by measuring with width and height swapped, swapping the
 * frame back, and rotating the canvas before the normal text drawing runs. The constructor picks
 * the turn direction from the vertical gravity, and draw reads that choice on every pass.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    /**
     * True turns the text 90 degrees clockwise; false turns it counter-clockwise.
     */
    final boolean topDown;

    public VerticalTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final int gravity = getGravity();
        // Bottom gravity selects the counter-clockwise turn and is rewritten to top with the
        // horizontal bits kept. For example, bottom|center_horizontal becomes
        // top|center_horizontal with topDown false.
        if (Gravity.isVertical(gravity)
                && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else
            topDown = true;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The specs are passed in swapped order so the text is sized as if lying flat, and the
        // result is swapped back for the parent.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected boolean setFrame(final int l, final int t, final int r, final int b) {
        // The parent lays out the rotated size; the frame is stored with its sides swapped back.
        // For example, a box 40 wide and 200 tall becomes a frame 200 wide and 40 tall, so
        // getWidth and getHeight report the flat text size.
        return super.setFrame(l, t, l + (b - t), t + (r - l));
    }

    @Override
    public void draw(final Canvas canvas) {
        // Translating before rotating moves the origin to the corner where the turned text begins:
        // the right edge for the clockwise turn, the bottom edge for the other.
        if (topDown) {
            canvas.translate(getHeight(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getWidth());
            canvas.rotate(-90);
        }

        // The clip is in rotated coordinates, and it is intersected with any clip already set on
        // the canvas.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.draw(canvas);
    }
}
