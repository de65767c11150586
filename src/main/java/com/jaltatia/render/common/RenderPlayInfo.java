/*
 * Holds one program's play values for the native player: play and render time, speed, preload fps
 * and buffer time. Every field is final and set once in the constructor.
 */
package com.jaltatia.render.common;

/**
 * Play information of one program handed to the native player.
 */
public class RenderPlayInfo {
    public final long playTime;
    public final long renderTime;
    public final int playSpeed;
    public final int preLoadFps;
    public final long bufferTime;

    public RenderPlayInfo(long playTime, long renderTime, int playSpeed, int preLoadFps, long bufferTime) {
        this.playTime = playTime;
        this.renderTime = renderTime;
        this.playSpeed = playSpeed;
        this.preLoadFps = preLoadFps;
        this.bufferTime = bufferTime;
    }
}
