package com.jaltatia.smbcloudsdk.bean

/**
 * Touch phase passed to the render view; value is the code the renderer takes.
 */
enum class TouchAction(val value: Int) {
    Down(0),
    Move(1),
    Up(2),
    Cancel(3)
}
