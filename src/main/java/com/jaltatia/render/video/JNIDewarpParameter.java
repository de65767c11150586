package com.jaltatia.render.video;

/**
 * One dewarp window the native player sets: its view angles and zoom.
 */
public class JNIDewarpParameter {
    public float pan;
    public float tilt;
    public float zoom = 1f;
}
