package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.BizMediaFinishReason

/**
 * Constants of the SDK: cloud resource paths, media finish texts and the capability flag tables
 * that device replies are folded into.
 */
object SMBCloudSDKConstants {

    /** Base path of a v2 cloud module ("resource", "account"); callers append the method name. */
    @JvmStatic
    fun getResourceUrlV2(module: String): String = "/tums/$module/v2/"

    /** Text for a record that ended with [errorCode] (a BizMediaFinishReason). */
    @JvmStatic
    fun getRecordFinishReason(errorCode: Int): String = "录像失败：" + finishReasonText(errorCode)

    /** Text for a snapshot that ended with [errorCode] (a BizMediaFinishReason). */
    @JvmStatic
    fun getSnapshotFinishReason(errorCode: Int): String = "截图失败：" + finishReasonText(errorCode)

    private fun finishReasonText(errorCode: Int): String = when (errorCode) {
        BizMediaFinishReason.TimeOut -> "超时"
        BizMediaFinishReason.AuthFailed -> "鉴权失败"
        BizMediaFinishReason.DeviceInterError -> "设备内部错误"
        BizMediaFinishReason.UnSupportFormat -> "不支持该编码格式"
        else -> SMBCloudSDKContext.getErrorCodeMessage(errorCode).ifEmpty { "错误码 $errorCode" }
    }

    /** Download protocols a device names in its capability, as flags. */
    object DownloadType {
        const val HTTP = 1
        const val RTSP = 2
        const val P2P = 4

        @JvmStatic
        fun convertToDownloadType(type: String): Int = when (type.lowercase()) {
            "http" -> HTTP
            "rtsp" -> RTSP
            "p2p" -> P2P
            else -> 0
        }
    }

    /** Video transport a device names in its capability, as flags. */
    object VideoNetwork {
        const val LOCAL = 1
        const val P2P = 2
        const val RELAY = 4

        @JvmStatic
        fun convertToVideoNetworkTypeStr(type: String): Int = when (type.lowercase()) {
            "local" -> LOCAL
            "p2p" -> P2P
            "relay" -> RELAY
            else -> 0
        }
    }

    object Playback {
        /** Folds event types into one flag word: bit n is set for event type n. */
        @JvmStatic
        fun getEventType(eventTypes: IntArray): Int = eventTypes.fold(0) { flags, type -> flags or (1 shl type) }
    }

    object OSDInfo {
        @JvmStatic
        fun getDisplayModeText(displayMode: Int): String = when (displayMode) {
            0 -> "自动"
            1 -> "白色"
            2 -> "黑色"
            else -> displayMode.toString()
        }
    }
}
