package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 绘制侦测区域请求
 */
class MotionRegionsRequest(@SerializedName("chn_add_md_regions") private val chnAddMdRegions: Map<String, List<CoordinateRect>>? = null,
                           @SerializedName("chn_md_restart") private val chnMdRestart: ChannelParam? = null)
