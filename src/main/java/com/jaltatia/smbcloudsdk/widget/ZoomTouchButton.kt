/*
 * Turns a press on this text view into repeated callbacks: onTouchButton fires when the press
 * starts and every 500 ms after while the finger stays inside, and onReleaseButton fires when it
 * lifts or leaves. Touch code only posts messages; ZoomTouchHandler runs the callbacks and the
 * timer on its looper.
 */
package com.jaltatia.smbcloudsdk.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference

class ZoomTouchButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val touchHandler = ZoomTouchHandler(this)
    /**
     * 1 is released and 0 pressed; pressButton only acts on the change to 0, so repeated in-bounds
     * moves don't restart the repeat.
     */
    private var pressedState = 1
    var callback: OnUpdateButtonStatus? = null

    interface OnUpdateButtonStatus {
        fun onTouchButton(v: View)
        fun onReleaseButton(v: View)
    }

    private fun releaseButton() {
        val msg = Message.obtain(touchHandler, 1)
        touchHandler.sendMessage(msg)
        pressedState = 1
        isPressed = false
    }

    private fun pressButton() {
        if (pressedState != 0) {
            // A repeat still queued from an earlier press is cancelled first, together with its
            // onReleaseButton.
            if (touchHandler.hasMessages(2) || touchHandler.hasMessages(3)) {
                val msg = Message.obtain(touchHandler, 1)
                touchHandler.sendMessage(msg)
            }
            val msg = Message.obtain(touchHandler, 0)
            touchHandler.sendMessage(msg)
            pressedState = 0
            isPressed = true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (!isEnabled) {
                    releaseButton()
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Leaving the bounds ends the press; moving back in starts a new one via
                // pressButton.
                if (x < 0 || y < 0 || x > width || y > height) {
                    releaseButton()
                    return true
                }
            }
            else -> {
                // Up, cancel and any other action, extra pointers included, end the press.
                releaseButton()
                return true
            }
        }
        pressButton()
        return true
    }

    private class ZoomTouchHandler(zoomTouchButton: ZoomTouchButton) : Handler() {
        private val button: WeakReference<ZoomTouchButton> = WeakReference(zoomTouchButton)
        /**
         * Set on release and cleared on press, so a repeat message arriving after release neither
         * calls onTouchButton nor queues another.
         */
        private var stopRepeat = false

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val floatButton = button.get() ?: return
            when (msg.what) {
                0 -> {
                    stopRepeat = false
                    floatButton.callback?.onTouchButton(floatButton)
                    val repeat = Message.obtain(this, 2, msg.obj)
                    sendMessageDelayed(repeat, 500)
                }
                // onReleaseButton fires only if a repeat is queued, which holds all through a
                // press since each press or repeat queues the next; releasing when not pressed
                // stays silent.
                1 -> {
                    if (hasMessages(2)) {
                        removeMessages(2)
                        floatButton.callback?.onReleaseButton(floatButton)
                    }
                    if (hasMessages(3)) {
                        removeMessages(3)
                        floatButton.callback?.onReleaseButton(floatButton)
                    }
                    stopRepeat = true
                }
                2, 3 -> {
                    if (stopRepeat) return
                    floatButton.callback?.onTouchButton(floatButton)
                    val repeat = Message.obtain(this, 3, msg.obj)
                    sendMessageDelayed(repeat, 500)
                }
            }
        }
    }
}
