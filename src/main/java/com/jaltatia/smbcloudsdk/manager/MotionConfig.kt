/*
 * Holds motion detection settings that Gson fills from JSON. The private setters keep them
 * read-only to other code, and missing keys stay null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MotionConfig {
    @SerializedName("enabled")
    var enabled: String? = null
        private set

    @SerializedName("sensitivity")
    var sensitivity: String? = null
        private set

    @SerializedName("digital_sensitivity")
    var digitalSensitivity: String? = null
        private set

    @SerializedName("people_enabled")
    var peopleEnabled: String? = null
        private set
}
