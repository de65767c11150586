package com.jaltatia.smbcloudsdk.bean

/**
 * PlaybackID
 *
 * @param deviceID deviceID
 * @param storageID storageID
 */
class PlaybackID(val deviceID: String, val storageID: String)
