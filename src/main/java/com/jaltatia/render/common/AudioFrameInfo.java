package com.jaltatia.render.common;

/**
 * Format of an audio frame (used for silence of the same length).
 */
public class AudioFrameInfo {
    public int sampleRate;
    public int channels;
    public int samples;
    public long pts;
}
