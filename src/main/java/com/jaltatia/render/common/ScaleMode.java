package com.jaltatia.render.common;

/**
 * How a frame is fitted into the render view: whole frame with bars, or filling the view.
 */
public enum ScaleMode {
    AspectFit,
    Fill
}
