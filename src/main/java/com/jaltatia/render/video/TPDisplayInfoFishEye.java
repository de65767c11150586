package com.jaltatia.render.video;

/**
 * Fisheye lens data for dewarping: circle or not, centre calibration, invalid pixel ratio,
 * circle centre and radius.
 */
public class TPDisplayInfoFishEye {
    public final boolean videoTypeCircle;
    public final boolean centerCalibration;
    public final float invalidPixelRatio;
    public final float circleCenterX;
    public final float circleCenterY;
    public final float radius;

    public TPDisplayInfoFishEye(boolean videoTypeCircle, boolean centerCalibration, float invalidPixelRatio,
                                float circleCenterX, float circleCenterY, float radius) {
        this.videoTypeCircle = videoTypeCircle;
        this.centerCalibration = centerCalibration;
        this.invalidPixelRatio = invalidPixelRatio;
        this.circleCenterX = circleCenterX;
        this.circleCenterY = circleCenterY;
        this.radius = radius;
    }
}
