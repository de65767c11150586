/*
 * Gson reply; regionInfo stays null when region_info is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class RegionInfoResponse2 {
    @SerializedName("region_info")
    var regionInfo: List<CoordinateRect>? = null
        private set
}
