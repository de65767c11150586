/*
 * Renders a radio button as a circle in a fixed square, with no button drawable and clicks turned
 * off, so the checked state is changed only through code.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A page indicator dot: a RadioButton drawn as a filled circle when checked, a ring otherwise. */
public class RadioButtonIndicator extends androidx.appcompat.widget.AppCompatRadioButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public RadioButtonIndicator(Context context) {
        super(context);
        setButtonDrawable(null);
        setClickable(false);
        // The size is eight density-independent pixels. At density 2 it is 16 px, the view
        // measures 32 px square, and the circle has radius 8.
        size = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF0747FC);
        paint.setStrokeWidth(size / 8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always reports the same square.
        setMeasuredDimension(size * 2, size * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(isChecked() ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(size, size, size / 2f, paint);
    }
}
