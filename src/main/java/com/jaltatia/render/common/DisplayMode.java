package com.jaltatia.render.common;

/**
 * How the renderer lays out a frame: plain, or one of the fisheye dewarp views.
 */
public enum DisplayMode {
    Invalid,
    Fisheye,
    FisheyeCalib,
    FisheyeWinPlaneTop,
    FisheyeWinPlaneTopQuad,
    FisheyeWinPlaneWall,
    Fisheye360D,
    Fisheye180D,
    FisheyeCylinder,
    FisheyeLongitude,
    FisheyeWinLatitude;

    /** The code the native player uses: the declaration order. */
    public int getValue() {
        return ordinal();
    }
}
