/*
 * Holds a playback scale as numerator over denominator, both defaulting to 1.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKPlaybackScaleCapability(
    var numerator: Int = 1,
    var denominator: Int = 1
) {
    /**
     * Combines both parts, so for example 2/1 hashes to 2 * 31 + 1 = 63.
     */
    override fun hashCode(): Int {
        return numerator * 31 + denominator
    }
}
