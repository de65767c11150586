/*
 * A "get" command whose optional harddisk_manage, sd_manage and video slots each hold an
 * AudioNameTableBean; slots left unset stay null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class GetManageRequest(@SerializedName("harddisk_manage")
                       private var harddiskManage: AudioNameTableBean? = null,
                       @SerializedName("sd_manage")
                       private var sdManage: AudioNameTableBean? = null,
                       @SerializedName("video")
                       private var video: AudioNameTableBean? = null) : CommandRequest("get")
