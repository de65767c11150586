package com.jaltatia.media.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.video.TPTextureGLRenderView;

/**
 * Stands in for the media library's video view (absent from the tree): the view a program's frames
 * are shown in. It draws as the camera SDK's render view does (a moving test pattern following the
 * frames' time), as this host decodes no video.
 */
public class TPTextureVideoView extends TPTextureGLRenderView {
    private View backgroundView;

    public TPTextureVideoView(Context context) {
        super(context);
    }

    /** Shown behind the video until the first frame arrives. */
    public void setBackgroundView(View background) {
        backgroundView = background;
    }

    /** 0 fits the frame into the view, 1 fills the view (fisheye). */
    public void setScaleMode(int scaleMode) {
        setScaleMode(scaleMode == 1 ? ScaleMode.Fill : ScaleMode.AspectFit, 9f / 16f, 0);
    }

    public void start() {
        if (backgroundView != null) backgroundView.setVisibility(View.GONE);
    }

    /** Stops drawing and leaves the holder. */
    public void release(ViewGroup holder) {
        release();
        if (holder != null) holder.removeView(this);
    }
}
