/*
 * Gson model for msg_push, a map from each key to a nullable EnabledBean, settable only
 * internally.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * @Describe
 消息推送配置
 */
private class MsgPushConfig {
    @SerializedName("msg_push")
    var msgPush: Map<String, EnabledBean?>? = null
        private set
}
