/*
 * Tracks one program's playback clock for the native player. onFrameRendered records the last
 * shown pts and the wall-clock time, and counts frames. When statistics are on and a callback is
 * set, it reports the count once at least 1000 ms have passed since statisticsStart, then starts a
 * new window. getPlayTime follows the sync source's clock when one is set, otherwise its own.
 * Speed, sync and buffer settings are stored as they are given, and reset puts speed and the flags
 * back to their defaults.
 */
package com.jaltatia.render;

import com.jaltatia.render.common.PlayRateRule;

/**
 * Play state of one program (render handle): play and render time, speed, sync settings and the
 * statistics the native side asks for.
 */
public class ProgramPlayState {
    /** Reports of the play rate and stalls back to the native player. */
    public interface PlayStatusCallback {
        void reportPlayRate(long handle, int fps);

        void reportLowFPS(long handle, double playRate);

        void reportAbnormalFPS(long handle);

        void reportPlayStuck(long handle);
    }

    private final long handle;
    private PlayStatusCallback callback;
    /**
     * -1 until the first rendered frame or a pending pts sets it.
     */
    private long playTime = -1;
    private long renderTime = -1;
    private float speed = 1f;
    private int syncMode;
    /**
     * When set, getPlayTime reads this state's play time instead of its own.
     */
    private ProgramPlayState syncSource;
    private boolean streamFinished;
    private boolean videoBufferOverflow;
    private boolean playRateStatistics;
    private PlayRateRule playRateRule = new PlayRateRule();
    private int frames;
    private long statisticsStart;

    public ProgramPlayState(long handle) {
        this.handle = handle;
    }

    public void setPlayStatusCallback(PlayStatusCallback callback) {
        this.callback = callback;
    }

    /** Called by the video output for each shown frame. */
    public void onFrameRendered(long ptsMS) {
        playTime = ptsMS;
        renderTime = System.currentTimeMillis();
        // Counted before the check, so the frame that closes a window is included in the report.
        frames++;
        // Example: statisticsStart 10000, a frame at 11020 with frames now 24 reports 24, then
        // sets frames to 0 and statisticsStart to 11020.
        if (playRateStatistics && callback != null && renderTime - statisticsStart >= 1000) {
            callback.reportPlayRate(handle, frames);
            resetPlayRateStatistics();
            resetFrameStatistics();
        }
    }

    public void resetForPendingPts(long timestamp, boolean videoPlayStarving) {
        // Moves the play clock to timestamp before a frame is rendered; renderTime keeps its last
        // value.
        playTime = timestamp;
        videoBufferOverflow = false;
    }

    public void reset() {
        speed = 1f;
        videoBufferOverflow = false;
        streamFinished = false;
    }

    public void setStreamFinished(boolean finished) {
        streamFinished = finished;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setVideoBufferOverflow(boolean overflow) {
        videoBufferOverflow = overflow;
    }

    public void setAVSyncMode(int syncMode) {
        this.syncMode = syncMode;
    }

    public void setSyncSource(ProgramPlayState source) {
        syncSource = source;
    }

    public void setPlayRateStatisticsEnabled(boolean enabled) {
        playRateStatistics = enabled;
        // Enabling or disabling restarts the timing window at the current time.
        resetPlayRateStatistics();
    }

    public void resetPlayRateStatistics() {
        statisticsStart = System.currentTimeMillis();
    }

    public void resetFrameStatistics() {
        frames = 0;
    }

    public void setPlayRateRule(PlayRateRule rule) {
        playRateRule = rule;
    }

    public long getPlayTime() {
        // Follows syncSource through each linked state, so the chain must end at a state with no
        // source.
        return syncSource != null ? syncSource.getPlayTime() : playTime;
    }

    public long getRenderTime() {
        return renderTime;
    }

    public int getPlaySpeed() {
        // Rounded and held at 1 or more: speed 0.4 gives 1, 2.5 gives 3.
        return Math.max(1, Math.round(speed));
    }

    public int getPreLoadFps() {
        // Taken from the current rule, which defaults to 1.
        return playRateRule.preLoadFps;
    }
}
