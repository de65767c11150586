package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 手动校准请求
 */
class ManualCaliRequest(@SerializedName("manual_cali") private val manualCali: ChannelRequest)
