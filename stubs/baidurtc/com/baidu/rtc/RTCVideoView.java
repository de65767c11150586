// Stand-in for the Baidu RTC SDK's RTCVideoView: a dark view; a remote stream shown on it appears as the remote member's name (also its content description), as no video is rendered here.
package com.baidu.rtc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RTCVideoView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RTCVideoView(Context context) { this(context, null); }

    public RTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    /** Shows the stream of the named member; null shows none. */
    void show(String name) {
        setContentDescription(name);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence name = getContentDescription();
        if (name != null) canvas.drawText(name.toString(), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
