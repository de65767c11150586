package com.elrivel.netofthings.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photo watermarking: draws a view over the bottom of a bitmap and writes the result. */
public class ImageUtil {

    /** Draws view, laid out to the bitmap's width, over the bottom of a copy of bitmap. */
    public static Bitmap drawViewToBottom(Context context, View view, Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas canvas = new Canvas(result);
        canvas.translate(0, result.getHeight() - view.getMeasuredHeight());
        view.draw(canvas);
        return result;
    }

    /** Writes bitmap as JPEG over the file at path and returns that file. */
    public static File getFile(String path, Bitmap bitmap) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
