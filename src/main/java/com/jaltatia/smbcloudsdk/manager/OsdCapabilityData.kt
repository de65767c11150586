/*
 * Reads the "osd_capability" object as a map from string keys to OsdCapabilityInfo values.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdCapabilityData {
    @SerializedName("osd_capability")
    val osdCapability: Map<String, OsdCapabilityInfo>? = null
}
