package com.jaltatia.smbcloudsdk.bean

/**
 * Direction of a PTZ move or zoom.
 */
enum class PTZDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
