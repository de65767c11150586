/*
 * Gson body holding one optional integer under the key "channel".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelIdBean(
    @SerializedName("channel")
    private val channel: Int? = null
)
