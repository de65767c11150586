package com.jaltatia.smbcloudbizcommon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading of the camera screens.
 */
public class TPGlideUtils {
    /** Loads a local file or URL, bypassing the caches (the file at a path may have changed). */
    public static void loadImageWithOutCache(ImageView imageView, String url) {
        Glide.with(imageView).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
