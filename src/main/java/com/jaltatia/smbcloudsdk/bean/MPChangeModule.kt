/*
 * Defines bit flags for change notifications. Each constant is a different single bit, and
 * together they fill bits 0 to 18 with no gaps, so several can be OR-ed into one Int mask and each
 * can be tested with AND.
 */
package com.jaltatia.smbcloudsdk.bean

object MPChangeModule {
    const val PLAYER_STATUS = 0x00001
    const val SNAPSHOT_STATUS = 0x00004
    const val RECORD_STATUS = 0x00008
    const val QUALITY = 0x00010
    const val RECORD_DURATION = 0x00040
    const val PLAY_TIME = 0x00020
    const val PLAY_VOLUME = 0x00080
    const val DATA_RECEIVED = 0x00400
    const val LOADING_PROGRESS = 0x00200
    const val RECORD_VOLUME = 0x00100
    const val CHANNEL_STATUS = 0X00002
    const val LENS_MASK = 0x00800
    const val P2P_INFO = 0x01000
    const val FISHEYE_CRUISE = 0x04000
    const val DISPLAY_MODE = 0x02000
    const val PANORAMA_PROGRESS = 0x08000
    const val GET_DISPLAY_PARAMS = 0x10000// 获取显示参数
    const val DETECTION_REGION = 0x20000
    const val MOTOR_STATUS = 0x40000
}
