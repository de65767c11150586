/*
 * Converts and stores Android bitmaps. It can crop a bitmap to a square JPEG byte array, decode
 * bitmaps from a file path or a content Uri, and scale or shrink them by a size check. It can also
 * write bytes or a PNG to storage. saveMyBitmap reports the outcome with toasts and then calls
 * upDateDir so the media scanner indexes the new file. Decode helpers return null when the source
 * can't be opened or decoded.
 */
package com.elrivel.netofthings.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;

import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utilbitmap {
    /**
     * Crops the top-left square whose side is the shorter dimension, copies it into an RGB_565
     * bitmap and returns it as quality-100 JPEG bytes.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        int i;

        int j;

        // Picks the smaller side; for example a 400x300 bitmap gives i = j = 300, a 300x300 crop.
        if (bmp.getHeight() > bmp.getWidth()) {

            i = bmp.getWidth();

            j = bmp.getWidth();

        } else {

            i = bmp.getHeight();

            j = bmp.getHeight();

        }

        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);

        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {

            // Source and destination rects are equal, so pixels are copied without scaling and
            // anything outside the square is dropped.
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);

            // Recycling waits until drawBitmap has read the source pixels; after this the caller
            // must not use bmp.
            if (needRecycle) {

                bmp.recycle();

            }

            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();

            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100,

                    localByteArrayOutputStream);

            // The square copy is released once compressed, so only the byte array survives.
            localBitmap.recycle();

            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();

            try {

                localByteArrayOutputStream.close();

                return arrayOfByte;

            } catch (Exception e) {

            }

            i = bmp.getHeight();

            j = bmp.getHeight();

        }

    }

    /**
     * Returns null when the file is missing or BitmapFactory can't decode it; the stream is closed
     * in finally either way.
     */
    public static Bitmap generateBitmap(String filepath) {
        File file = new File(filepath);
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    /**
     * Compresses at quality 60 only to measure size; the compressed bytes are discarded and the
     * bitmap itself is what gets returned.
     */
    public static Bitmap imageZoom(Bitmap bitmap, double maxkb, int bili) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] b = baos.toByteArray();
        int length = b.length;
        // Integer division, so a 1023-byte result counts as 0 KB.
        int KB = length / 1024;

        // One pass only: a 250 KB result with maxkb 100 gives 2.5 > 1, so a 1000x800 bitmap with
        // bili 2 becomes 500x400. bili of 0 throws ArithmeticException.
        if (KB / maxkb > 1) {	//压缩后的大小超过maxkb时,按bili缩小宽高
            bitmap = scale(bitmap, bitmap.getWidth() / bili, bitmap.getHeight() / bili);
        }

        return bitmap;
    }

    /**
     * 对图片进行缩放的方法
     */
    public static Bitmap scale(Bitmap bitmap, double width, double height) {
        float oldWidth = bitmap.getWidth();
        float oldHeight = bitmap.getHeight();
        //创建新对象matrix
        Matrix matrix = new Matrix();
        //设置新对象的缩放大小
        float sx = (float) width / oldWidth;
        // Target size over current size; scaling 1000 wide to 500 gives sx = 0.5.
        float sy = (float) height / oldHeight;
        matrix.postScale(sx, sy);
        //得到经过change后的图片，返回bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, (int) oldWidth, (int) oldHeight, matrix, true);
    }

    public static File getFileFromBytes(byte[] b) {
        BufferedOutputStream stream = null;
        File file = null;
        // Fixed file name, so each call overwrites the previous image.
        String path = Environment.getExternalStorageDirectory() + "/imghead.jpg";
        try {
            file = new File(path);
            if (file.exists() && file.isDirectory()) {
                file.mkdirs();
            }
            FileOutputStream fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // The File is returned even if writing threw, so a non-null result doesn't prove the bytes
        // were written.
        return file;
    }

    public static void saveMyBitmap(String bitName, Bitmap mBitmap, Context context) {
        File f = new File(bitName);
        try {
            // A failed createNewFile is ignored because FileOutputStream below creates or
            // truncates the file itself.
            f.createNewFile();
        } catch (IOException ignored) {

        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The toast reports failure, and the early return skips the media scan.
            ToastUtils.showToast(context, "保存失败");
            return;
        }
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();

            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "保存失败");
            return;
        }
        ToastUtils.showToast(context, "保存成功");

        // Runs only after flush and close succeed, so the scanner sees the complete file.
        upDateDir(context, Uri.fromFile(f));
    }

    /**
     * 通过Uri返回Bitmap对象
     */
    public static Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = MyApplication.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The return in catch still runs finally; is is null here, so nothing is closed.
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static void upDateDir(Context context, Uri uri) {
        // Asks the media scanner to index the single file at uri so galleries can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
