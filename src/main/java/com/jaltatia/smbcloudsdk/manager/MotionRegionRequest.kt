/*
 * Request body that maps keys to rectangle lists under add_md_regions.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MotionRegionRequest(
    @SerializedName("add_md_regions")
    private val addMdRegions: Map<String, List<CoordinateRect>>,
)
