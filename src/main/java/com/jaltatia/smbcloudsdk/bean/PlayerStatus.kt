package com.jaltatia.smbcloudsdk.bean

/**
 * 播放器的播放状态 player's playing status
 */
object PlayerStatus {
    /**
     * These are plain Int codes compared directly against the player, channel and talk status
     * fields.
     */
    const val Invalid: Int = 0 // 无效状态 invalid
    const val Loading: Int = 1 // 加载中 loading
    const val Playing: Int = 2 //播放中 playing
    const val Paused: Int = 3 //暂停 paused
    const val NoStream: Int = 4 //无码流 no stream
    const val Failure: Int = 5 //出错 failure
    const val Stopped: Int = 6 //停止 stopped
}
