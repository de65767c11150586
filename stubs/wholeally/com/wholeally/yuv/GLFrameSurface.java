// Stand-in for the Wholeally SDK's GLFrameSurface: the surface video frames are drawn on (here the renderer's latest picture, scaled to the view).
package com.wholeally.yuv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GLFrameSurface extends GLSurfaceView {
    private final Rect bounds = new Rect();
    private volatile Bitmap frame;

    public GLFrameSurface(Context context) { this(context, null); }

    public GLFrameSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    void show(Bitmap picture) {
        frame = picture;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap picture = frame;
        if (picture == null) return;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(picture, null, bounds, null);
    }
}
