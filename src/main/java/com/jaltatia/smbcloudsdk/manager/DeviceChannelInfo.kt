/*
 * Per-channel device record read from JSON, exposing the channel only as a zero-based index.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceChannelInfo {
    @SerializedName("deviceIndex")
    val deviceIndex:String? = null
    @SerializedName("channel")
    private var channel:Int = 0
    @SerializedName("deviceName")
    val deviceName:String? = null
    @SerializedName("regionId")
    val regionId:String? = null
    @SerializedName("regionName")
    private var regionName:String? = null

    /**
     * Subtracts one from the stored channel, so channel 1 gives 0; a missing channel stays 0 and
     * gives -1.
     */
    fun getChannelIndex():Int {
        return channel-1
    }

}
