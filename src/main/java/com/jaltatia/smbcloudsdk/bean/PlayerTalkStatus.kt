/*
 * Holds a talk session's status, finish reason and volume; isLoading and isPlaying compare status
 * against the PlayerStatus Loading and Playing constants.
 */
package com.jaltatia.smbcloudsdk.bean

class PlayerTalkStatus {
    var status: Int = 0
    var finishReason: Int = 0
    var talkVolume: Int = 0

    fun isLoading(): Boolean {
        return status == PlayerStatus.Loading
    }

    fun isPlaying(): Boolean {
        return status == PlayerStatus.Playing
    }

    override fun toString(): String {
        return "PlayerTalkStatus(status=$status, finishReason=$finishReason, talkVolume=$talkVolume)"
    }
}
