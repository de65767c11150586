/*
 * Response holder for region_info; only this class or Gson reflection can assign the list.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class RegionInfoResponse {
    @SerializedName("region_info")
    var regionInfo: List<SmartTrackParams>? = null
        private set
}
