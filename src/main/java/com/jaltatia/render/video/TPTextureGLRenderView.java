package com.jaltatia.render.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.ScaleMode;

import java.io.FileOutputStream;
import java.util.Locale;

/**
 * The view a program's video is shown in. It draws the current frame fitted by the scale mode and
 * display ratio; the frame is a moving test pattern (colour bars, a box that moves with the
 * presentation time, the time itself), as this host decodes no video. Snapshots write the shown
 * frame as JPEG.
 */
public class TPTextureGLRenderView extends View implements TPRenderInterface {
    /** Result of a snapshot request: 0 written, -1 failed. */
    public interface SnapshotListener {
        void onSnapshot(int errorCode);
    }

    private static final int FRAME_W = 640;
    private static final int FRAME_H = 360;
    private static final int[] BARS = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN,
            Color.MAGENTA, Color.RED, Color.BLUE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile long pts;
    private ScaleMode scaleMode = ScaleMode.AspectFit;
    private float displayRatio = 9f / 16f;
    private int verticalOffset;
    private DisplayMode displayMode = DisplayMode.Invalid;
    private TPDisplayInfoFishEye displayInfo;
    private float zoom = 1f;
    private boolean mirrorUpDown;
    private boolean mirrorLeftRight;
    private boolean cruise;
    private boolean released;

    public TPTextureGLRenderView(Context context) {
        super(context);
    }

    @Override
    public void showFrame(long ptsMS) {
        pts = ptsMS;
        if (!released) {
            mainHandler.post(this::invalidate);
        }
    }

    public long getShownPts() {
        return pts;
    }

    @Override
    public void release() {
        released = true;
    }

    /** Fits the frame: ratio is height/width of the shown area, offset moves it down. */
    public void setScaleMode(ScaleMode mode, float displayRatio, int verticalOffset) {
        this.scaleMode = mode;
        this.displayRatio = displayRatio;
        this.verticalOffset = verticalOffset;
        invalidate();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayInfo(TPDisplayInfoFishEye info) {
        displayInfo = info;
    }

    public void setMirroring(boolean upDown, boolean leftRight) {
        mirrorUpDown = upDown;
        mirrorLeftRight = leftRight;
        invalidate();
    }

    public void setCruise(boolean enable) {
        cruise = enable;
    }

    public void cancelZoom() {
        zoom = 1f;
        invalidate();
    }

    /** A touch of the given action at (x, y); touches are not acted on beyond a redraw. */
    public void singleTouch(int action, int x, int y) {
        invalidate();
    }

    /** Two-finger touch: the distance between the fingers sets the zoom (1 to 4). */
    public void doubleTouch(int action, int x1, int y1, int x2, int y2) {
        float distance = (float) Math.hypot(x2 - x1, y2 - y1);
        float base = Math.max(1, Math.min(getWidth(), getHeight()) / 2f);
        zoom = Math.max(1f, Math.min(4f, distance / base));
        invalidate();
    }

    /** Double click toggles between no zoom and double zoom. */
    public void doubleClick(int x, int y, int finalType) {
        zoom = zoom > 1f ? 1f : 2f;
        invalidate();
    }

    public float getZoom() {
        return zoom;
    }

    /** Writes the shown frame to filePath as JPEG off the main thread; the listener gets 0 or -1. */
    public void reqGetFileOfSnapshot(String filePath, SnapshotListener listener) {
        new Thread(() -> {
            boolean ok = writeFrame(filePath, 90);
            mainHandler.post(() -> listener.onSnapshot(ok ? 0 : -1));
        }, "render-snapshot").start();
    }

    /** Draws the current frame into a JPEG file; true when written. */
    public boolean writeFrame(String filePath, int jpegQuality) {
        Bitmap bitmap = Bitmap.createBitmap(FRAME_W, FRAME_H, Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), FRAME_W, FRAME_H, pts);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
        } catch (Exception e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int fw = w;
        int fh = Math.round(w * displayRatio);
        if (scaleMode == ScaleMode.Fill) {
            fh = h;
        } else if (fh > h) {
            fh = h;
            fw = Math.round(h / displayRatio);
        }
        canvas.save();
        canvas.translate((w - fw) / 2f, (h - fh) / 2f + verticalOffset);
        canvas.clipRect(0, 0, fw, fh);
        canvas.scale(mirrorLeftRight ? -zoom : zoom, mirrorUpDown ? -zoom : zoom, fw / 2f, fh / 2f);
        drawFrame(canvas, fw, fh, pts);
        canvas.restore();
    }

    private synchronized void drawFrame(Canvas canvas, int w, int h, long ptsMS) {
        float barW = w / (float) BARS.length;
        for (int i = 0; i < BARS.length; i++) {
            paint.setColor(BARS[i]);
            canvas.drawRect(i * barW, 0, (i + 1) * barW, h * 0.75f, paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, h * 0.75f, w, h, paint);
        float box = h / 6f;
        float x = (ptsMS / 10f) % Math.max(1f, w - box);
        paint.setColor(Color.BLACK);
        canvas.drawRect(x, h * 0.3f, x + box, h * 0.3f + box, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h / 12f);
        canvas.drawText(String.format(Locale.ROOT, "%02d:%02d.%03d",
                ptsMS / 60000, (ptsMS / 1000) % 60, ptsMS % 1000), w * 0.05f, h * 0.92f, paint);
    }
}
