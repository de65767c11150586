// Stand-in for the Baidu map SDK's BitmapDescriptor: an icon taken from a drawable resource.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) { this.resId = resId; }

    /** The icon, decoded on first use; null if the resource cannot be drawn. */
    Bitmap getBitmap(Context context) {
        if (bitmap == null && context != null) {
            try {
                Drawable d = context.getResources().getDrawable(resId, context.getTheme());
                if (d instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) d).getBitmap();
                } else if (d != null) {
                    int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new Canvas(bitmap));
                }
            } catch (RuntimeException ignored) {
                // unknown resource: drawn as a plain pin
            }
        }
        return bitmap;
    }
}
