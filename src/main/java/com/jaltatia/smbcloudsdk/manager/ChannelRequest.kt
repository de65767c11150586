package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 通道请求
 */
class ChannelRequest(@SerializedName("channel") private val channel: String? = null)
