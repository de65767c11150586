/*
 * Holds the region_info list as LineCrossingRule items; it is null when the key is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class RegionListResponse {
    @SerializedName("region_info")
    var regionInfo: List<LineCrossingRule>? = null
}
