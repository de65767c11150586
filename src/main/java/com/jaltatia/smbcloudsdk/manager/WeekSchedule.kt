/*
 * Gson body for a weekly schedule: one string per weekday, a private enabled flag and an optional
 * channel number. Each day defaults to the URL-encoded text of a one-element JSON array, so the
 * values are sent already percent-encoded. The day fields are mutable. Any value assigned to them
 * stays in the same form as the defaults only if it is encoded the same way.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import java.net.URLEncoder

/**
 * URLEncoder turns ["0000-0000"] into %5B%220000-0000%22%5D, and this default is encoded again on
 * every construction that omits a day.
 */
internal class WeekSchedule(
        @SerializedName("enabled")
        private var enabled: String? = null,
        @SerializedName("monday")
        var monday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("tuesday")
        var tuesday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("wednesday")
        var wednesday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("thursday")
        var thursday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("friday")
        var friday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("saturday")
        var saturday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("sunday")
        var sunday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
        @SerializedName("channel")
        var channel: Int? = null
)
