package com.jaltatia.smbcloudsdk.bean

/**
 * These are plain Int codes, not an enum, so any Int is accepted.
 */
object NetCellularRemindState {
    ///开启状态
    const val On = 0

    ///关闭状态
    const val Off = 1

    //等待验证
    const val NeedAuth = 2

    ///超出当日
    const val BeyondThreshold = 3

    ///超出当前设定
    const val ThresholdAuth = 4

    ///临时关闭
    const val TemporaryClose = 5
}
