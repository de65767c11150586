// Stand-in for Luban (top.zibin.luban.Luban): downscales and recompresses an image file larger than a threshold into a target folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    /** The longer side of a compressed image is at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreKb = 100;
    private String mTargetDir;
    private CompressionPredicate mFilter;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    /** Files of at most this many KB are handed back unchanged. */
    public Luban ignoreBy(int kb) {
        mIgnoreKb = kb;
        return this;
    }

    /** Folder of the compressed files; the app's cache folder when not set. */
    public Luban setTargetDir(String dir) {
        mTargetDir = dir;
        return this;
    }

    /** Paths the predicate rejects are handed back unchanged. */
    public Luban filter(CompressionPredicate filter) {
        mFilter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Compresses each loaded file on a worker thread, reporting each to the listener on the main thread. */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        for (String path : new ArrayList<>(mPaths)) {
            if (mListener != null) {
                mListener.onStart();
            }
            new Thread(() -> {
                try {
                    File result = compress(path);
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onSuccess(result);
                        }
                    });
                } catch (Throwable e) {
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    });
                }
            }, "luban-compress").start();
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (mFilter != null && !mFilter.apply(path)) {
            return source;
        }
        if (!source.isFile()) {
            throw new IOException("No image file at " + path);
        }
        if (source.length() <= mIgnoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a readable image: " + path);
        }
        int sample = 1;
        // The sample size doubles until one more halving would bring the longer side under 1280.
        // For example, 5000 px gives 2, because 5000/4 = 1250, and the decoded 2500 px side is
        // then scaled to 1280 below. Luban itself derives the sample size from the side ratio and
        // length rather than a fixed 1280 cap.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // No EXIF orientation is read in this stub, while Luban rotates JPEG images by it.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(mTargetDir != null ? mTargetDir : mContext.getCacheDir().getAbsolutePath() + "/luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            // Output here is always JPEG at quality 60, whereas Luban writes PNG when focusAlpha
            // is set.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
