package com.jaltatia.render.audio;

/**
 * Buffered audio of one program: its length in ms and when playing started.
 */
public class AudioBufferInfo {
    private final int duration;
    private final long playStartTime;

    public AudioBufferInfo(int duration, long playStartTime) {
        this.duration = duration;
        this.playStartTime = playStartTime;
    }

    public int getDuration() {
        return duration;
    }

    /** Start time scaled by the given play speed. */
    public long getPlayStartTime(int speed) {
        return playStartTime * Math.max(1, speed);
    }
}
