/*
 * Draws the strings in a vertical column centred on the selected index, with two lines framing the
 * middle row, and moves the selection by whole rows as the user drags. The style setters only
 * store values. updatePaint copies them into the three Paint objects, so it must be called after
 * the setters before their changes show. The touch handler and onDraw share the selected index and
 * the row height, which is twice the text size.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A vertical wheel of texts; the one between the two lines is selected. Dragging moves the selection. */
public class PickerView extends View {
    private final Paint checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private String[] texts = new String[0];
    private int checkedColor = 0xFF000000;
    private int notCheckedColor = 0xFF7F7F7F;
    private int textSize = 40;
    private float lineWidth = 2;
    /**
     * This is the index of the centred row, and onDraw places every other text relative to it.
     */
    private int selected;
    /**
     * Holds the Y of the touch-down or of the last whole-row step, so drag distance is measured
     * from that point.
     */
    private float downY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updatePaint();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
    }

    public void setNotCheckedColor(int color) {
        notCheckedColor = color;
    }

    public void setTextSezi(int size) {
        textSize = size;
    }

    public void setDefaultIndex(int index) {
        selected = index;
        invalidate();
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Applies the colours, text size and line width set before. */
    public void updatePaint() {
        checkedPaint.setColor(checkedColor);
        checkedPaint.setTextSize(textSize);
        checkedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(notCheckedColor);
        // Unselected texts are drawn at 80% of the selected size.
        otherPaint.setTextSize(textSize * 0.8f);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(notCheckedColor);
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setTextString(String[] texts) {
        this.texts = texts;
        // When the new list is shorter, the selection is pulled back to its last entry; an empty
        // array leaves it at 0 because Math.max(0, -1) is 0.
        if (selected >= texts.length) selected = Math.max(0, texts.length - 1);
        invalidate();
    }

    public int getSelectedTextIndex() {
        return selected;
    }

    private float rowHeight() {
        return textSize * 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Dragging upward makes the Y difference positive, which moves to later entries. The
            // cast truncates toward zero, so with textSize 40 (row height 80) a 100 px upward drag
            // gives 1 row.
            int rows = (int) ((downY - event.getY()) / rowHeight());
            if (rows != 0 && texts.length > 0) {
                selected = Math.max(0, Math.min(texts.length - 1, selected + rows));
                // The reference moves to the current point only after a step, so the 20 px beyond
                // the whole row in the example above are dropped. While rows stays 0, the
                // reference stays put, so small moves add up.
                downY = event.getY();
                invalidate();
            }
        }
        // Returning true for ACTION_DOWN claims the gesture, so the MOVE and UP events keep
        // arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float h = rowHeight();
        // The two lines sit half a row above and half a row below the vertical centre, enclosing
        // the selected text.
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, linePaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, linePaint);
        for (int i = 0; i < texts.length; i++) {
            // Each index away from the selection shifts the text by one row. The extra third of
            // the text size lowers the baseline so that the glyphs sit near the centre line.
            float y = cy + (i - selected) * h + textSize / 3f;
            // Texts outside the view are skipped, with one text size of slack below the bottom
            // edge.
            if (y < 0 || y > getHeight() + textSize) continue;
            canvas.drawText(texts[i], getWidth() / 2f, y, i == selected ? checkedPaint : otherPaint);
        }
    }
}
