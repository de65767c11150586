/*
 * Gson model of one page of discovered devices, with a status and a total count.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class PagedDeviceList(
    @SerializedName("list")
    val list: List<DiscoveredDevice> = ArrayList(),
    @SerializedName("status")
    val status: Int = -1,
    @SerializedName("total")
    private val total: Int = 0,
)
