/*
 * Holds image settings read from snake_case JSON as nullable strings, and reduces the flip and
 * rotate fields to a single orientation code.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ImageSettings(
    @SerializedName("flip_type")
    private val flipType: String? = null, // "center", "up_and_down", "left_and_right"

    @SerializedName("rotate_type")
    private val rotateType: String? = null, // "anticlockwise_90", "anticlockwise_180", "clockwise_90"

    @SerializedName("night_vision_mode")
    private val nightVisionMode: String? = null,

    @SerializedName("wtl_intensity_level")
    private val wtlIntensityLevel: String? = null,

    @SerializedName("full_color_people_enhance")
    private val fullColorPeopleEnhance: String? = null,

    @SerializedName("switch_mode")
    private val switchMode: String? = null
) {
    /**
     * Flip takes priority over rotation, so flipType "center" gives 3 whatever rotateType is.
     * rotateType decides only when flipType is null or unrecognised; for example, "clockwise_90"
     * gives 4. If neither field matches, the result is 0.
     */
    fun getOrientationCode(): Int {
        return when (flipType) {
            "left_and_right" -> 1
            "up_and_down" -> 2
            "center" -> 3
            else -> when (rotateType) {
                "clockwise_90" -> 4
                "anticlockwise_90" -> 5
                "anticlockwise_180" -> 6
                else -> 0
            }
        }
    }
}
