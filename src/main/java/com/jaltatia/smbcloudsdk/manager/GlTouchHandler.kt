/*
 * Forwards single-point and two-point touch gestures to a GL texture render view, but only while
 * the video view callback reports that it handles touch events.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.bean.TouchAction
import com.jaltatia.smbcloudsdk.player.touch.TouchEventListener
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

/**
 * Both references are weak and nullable. If either is null or its target has been collected, the
 * touch is dropped without error, and the `== true` check treats a missing callback as false.
 */
internal class GlTouchHandler(
    private val callbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>?,
    private val renderViewRef: WeakReference<TPTextureGLRenderView>?
) : TouchEventListener {

    override fun onSingleTouch(action: TouchAction, x: Int, y: Int) {
        if (callbackRef?.get()?.isHandleTouchEvent() == true) {
            SMBCloudSDKLog.d("SMBGLTouchHandler", "onSingleTouch $action")
            renderViewRef?.get()?.singleTouch(action.value, x, y)
        }
    }

    override fun onDoubleTouch(action: TouchAction, x1: Int, y1: Int, x2: Int, y2: Int) {
        if (callbackRef?.get()?.isHandleTouchEvent() == true) {
            SMBCloudSDKLog.d("SMBGLTouchHandler", "doubleTouch $action")
            renderViewRef?.get()?.doubleTouch(action.value, x1, y1, x2, y2)
        }
    }
}
