package com.jaltatia.render.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatia.render.ProgramPlayState;

/**
 * Renders the video of one program: on each tick (25 per second) it shows the next frame in its
 * view and reports the play time. The frame content comes from the view (on this host a moving
 * test pattern, as no decoded frames arrive from the queue pointer).
 */
public class VideoRenderController {
    /** What the video output asks of and reports to the render manager. */
    public interface VideoRenderListener {
        Context onGetContext(long handle);

        void renderFinished(long handle);

        void flushed(long handle);

        void updatePlayTime(long handle, long playTime, long systemTime);

        void updatePlayPTS(long handle, long ptsMS);

        boolean isVideoOutStopped(long handle);

        boolean IsNeedToSetVertexCoordinatesUpdateListener(long handle);

        boolean createSubVideoView(long handle);

        int getVideoFrameType(long handle);
    }

    private static final long FRAME_MS = 40;
    private final long handle;
    private final TPRenderInterface view;
    private final ProgramPlayState state;
    private final VideoRenderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long pts;
    private long firstPts;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            pts += FRAME_MS;
            view.showFrame(pts);
            state.onFrameRendered(pts);
            listener.updatePlayPTS(handle, pts);
            listener.updatePlayTime(handle, firstPts + pts, System.currentTimeMillis());
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public VideoRenderController(long handle, TPRenderInterface view, ProgramPlayState state,
                                 VideoRenderListener listener) {
        this.handle = handle;
        this.view = view;
        this.state = state;
        this.listener = listener;
    }

    public TPRenderInterface getView() {
        return view;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public void setFirstPlayPTS(long firstPts) {
        this.firstPts = firstPts;
    }

    /** Drops the frames shown so far: play time starts again. */
    public void flush() {
        pts = 0;
    }
}
