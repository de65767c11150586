/*
 * A "set" command mapping string keys to EnabledBean values under "msg_push".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MsgPushRequest(
    @SerializedName("msg_push")
    private val msgPush: Map<String, EnabledBean>,
) : CommandRequest(method = "set")
