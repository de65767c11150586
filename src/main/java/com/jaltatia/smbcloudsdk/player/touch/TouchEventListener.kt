package com.jaltatia.smbcloudsdk.player.touch

import com.jaltatia.smbcloudsdk.bean.TouchAction

/**
 * Receives the one- and two-finger touches PlayerTouchController reads from the video view.
 */
interface TouchEventListener {
    fun onSingleTouch(action: TouchAction, x: Int, y: Int)

    fun onDoubleTouch(action: TouchAction, x1: Int, y1: Int, x2: Int, y2: Int)
}
