package com.jaltatia.smbcloudsdk.bean

/**
 * Kind of media file the player saves.
 */
enum class MediaFileType(val value: Int) {
    Picture(0),
    Video(1)
}
