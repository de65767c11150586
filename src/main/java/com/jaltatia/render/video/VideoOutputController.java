/*
 * Keeps one Output record per program handle in a concurrent map. addProgram builds the main
 * render view, adds a sub view when the listener asks for one, binds a VideoRenderController to
 * the main view and starts it. Later calls look the handle up and forward either to that renderer
 * (start, pause, flush, first PTS) or to the main view (cruise, zoom, touch, snapshot, mirroring,
 * display mode). An unknown handle makes them do nothing or return null, -1, Invalid or "stopped".
 * Finish and flush reports are posted to the main looper, so they reach the listener only after
 * the call has returned.
 */
package com.jaltatia.render.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatia.render.ProgramPlayState;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.RenderMode;
import com.jaltatia.render.common.TouchEventInfo;
import com.jaltatia.render.util.TPByteArrayJNI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Video outputs by program handle: each program gets a render view and a renderer that feeds it.
 */
public class VideoOutputController {
    /**
     * State of one handle. mode starts at Play because addProgram starts the renderer at once.
     * isVideoOutStopped reads this mode, not the renderer's running flag. displayParam is only
     * stored and handed back.
     */
    private static class Output {
        VideoRenderController renderer;
        VideoRenderController.VideoRenderListener listener;
        TPTextureGLRenderView view;
        TPTextureGLRenderView subView;
        RenderMode mode = RenderMode.Play;
        TPByteArrayJNI displayParam;
    }

    /**
     * Concurrent map, so put, get and remove by handle may come from different threads without
     * extra locking.
     */
    private final Map<Long, Output> outputs = new ConcurrentHashMap<>();
    /**
     * Posting through the main looper defers renderFinished and flushed until after the calling
     * method has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void addProgram(long handle, long frameQueue, ProgramPlayState state,
                           VideoRenderController.VideoRenderListener listener) {
        // One context from the listener serves both views of this handle.
        Context context = listener.onGetContext(handle);
        Output out = new Output();
        out.view = new TPTextureGLRenderView(context);
        // Without a sub view, getSubVideoView returns null for this handle even though the handle
        // is known.
        if (listener.createSubVideoView(handle)) {
            out.subView = new TPTextureGLRenderView(context);
        }
        // The renderer draws only into the main view; nothing here drives the sub view.
        out.renderer = new VideoRenderController(handle, out.view, state, listener);
        out.listener = listener;
        outputs.put(handle, out);
        // start only posts the first tick, so the first frame appears on a later pass of the main
        // loop.
        out.renderer.start();
    }

    public void changeProgram(long handle, long frameQueue, ProgramPlayState state,
                              VideoRenderController.VideoRenderListener listener) {
        // Unknown handle: added only when frameQueue is nonzero, so changeProgram(7, 0, ...) for
        // an unknown 7 does nothing. Known handle: only the renderer's play time is reset; the new
        // state and listener are not applied.
        Output out = outputs.get(handle);
        if (out == null) {
            if (frameQueue != 0) {
                addProgram(handle, frameQueue, state, listener);
            }
        } else {
            out.renderer.flush();
        }
    }

    public void removeProgram(long handle) {
        // Removed first, so later lookups miss at once. pause then drops any queued tick.
        Output out = outputs.remove(handle);
        if (out != null) {
            out.renderer.pause();
        }
    }

    public TPRenderInterface getVideoView(long handle) {
        Output out = outputs.get(handle);
        return out == null ? null : out.view;
    }

    public TPRenderInterface getSubVideoView(long handle) {
        Output out = outputs.get(handle);
        return out == null ? null : out.subView;
    }

    /**
     * Play runs the renderer, Pause holds the last frame, Stop and StopUntilFinish end it and report
     * the finish from the main looper, after this call has returned.
     */
    public void setRenderMode(long handle, RenderMode mode) {
        Output out = outputs.get(handle);
        if (out == null) {
            return;
        }
        // Stored before the renderer changes, so isVideoOutStopped reflects the new mode straight
        // away.
        out.mode = mode;
        if (mode == RenderMode.Play) {
            // start does nothing while the renderer is running, so a repeated Play does not double
            // the tick rate.
            out.renderer.start();
        } else {
            out.renderer.pause();
            if (mode != RenderMode.Pause) {
                handler.post(() -> out.listener.renderFinished(handle));
            }
        }
    }

    /**
     * An unknown handle counts as stopped; Pause does not.
     */
    public boolean isVideoOutStopped(long handle) {
        Output out = outputs.get(handle);
        return out == null || out.mode == RenderMode.Stop || out.mode == RenderMode.StopUntilFinish;
    }

    public void setCruise(long handle, boolean enable) {
        TPTextureGLRenderView view = view(handle);
        if (view != null) {
            view.setCruise(enable);
        }
    }

    public void setHazerm(long handle, boolean enable) {
    }

    public void setDewarpParamList(long handle, JNIDewarpParameter[] params) {
    }

    public DisplayMode getDisplayMode(long handle) {
        TPTextureGLRenderView view = view(handle);
        return view == null ? DisplayMode.Invalid : view.getDisplayMode();
    }

    public void cancelZoom(long handle) {
        TPTextureGLRenderView view = view(handle);
        if (view != null) {
            view.cancelZoom();
        }
    }

    /**
     * Returns -1 for an unknown handle and 0 once forwarded. Only event, x and y of info reach the
     * view.
     */
    public int touchEvent(long handle, TouchEventInfo info) {
        TPTextureGLRenderView view = view(handle);
        if (view == null) {
            return -1;
        }
        view.singleTouch(info.event, info.x, info.y);
        return 0;
    }

    public void snapshot(long handle, String filePath, int jpegQuality) {
        TPTextureGLRenderView view = view(handle);
        if (view != null) {
            view.writeFrame(filePath, jpegQuality);
        }
    }

    public void setDewarping(long handle, boolean dewarping) {
    }

    /**
     * The renderer adds this to its own pts for updatePlayTime. With 1000 set, after three 40 ms
     * ticks the play time reported is 1120.
     */
    public void setFirstPlayPTS(long handle, long pts) {
        Output out = outputs.get(handle);
        if (out != null) {
            out.renderer.setFirstPlayPTS(pts);
        }
    }

    /**
     * null until changeDisplayParam has stored something for this handle.
     */
    public TPByteArrayJNI getDisplayParam(long handle) {
        Output out = outputs.get(handle);
        return out == null ? null : out.displayParam;
    }

    public void changeDisplayParam(long handle, int width, int height, TPByteArrayJNI data) {
        Output out = outputs.get(handle);
        if (out != null) {
            // The data object is kept as given and handed back by getDisplayParam.
            out.displayParam = data;
        }
    }

    public void flush(long handle) {
        Output out = outputs.get(handle);
        if (out != null) {
            // The play time reset happens now; the flushed report arrives later on the main
            // looper.
            out.renderer.flush();
            handler.post(() -> out.listener.flushed(handle));
        }
    }

    public boolean isFlushing(long handle) {
        return false;
    }

    public void setMirroring(long handle, boolean upDown, boolean leftRight) {
        TPTextureGLRenderView view = view(handle);
        if (view != null) {
            view.setMirroring(upDown, leftRight);
        }
    }

    /** Stops every renderer and releases the views. */
    public void release() {
        // Iterates the concurrent map's live view of its values; only the main views are released.
        for (Output out : outputs.values()) {
            out.renderer.pause();
            out.view.release();
        }
        // Cleared after the loop, so every handle is unknown afterwards.
        outputs.clear();
    }

    private TPTextureGLRenderView view(long handle) {
        Output out = outputs.get(handle);
        return out == null ? null : out.view;
    }
}
