/*
 * A "set" command request whose optional audio_config object is serialized alongside the method
 * field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioConfigRequest(@SerializedName("audio_config") private val audioConfig: AudioConfig? = null) : CommandRequest("set")
