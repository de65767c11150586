/*
 * A "get" command that sends an AudioNameTableBean under "msg_push".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MsgPushGetRequest(
    @SerializedName("msg_push")
    private val msgPush: AudioNameTableBean,
) : CommandRequest(method = "get")
