package com.jaltatia.render.common;

/**
 * Play rate rule the native player configures for a program.
 */
public class PlayRateRule {
    public int playRate = 1;
    public int breakTimeS;
    public int preLoadFps = 1;
    public int normalFps = 25;
}
