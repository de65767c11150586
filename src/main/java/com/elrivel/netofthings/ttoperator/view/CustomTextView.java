/*
 * Draws an LCD-like monospace character grid itself, centered in the view: a big layout of 16
 * columns by 4 lines or a small one of 20 columns by 8 lines. setText(content, type, cursorType,
 * cursorPos) stores the content and then sets the platform text to a single space as a marker,
 * which triggers a redraw. onDraw lets the TextView draw that space, then drawText places each
 * character in cells. Characters below 256 fill one cell; others fill two and are drawn larger.
 * When cursorType is 1, the one-cell character at cursorPos is drawn white on a black cell. Width
 * and height come from onSizeChanged, so layout must happen before drawing.
 */
package com.elrivel.netofthings.ttoperator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    private static final String TAG = "CustomTextView";

    /**
     * Density read once at construction and used by dip2px to turn dp sizes into pixels.
     */
    private final float scale = getResources().getDisplayMetrics().density;

    private String content;
    private int sizeType;
    private int height;
    private int width;
    private int cursorType;
    private Point cursorPos;

    public static final int TYPE_BIG_FONT = 0;
    public static final int TYPE_SMALL_FONT = 1;

    private Paint bPaint, sPaint;
    private Paint.FontMetrics bFm, sFm;
    /**
     * TextWidth is one cell, measured from "O" at 26 dp. WordWidth is a wide glyph measured at 30
     * dp. WordLeading centers that glyph across two cells.
     */
    private int bTextHeight, bTextWidth, bWordWidth, bWordLeading;
    private int sTextHeight, sTextWidth, sWordWidth, sWordLeading;
    private int sPadding, bPadding;


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        //size 26
        bPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bPaint.setColor(Color.BLACK);
        bPaint.setTypeface(Typeface.MONOSPACE);
        bPaint.setTextSize(dip2px(26));
        bFm = bPaint.getFontMetrics();
        //+2  防止有空隙
        bTextHeight = (int) (Math.ceil(bFm.descent - bFm.ascent)+2);

        bTextWidth = (int) Math.ceil(bPaint.measureText("O"));
        // The paint is left at 30 dp here. drawText sets the size again before each character.
        bPaint.setTextSize(dip2px(30));
        bWordWidth = (int)Math.ceil(bPaint.measureText("国"));
        // With bTextWidth 40 and bWordWidth 70 this gives (80 - 70) / 2 = 5 px.
        bWordLeading = (2 * bTextWidth - bWordWidth) / 2;

        //size 20
        sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        sPaint.setColor(Color.BLACK);
        sPaint.setTypeface(Typeface.MONOSPACE);
        sPaint.setTextSize(dip2px(20));
        sFm = sPaint.getFontMetrics();
        sTextHeight = (int) (Math.ceil(sFm.descent - sFm.ascent)+2);

        sTextWidth = (int) Math.ceil(sPaint.measureText("O"));
        sPaint.setTextSize(dip2px(24));
        sWordWidth = (int)Math.ceil(sPaint.measureText("国"));
        sWordLeading = (2 * sTextWidth - sWordWidth) / 2;
        // Defaults only; each draw recomputes both from the view height.
        sPadding = dip2px(5);
        bPadding = dip2px(10);
    }

    public void setText(String content, int type, int cursorType, Point cursorPos) {
        this.content = content;
        this.sizeType = type;
        this.cursorType = cursorType;
        this.cursorPos = cursorPos;
        // Empty content sets an empty text, so drawText finds no marker and draws nothing of its
        // own.
        if (content.isEmpty()){
            setText("");
        }else {
            //使用系统的setText 可以触发一系列的系统会调，重写draw方法，防止到系统setText 导致死循环
            setText(" ");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // Returns early for null or empty content, or when the view's text is not the same
        // single-space marker object set above.
        if (content == null || content.isEmpty() || getText() != " ") {
            return;
        }
        if (sizeType == TYPE_BIG_FONT) {
            // Sixteen one-cell columns, centered horizontally; a negative startX is possible if
            // the view is narrower.
            int contentWidth = bTextWidth * 16;
            int startX = (width - contentWidth) / 2;

            int contentHeight = bTextHeight * 4;
            // The spare height is split into 7 parts. For example, height 400 with a 40 px line
            // leaves 240 / 7 = 34. bPadding is capped at its default and recomputed on each draw.
            int padding = (height - contentHeight) / 7;
            bPadding = Math.min(padding, dip2px(10));
            contentHeight += 3 * bPadding;
            int startY = (height - contentHeight) / 2;
            char[] mChars = content.toCharArray();
            int startXTemp = 0;
            int line = 0;
            int startYTemp = startY;
            for (int i = 0; i < mChars.length; i++) {

                if (mChars[i] == '\n') {
                    //换行
                    startXTemp = 0;
                    line++;
                    // startYTemp is the top of the line, used for the cursor rectangle. bottom
                    // below is the baseline.
                    startYTemp = startY + (bTextHeight + bPadding) * line;
                    continue;
                }
                //第line行，最底部的位置
                int bottom = (int) ((startY + (bTextHeight + bPadding) * line) + bTextHeight - bFm.descent);
                char mChar = mChars[i];
                // Shifts these glyphs down by a fraction of the line height: with bTextHeight 45,
                // '>' moves 3 px and '*' moves 9 px.
                if (mChar == '>' || mChar == '<') {
                    bottom += (bTextHeight / 15);
                } else if (mChar == '*') {
                    bottom += (bTextHeight / 5);
                }
                // Size is set on every character because the arrow and wide branches change it.
                if (mChar < 256) {
                    bPaint.setTextSize(dip2px(26));
                    // Compares cell column and line, so cursorPos must not be null whenever
                    // cursorType is 1.
                    if (cursorType == 1 && cursorPos.equals(startXTemp, line)) {
                        bPaint.setColor(Color.BLACK);
                        canvas.drawRect(new Rect(startX + bTextWidth * startXTemp, startYTemp, startX + bTextWidth * (startXTemp + 1), startYTemp + bTextHeight), bPaint);
                        bPaint.setColor(Color.WHITE);
                        canvas.drawText(mChars, i, 1, startX + bTextWidth * startXTemp, bottom, bPaint);
                    } else {
                        bPaint.setColor(Color.BLACK);
                        canvas.drawText(mChars, i, 1, startX + bTextWidth * startXTemp, bottom, bPaint);
                    }
                    startXTemp++;
                } else if (mChar == 8595 || mChar == 8593) {
                    bPaint.setTextSize(dip2px(18));
                    if (cursorType == 1 && cursorPos.equals(startXTemp, line)) {
                        bPaint.setColor(Color.BLACK);
                        canvas.drawRect(new Rect(startX + bTextWidth * startXTemp, startYTemp, startX + bTextWidth * (startXTemp + 1), startYTemp + bTextHeight), bPaint);
                        bPaint.setColor(Color.WHITE);
                        canvas.drawText(mChars, i, 1, startX + bTextWidth * startXTemp, bottom, bPaint);
                    } else {
                        bPaint.setColor(Color.BLACK);
                        canvas.drawText(mChars, i, 1, startX + bTextWidth * startXTemp, bottom, bPaint);
                    }
                    startXTemp++;
                } else {
                    // Wide characters take two cells and are never drawn with the cursor
                    // highlight.
                    bPaint.setTextSize(dip2px(30));
                    bPaint.setColor(Color.BLACK);
                    canvas.drawText(mChars, i, 1, startX + bTextWidth * startXTemp + bWordLeading, bottom, bPaint);
                    startXTemp += 2;
                }
            }
        } else {
            // The small layout has 20 columns and 8 lines. The spare height is split into 11
            // parts, with 7 gaps between lines.
            int contentWidth = sTextWidth * 20;
            int startX = (width - contentWidth) / 2;

            int contentHeight = sTextHeight * 8;
            // For example, height 400 with a 30 px line leaves 160 / 11 = 14, then it is capped at
            // 5 dp.
            int padding = (height - contentHeight) / 11;
            sPadding = Math.min(padding, dip2px(5));
            contentHeight += 7 * sPadding;
            int startY = (height - contentHeight) / 2;
            char[] mChars = content.toCharArray();
            int startXTemp = 0;
            int line = 0;
            int startYTemp = startY;
            for (int i = 0; i < mChars.length; i++) {
                if (mChars[i] == '\n') {
                    startXTemp = 0;
                    line++;
                    startYTemp = startY + (sTextHeight + sPadding) * line;
                    continue;
                }
                // This layout has no arrow branch, so arrows fall into the two-cell branch below.
                int bottom = (int) (startY + (sTextHeight + sPadding) * line + sTextHeight - sFm.descent);
                char mChar = mChars[i];
                if (mChar == '>' || mChar == '<') {
                    bottom += (sTextHeight / 15);
                } else if (mChar == '*') {
                    bottom += (sTextHeight / 5);
                }
                if (mChar < 256) {
                    sPaint.setTextSize(dip2px(20));
                    if (cursorType == 1 && cursorPos.equals(startXTemp, line)) {
                        sPaint.setColor(Color.BLACK);
                        canvas.drawRect(new Rect(startX + sTextWidth * startXTemp, startYTemp, startX + sTextWidth * (startXTemp + 1), startYTemp + sTextHeight), sPaint);
                        sPaint.setColor(Color.WHITE);
                        canvas.drawText(mChars, i, 1, startX + sTextWidth * startXTemp, bottom, sPaint);
                    } else {
                        sPaint.setColor(Color.BLACK);
                        canvas.drawText(mChars, i, 1, startX + sTextWidth * startXTemp, bottom, sPaint);
                    }
                    startXTemp++;
                } else {
                    sPaint.setTextSize(dip2px(24));
                    sPaint.setColor(Color.BLACK);
                    canvas.drawText(mChars, i, 1, startX + sTextWidth * startXTemp + sWordLeading, bottom, sPaint);
                    startXTemp += 2;
                }
            }
        }
    }

    /**
     * Returns the big-layout height whatever sizeType is.
     */
    public float getTextHeight() {
        return bTextHeight;
    }

    public float getTextPadding() {
        // Reflects the value from the last big-layout draw, or the 10 dp default before one.
        return bPadding;
    }

    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel: 26 dp at density 2.75 gives 71.5 + 0.5 = 72.
        return (int) (dpValue * scale + 0.5f);
    }
}
