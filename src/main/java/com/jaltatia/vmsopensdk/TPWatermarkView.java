/*
 * Draws a repeating text watermark across a transparent view and lets the user drag it with one
 * finger. Its settings live in a WaterMarkInfo object that the setters write and onDraw and
 * onTouchEvent read. Each setter that changes color or size also copies them into the shared
 * Paint, then calls invalidate so the next draw uses them. Dragging runs only once adjusting is
 * switched on, and it moves the offsets stored in that same info object.
 */
package com.jaltatia.vmsopensdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TPWatermarkView extends View {
    /**
     * Shared by every draw; initData and the setters keep its color and text size in step with
     * mMarkInfo, because onDraw takes color and size only from this paint.
     */
    private final Paint paint = new Paint();
    /**
     * Last touch position during a drag; each move adds the difference to the offsets and then
     * stores the new position here.
     */
    private float mLastPointX = 0;
    private float mLastPointY = 0;
    private WaterMarkInfo mMarkInfo = new WaterMarkInfo();

    public TPWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initData();
    }

    public TPWatermarkView(Context context) {
        this(context, null, -1);
    }

    public TPWatermarkView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Each shorter overload fills the missing values from the current mMarkInfo and calls the next
     * longer one, so any omitted setting stays as it was.
     */
    public void setWatermarkText(String markText) {
        this.setWatermarkText(markText, this.mMarkInfo.mMarkTextColor);
    }

    public void setWatermarkText(String markText, int markTextColor) {
        this.setWatermarkText(markText, markTextColor, this.mMarkInfo.mMarkTextSize);
    }

    public void setWatermarkText(String markText, int markTextColor, int markTextSize) {
        this.setWatermarkText(markText, markTextColor, markTextSize, this.mMarkInfo.mSpace);
    }

    public void setWatermarkText(String markText, int markTextColor, int markTextSize, int space) {
        this.setWatermarkText(markText, markTextColor, markTextSize, space, this.mMarkInfo.mRotateDegree);
    }

    public void setWatermarkText(String markText, int markTextColor, int markTextSize, int space, int rotateDegree) {
        this.mMarkInfo.setMarkText(markText);
        this.mMarkInfo.setMarkTextColor(markTextColor);
        this.mMarkInfo.setMarkTextSize(markTextSize);
        this.mMarkInfo.setSpace(space);
        this.mMarkInfo.setRotateDegree(rotateDegree);
        // The paint must match the new color and size, since onDraw takes them from the paint
        // rather than from mMarkInfo.
        this.paint.setColor(markTextColor);
        this.paint.setTextSize(markTextSize);
        this.invalidate();
    }

    public void setMarkInfo(WaterMarkInfo waterMarkInfo) {
        // The view keeps this object itself, so later changes made through its setters show on the
        // next redraw, but color and size reach the paint only here, in initData or in
        // setWatermarkText.
        this.mMarkInfo = waterMarkInfo;
        this.paint.setColor(this.mMarkInfo.mMarkTextColor);
        this.paint.setTextSize(this.mMarkInfo.mMarkTextSize);
        this.invalidate();
    }

    public void setOffsetX(int offsetX) {
        this.mMarkInfo.setOffsetX(offsetX);
        this.invalidate();
    }

    public void setOffsetY(int offsetY) {
        this.mMarkInfo.setOffsetY(offsetY);
        this.invalidate();
    }

    public void setIfAdjustOffset(boolean ifNeedAdjustOffset) {
        this.mMarkInfo.setIfAdjustOffset(ifNeedAdjustOffset);
        // While dragging is on, the parent is asked not to intercept touch events, so the moves
        // reach onTouchEvent.
        getParent().requestDisallowInterceptTouchEvent(ifNeedAdjustOffset);
        this.invalidate();
    }

    public WaterMarkInfo getMarkInfo() {
        return this.mMarkInfo;
    }

    private void initData() {
        this.mMarkInfo.reset();
        this.paint.setColor(this.mMarkInfo.mMarkTextColor);
        this.paint.setTextSize(this.mMarkInfo.mMarkTextSize);
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(Typeface.DEFAULT);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: with density 2.0, 80 dp gives
     * 160.5 and so 160 px. It uses the system display metrics, so it needs no Context.
     */
    private static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5D);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // Rotation is about the canvas origin, the top-left corner, so the tiled area below
        // reaches well past the view bounds to keep the turned view covered.
        canvas.rotate(this.mMarkInfo.mRotateDegree);

        // Width of one copy of the text; with empty text this is 0 and copies are spaced by mSpace
        // alone.
        float chartWidth = this.paint.measureText(this.mMarkInfo.mMarkText);
        // The base row's baseline sits one text size below the top plus the vertical offset; rows
        // start two view heights before it and step by mSpace until they pass twice the height.
        float y = this.mMarkInfo.mMarkTextSize + this.mMarkInfo.mOffsetY;

        // Tile the text over twice the view size so the rotated canvas stays covered
        for(double lineY = y - height * 2; lineY <= height * 2; lineY += this.mMarkInfo.mSpace) {
            // Example: width 500, offsetX -34, text width 100 and space 160 put copies at x =
            // -1034, -774, and so on in steps of 260, until x passes 1000.
            float x = this.mMarkInfo.mOffsetX;

            for(double lineX = x - width * 2; lineX <= width * 2; lineX = lineX + chartWidth + this.mMarkInfo.mSpace) {
                canvas.drawText(this.mMarkInfo.mMarkText, (float)lineX, (float)lineY, this.paint);
            }
        }

    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-finger touches are consumed, and only while adjusting is enabled; returning
        // false otherwise lets other handlers see the event.
        if (this.mMarkInfo.mIfAdjustOffset && event.getPointerCount() == 1) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.mLastPointX = event.getX();
                    this.mLastPointY = event.getY();
                    return true;
                // Adds the movement since the last event to the offsets, so the watermark follows
                // the finger by the same number of pixels.
                case MotionEvent.ACTION_MOVE:
                    float deltaX = event.getX() - this.mLastPointX;
                    float deltaY = event.getY() - this.mLastPointY;
                    this.mMarkInfo.mOffsetX = deltaX + this.mMarkInfo.mOffsetX;
                    this.mMarkInfo.mOffsetY = deltaY + this.mMarkInfo.mOffsetY;
                    this.mLastPointX = event.getX();
                    this.mLastPointY = event.getY();
                    this.invalidate();
                    return true;
                // Any other action, such as up or cancel, clears the stored point; a new drag
                // starts with a fresh down event.
                default:
                    this.mLastPointX = 0;
                    this.mLastPointY = 0;
                    return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Holds every setting that onDraw and onTouchEvent read; the view reads its fields directly,
     * while callers use the getters and setters.
     */
    public static class WaterMarkInfo {
        private static final int WHITE_50 = 0x99CCCCCC;
        private static final int ANGLE = -20;
        /**
         * These pixel defaults are computed once, when this class is first loaded, from the system
         * density at that time.
         */
        private static final int SPACING = TPWatermarkView.dp2px(80.0F);
        private static final int TEXT_SIZE = TPWatermarkView.dp2px(11.0F);
        private static final int OFFSET_X = TPWatermarkView.dp2px(-17.0F);
        private static final int OFFSET_Y = TPWatermarkView.dp2px(68.0F);
        private String mMarkText;
        private int mMarkTextColor;
        private int mMarkTextSize;
        private int mRotateDegree;
        private int mSpace;
        private float mOffsetX;
        private float mOffsetY;
        private boolean mIfAdjustOffset;

        public WaterMarkInfo() {
            this.mMarkText = "";
            this.reset();
        }

        /**
         * Restores every field to its default, which clears the text and turns dragging off;
         * initData calls it before copying color and size to the paint.
         */
        public void reset() {
            this.mMarkText = "";
            this.mMarkTextColor = WHITE_50;
            this.mMarkTextSize = TEXT_SIZE;
            this.mRotateDegree = ANGLE;
            this.mSpace = SPACING;
            this.mOffsetX = OFFSET_X;
            this.mOffsetY = OFFSET_Y;
            this.mIfAdjustOffset = false;
        }

        public void setIfAdjustOffset(boolean ifAdjustOffset) {
            this.mIfAdjustOffset = ifAdjustOffset;
        }

        public void setMarkText(String markText) {
            this.mMarkText = markText;
        }

        public void setMarkTextColor(int markTextColor) {
            this.mMarkTextColor = markTextColor;
        }

        public void setMarkTextSize(int markTextSize) {
            this.mMarkTextSize = markTextSize;
        }

        public void setRotateDegree(int rotateDegree) {
            this.mRotateDegree = rotateDegree;
        }

        public void setSpace(int space) {
            this.mSpace = space;
        }

        public void setOffsetX(float x) {
            this.mOffsetX = x;
        }

        public void setOffsetY(float y) {
            this.mOffsetY = y;
        }

        public String getMarkText() {
            return this.mMarkText;
        }

        public int getMarkTextColor() {
            return this.mMarkTextColor;
        }

        public int getMarkTextSize() {
            return this.mMarkTextSize;
        }

        public int getRotateDegree() {
            return this.mRotateDegree;
        }

        public int getSpace() {
            return this.mSpace;
        }

        public float getOffsetX() {
            return this.mOffsetX;
        }

        public float getOffsetY() {
            return this.mOffsetY;
        }

        public boolean isIfAdjustOffset() {
            return this.mIfAdjustOffset;
        }
    }
}
