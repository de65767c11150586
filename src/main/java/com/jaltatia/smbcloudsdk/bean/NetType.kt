package com.jaltatia.smbcloudsdk.bean

/**
 * None is 0, so an Int left at its default reads as no network.
 */
object NetType {
    ///无网
    const val None = 0

    ///未确定
    const val Unknown = 1

    ///WIFI
    const val Wifi = 2

    ///Cell
    const val Cellular = 3
}
