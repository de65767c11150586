package com.jaltatia.smbcloudsdk.bean

/**
 * AI enhance versions of a device (bit masks per event, see getAIEnhanceBitEvent).
 */
data class SMBCloudSDKAICapability(
    var peopleEnhanceVersion: Int = 0,
    var vehicleEnhanceVersion: Int = 0
) {
    companion object {
        /** The enhance bit of an event: people detection (3) bit 0, vehicle detection (15) bit 1; 0 for other events. */
        @JvmStatic
        fun getAIEnhanceBitEvent(eventType: Int): Int = when (eventType) {
            3 -> 1
            15 -> 2
            else -> 0
        }
    }
}
