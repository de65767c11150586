/*
 * Holds a device's pan, tilt and zoom position ranges, zoom-multiple ranges and a smooth-zoom
 * flag. Each range array defaults to two zeros. Equality and hashing are overridden because a data
 * class would compare these arrays by reference.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKPtzCapability(
    var positionPanRangeArray: FloatArray = FloatArray(2),
    var positionTiltRangeArray: FloatArray = FloatArray(2),
    var positionZoomRangeArray: FloatArray = FloatArray(2),
    var zoomMultipleRange: FloatArray = FloatArray(2),
    var appZoomMultipleRange: FloatArray = FloatArray(2),
    var isSupportSmoothZoom: Boolean = false
) {

    // Range arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class here, so null and any subclass instance both return
        // false.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as SMBCloudSDKPtzCapability

        if (!positionPanRangeArray.contentEquals(other.positionPanRangeArray)) return false
        if (!positionTiltRangeArray.contentEquals(other.positionTiltRangeArray)) return false
        if (!positionZoomRangeArray.contentEquals(other.positionZoomRangeArray)) return false
        if (!zoomMultipleRange.contentEquals(other.zoomMultipleRange)) return false
        if (!appZoomMultipleRange.contentEquals(other.appZoomMultipleRange)) return false
        return isSupportSmoothZoom == other.isSupportSmoothZoom
    }

    /**
     * Mirrors equals field by field, so equal instances get equal hashes; a new field must be
     * added to both methods.
     */
    override fun hashCode(): Int {
        var result = positionPanRangeArray.contentHashCode()
        result = 31 * result + positionTiltRangeArray.contentHashCode()
        result = 31 * result + positionZoomRangeArray.contentHashCode()
        result = 31 * result + zoomMultipleRange.contentHashCode()
        result = 31 * result + appZoomMultipleRange.contentHashCode()
        result = 31 * result + isSupportSmoothZoom.hashCode()
        return result
    }
}
