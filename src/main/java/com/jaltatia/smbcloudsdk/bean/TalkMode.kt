package com.jaltatia.smbcloudsdk.bean

/**
 * Talk mode: half duplex (press to speak) or full duplex (voice activity, both ways at once).
 */
enum class TalkMode(val value: Int) {
    HalfDuplex(0),
    FullDuplex(1)
}
