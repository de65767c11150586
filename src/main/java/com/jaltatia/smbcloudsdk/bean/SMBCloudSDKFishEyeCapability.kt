/*
 * Describes a fisheye camera's capabilities: whether top and wall mounting are supported, integer
 * mode codes for each mount, and circle and calibration values. The two list methods turn those
 * codes into render DisplayMode values, and any code they do not know becomes Invalid. equals and
 * hashCode are written by hand because the data-class versions compare IntArray by reference. Here
 * the arrays are compared by content, which lets isEmpty compare against an all-default instance.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.render.common.DisplayMode

data class SMBCloudSDKFishEyeCapability(
    var isSupportTopMode: Boolean = false,
    var isSupportWallMode: Boolean = false,
    var topDisplayModes: IntArray = IntArray(0),
    var wallDisplayModes: IntArray = IntArray(0),
    var invalidPixelRatio: Float = 0f,
    var osdInVideo: Boolean = false,
    var videoTypeCircle: Boolean = false,
    var centerCalibration: Boolean = false,
    var circleCenterX: Float = 0f,
    var circleCenterY: Float = 0f,
    var radius: Float = 0f
) {
    /**
     * A lazily built default instance used only by isEmpty. Each object makes its own on the first
     * call. It is not a constructor property, so it takes no part in equals or hashCode.
     */
    private var _emptyFishEyeCapability: SMBCloudSDKFishEyeCapability? = null
    private val emptyFishEyeCapability: SMBCloudSDKFishEyeCapability
        get() {
            if (_emptyFishEyeCapability == null) {
                _emptyFishEyeCapability = SMBCloudSDKFishEyeCapability()
            }

            return _emptyFishEyeCapability!!
        }

    // Maps the device's top-mount mode codes to render display modes
    fun getSupportTopDisplayModeList(): ArrayList<DisplayMode> {
        return ArrayList<DisplayMode>().apply {
            // The output keeps the input's order, length and duplicates. For example, [1, 4, 7]
            // gives Fisheye360D, FisheyeWinPlaneTopQuad, Invalid.
            topDisplayModes.forEach {
                add(
                    when (it) {
                        0 -> DisplayMode.FisheyeWinPlaneTop
                        1 -> DisplayMode.Fisheye360D
                        2 -> DisplayMode.Fisheye180D
                        3 -> DisplayMode.FisheyeCylinder
                        4 -> DisplayMode.FisheyeWinPlaneTopQuad
                        else -> DisplayMode.Invalid
                    }
                )
            }
        }
    }

    // Maps the device's wall-mount mode codes to render display modes
    fun getSupportWallDisplayModeList(): ArrayList<DisplayMode> {
        return ArrayList<DisplayMode>().apply {
            // Wall codes reuse the numbers 0 to 3 with different meanings from the top codes. For
            // example, [0, 3] gives FisheyeWinPlaneWall, FisheyeWinLatitude, and 4 gives Invalid.
            wallDisplayModes.forEach {
                add(
                    when (it) {
                        0 -> DisplayMode.FisheyeWinPlaneWall
                        1 -> DisplayMode.FisheyeLongitude
                        2 -> DisplayMode.FisheyeCalib
                        3 -> DisplayMode.FisheyeWinLatitude
                        else -> DisplayMode.Invalid
                    }
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of it.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKFishEyeCapability

        if (isSupportTopMode != other.isSupportTopMode) return false
        if (isSupportWallMode != other.isSupportWallMode) return false
        // contentEquals compares element by element, so two separately built arrays holding the
        // same codes in the same order count as equal.
        if (!topDisplayModes.contentEquals(other.topDisplayModes)) return false
        if (!wallDisplayModes.contentEquals(other.wallDisplayModes)) return false
        if (invalidPixelRatio != other.invalidPixelRatio) return false
        if (osdInVideo != other.osdInVideo) return false
        if (videoTypeCircle != other.videoTypeCircle) return false
        if (centerCalibration != other.centerCalibration) return false
        if (circleCenterX != other.circleCenterX) return false
        if (circleCenterY != other.circleCenterY) return false
        if (radius != other.radius) return false

        return true
    }

    /**
     * True only when every field matches its constructor default: both flags false, both arrays
     * empty and every Float equal to 0.
     */
    fun isEmpty() = this == emptyFishEyeCapability

    /**
     * Combines the fields in the same order equals checks them, using multiplier 31.
     * contentHashCode keeps the array hashes in step with contentEquals.
     */
    override fun hashCode(): Int {
        var result = isSupportTopMode.hashCode()
        result = 31 * result + isSupportWallMode.hashCode()
        result = 31 * result + topDisplayModes.contentHashCode()
        result = 31 * result + wallDisplayModes.contentHashCode()
        result = 31 * result + invalidPixelRatio.hashCode()
        result = 31 * result + osdInVideo.hashCode()
        result = 31 * result + videoTypeCircle.hashCode()
        result = 31 * result + centerCalibration.hashCode()
        result = 31 * result + circleCenterX.hashCode()
        result = 31 * result + circleCenterY.hashCode()
        result = 31 * result + radius.hashCode()
        return result
    }
}
