// Stand-in for the Baidu map SDK's MapView: a plain view that draws the camera's area as a grid, its markers and the my-location dot; a tap reports the tapped LatLng.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.baidu.mapapi.model.LatLng;

/**
 * Touches only report taps: a drag or pinch never moves the camera, unlike the real MapView, which
 * pans, zooms and rotates with gestures. The direction in MyLocationData and the configuration's
 * enableDirection are never drawn, so the dot has no heading arrow as it would in the real SDK,
 * and onPause does nothing.
 */
public class MapView extends View {
    private static final double TILE = 256;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;
    private float downX, downY;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public BaiduMap getMap() { return map; }

    public void onResume() { invalidate(); }

    public void onPause() { }

    public void onDestroy() {
        destroyed = true;
        map.setOnMapClickListener(null);
    }

    // ---- Web-Mercator projection around the camera ----

    private double worldSize() { return TILE * Math.pow(2, map.getMapStatus().zoom); }

    private static double worldX(double lng, double world) { return (lng + 180) / 360 * world; }

    private static double worldY(double lat, double world) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    /** Screen position of a point, in this view's pixels. */
    public float[] toScreen(LatLng p) {
        double w = worldSize();
        LatLng c = map.getMapStatus().target;
        return new float[]{(float) (getWidth() / 2.0 + worldX(p.longitude, w) - worldX(c.longitude, w)),
                (float) (getHeight() / 2.0 + worldY(p.latitude, w) - worldY(c.latitude, w))};
    }

    /** The point under a screen position. */
    public LatLng fromScreen(float x, float y) {
        double w = worldSize();
        LatLng c = map.getMapStatus().target;
        double wx = worldX(c.longitude, w) + x - getWidth() / 2.0;
        double wy = worldY(c.latitude, w) + y - getHeight() / 2.0;
        double n = Math.PI - 2 * Math.PI * wy / w;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), wx / w * 360 - 180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        // grid lines fixed to the ground, every 128 px, so camera moves show
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xD8, 0xD4, 0xCC));
        double w = worldSize();
        LatLng c = map.getMapStatus().target;
        double ox = (worldX(c.longitude, w) - width / 2.0) % 128, oy = (worldY(c.latitude, w) - height / 2.0) % 128;
        for (double x = -ox; x < width; x += 128) canvas.drawLine((float) x, 0, (float) x, height, paint);
        for (double y = -oy; y < height; y += 128) canvas.drawLine(0, (float) y, width, (float) y, paint);

        paint.setStyle(Paint.Style.FILL);
        for (Overlay o : map.overlays()) {
            if (!(o instanceof Marker)) continue;
            Marker m = (Marker) o;
            float[] s = toScreen(m.getPosition());
            Bitmap b = m.icon == null ? null : m.icon.getBitmap(getContext());
            if (b != null) {
                canvas.drawBitmap(b, s[0] - b.getWidth() / 2f, s[1] - b.getHeight(), paint);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                paint.setStrokeWidth(4);
                canvas.drawLine(s[0], s[1] - 18, s[0], s[1], paint);
                canvas.drawCircle(s[0], s[1] - 18, 12, paint);
            }
        }

        MyLocationData me = map.myLocationData();
        if (map.isMyLocationEnabled() && me != null) {
            LatLng p = new LatLng(me.latitude, me.longitude);
            float[] s = toScreen(p);
            // accuracy circle: metres to pixels at this latitude
            double metresPerPx = Math.cos(Math.toRadians(me.latitude)) * 2 * Math.PI * 6378137 / w;
            float r = (float) (me.accuracy / metresPerPx);
            paint.setColor(Color.argb(0x40, 0x1E, 0x88, 0xE5));
            if (r > 10) canvas.drawCircle(s[0], s[1], r, paint);
            Bitmap custom = map.myLocationConfiguration().customMarker == null ? null
                    : map.myLocationConfiguration().customMarker.getBitmap(getContext());
            if (custom != null) {
                canvas.drawBitmap(custom, s[0] - custom.getWidth() / 2f, s[1] - custom.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(s[0], s[1], 10, paint);
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(s[0], s[1], 7, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    map.performClick(fromScreen(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
