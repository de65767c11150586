package com.jaltatia.smbcloudsdk.bean

/**
 * Kind of media file the player saves.
 */
enum class MediaFileType {
    Picture,
    Video
}
