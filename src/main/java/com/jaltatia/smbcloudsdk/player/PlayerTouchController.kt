/*
 * Converts the view's MotionEvents into TouchAction codes for the listener, using the pointer
 * count to pick a single- or two-finger report. While touch is disabled, events are dropped before
 * any mapping.
 */
package com.jaltatia.smbcloudsdk.player

import android.content.Context
import android.view.MotionEvent
import com.jaltatia.smbcloudsdk.bean.TouchAction
import com.jaltatia.smbcloudsdk.player.touch.TouchEventListener

/**
 * Turns the video view's motion events into one- or two-finger touches for the listener.
 */
class PlayerTouchController(context: Context, private val listener: TouchEventListener) {
    private var touchEnabled = true

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun handleTouch(event: MotionEvent) {
        if (!touchEnabled) return
        // Extra fingers going down or up map to Down and Up as well. Any other action, such as
        // ACTION_CANCEL, maps to Cancel.
        val action = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> TouchAction.Down
            MotionEvent.ACTION_MOVE -> TouchAction.Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> TouchAction.Up
            else -> TouchAction.Cancel
        }
        // Only the first two pointers are reported, and coordinates are truncated, so 120.7
        // becomes 120. When the second finger lifts, the POINTER_UP event still counts 2 pointers,
        // so it arrives as a double-touch Up.
        if (event.pointerCount >= 2) {
            listener.onDoubleTouch(
                action, event.getX(0).toInt(), event.getY(0).toInt(), event.getX(1).toInt(), event.getY(1).toInt()
            )
        } else {
            listener.onSingleTouch(action, event.x.toInt(), event.y.toInt())
        }
    }
}
