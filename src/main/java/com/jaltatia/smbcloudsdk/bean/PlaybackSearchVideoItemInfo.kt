package com.jaltatia.smbcloudsdk.bean

/**
 * One recorded clip found by a playback search: start and end in epoch seconds, and the event
 * types the clip carries.
 */
class PlaybackSearchVideoItemInfo(
    val startTime: Long,
    val endTime: Long,
    val type: IntArray
)
