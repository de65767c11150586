package com.jaltatia.smbcloudsdk.bean

/**
 * Audio capability of a device: VAD, echo cancelling, microphone and speaker volume.
 */
data class SMBCloudSDKAudioCapability(
    var bVad: Boolean = false,
    var bAEC: Boolean = false,
    var bMicrophoneVolume: Boolean = false,
    var iMicrophoneVolume: Int = 0,
    var bSpeakerVolume: Boolean = false,
    var iSpeakerVolume: Int = 0,
    var micEncodeType: IntArray = IntArray(0),
    var speakerSampleRate: IntArray = IntArray(0)
)
