/*
 * Holds one mutable snapshot of a player's channel, snapshot, recording, volume, loading,
 * lens-mask, motor, P2P and wake-up state, which callers fill in field by field. The derived
 * properties read only quality and channelStatus. resolution maps the stored quality number back
 * to a Resolution, and isPlaying and isPaused compare channelStatus, not playerStatus, against
 * PlayerStatus constants.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * PlayerAllStatus
 */
class PlayerAllStatus {
    var statusChangeModule = 0
    var playerStatus = PlayerStatus.Invalid
    /**
     * Starts at 1, which equals PlayerStatus.Loading, while playerStatus starts at Invalid.
     */
    var channelStatus = 1
    var channelFinishReason = 0
    var channelFinishCode = 0
    var isSnapshotting: Boolean = false
    var snapshotFinishReason = 0
    var snapshotType = 0
    var isRecording: Boolean = false
    var recordFinishReason = 0
    var quality: Int = Resolution.VGA.value
    var playTime: Long = 0
    var recordDuration: Long = 0
    var playVolume = 0
    var recordVolume = 0
    var snapshotUrl: String? = null
    var loadingProgress = 0f
    var lensMaskEnabled: Boolean = false
    var motorStatus = 0
    var p2pType = 0
    var fakeSilent: Boolean = false
    var wakeUpStatus: Int = -1
    var wakeUpRemainTime: Int = 0

    /**
     * Matches quality against the VGA, HD and THIRD values in that order; any number matching none
     * of them yields VGA, the same as the default quality.
     */
    val resolution: Resolution
        get() {
            if (quality == Resolution.VGA.value) {
                return Resolution.VGA
            } else if (quality == Resolution.HD.value) {
                return Resolution.HD
            } else if (quality == Resolution.THIRD.value) {
                return Resolution.THIRD
            }
            return Resolution.VGA
        }

    val isPlaying: Boolean
        get() = channelStatus == PlayerStatus.Playing

    val isPaused: Boolean
        get() = channelStatus == PlayerStatus.Paused

    override fun toString(): String {
        // snapshotUrl is wrapped in single quotes, so a null url prints as 'null'.
        return "PlayerAllStatus{" +
                "statusChangeModule=" + statusChangeModule +
                ", playerStatus=" + playerStatus +
                ", channelStatus=" + channelStatus +
                ", channelFinishReason=" + channelFinishReason +
                ", channelFinishCode=" + channelFinishCode +
                ", isSnapshotting=" + isSnapshotting +
                ", snapshotFinishReason=" + snapshotFinishReason +
                ", snapshotType=" + snapshotType +
                ", isRecording=" + isRecording +
                ", recordFinishReason=" + recordFinishReason +
                ", quality=" + quality +
                ", playTime=" + playTime +
                ", recordDuration=" + recordDuration +
                ", playVolume=" + playVolume +
                ", recordVolume=" + recordVolume +
                ", snapshotUrl='" + snapshotUrl + '\''.toString() +
                ", loadingProgress=" + loadingProgress +
                ", lensMaskEnabled=" + lensMaskEnabled +
                ", motorStatus=" + motorStatus +
                ", p2pType=" + p2pType +
                ", fakeSilent=" + fakeSilent +
                ", wakeUpStatus=" + wakeUpStatus +
                ", wakeUpRemainTime=" + wakeUpRemainTime +
                '}'.toString()
    }
}
