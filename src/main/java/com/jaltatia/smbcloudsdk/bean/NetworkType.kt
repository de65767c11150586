package com.jaltatia.smbcloudsdk.bean

/**
 * Kind of network the phone is on, as reported to CloudLoginListener.onNetworkChanged.
 */
enum class NetworkType {
    NONE,
    WIFI,
    MOBILE
}
