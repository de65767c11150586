package com.jaltatia.media.rendercomponent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatia.applibs.util.TPMessageQueueJNI;
import com.jaltatia.media.common.TPTextureVideoView;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the media library's render component (absent from the tree): the native player
 * opens a program in it when a stream starts, which makes the program's video view and hands it to
 * the listener, and then shows each decoded frame in that view. The queues to and from the native
 * side are kept by their pointers; the main looper is the render thread here.
 */
public class RenderComponent {
    /** A program's video view was made. */
    public interface OnProgramChangeListener {
        void onProgramAdd(TPTextureVideoView videoView, int rcId, RenderComponent renderComponent);
    }

    private static final AtomicLong adapters = new AtomicLong(1);
    private final long renderAdapter = adapters.getAndIncrement();
    private final OnProgramChangeListener listener;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile TPTextureVideoView view;
    private volatile boolean running;

    public RenderComponent(TPMessageQueueJNI renderToNative, TPMessageQueueJNI renderFromNative,
                           TPMessageQueueJNI playerToNative, TPMessageQueueJNI playerFromNative,
                           OnProgramChangeListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /** The handle the native player renders through. */
    public long getRenderAdapter() {
        return renderAdapter;
    }

    public void startThread() {
        running = true;
    }

    public void release() {
        running = false;
        view = null;
    }

    /** From the native player: program rcId's stream has opened. */
    public void addProgram(int rcId) {
        main.post(() -> {
            if (!running) return;
            view = new TPTextureVideoView(context);
            listener.onProgramAdd(view, rcId, this);
        });
    }

    /** From the native player: the frame with this presentation time is decoded. */
    public void showFrame(long ptsMS) {
        TPTextureVideoView v = view;
        if (running && v != null) v.showFrame(ptsMS);
    }
}
