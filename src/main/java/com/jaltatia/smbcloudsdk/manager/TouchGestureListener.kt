package com.jaltatia.smbcloudsdk.manager

import android.view.GestureDetector
import android.view.MotionEvent
import com.jaltatia.render.common.ZoomFinalType
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

/**
 *
 * Gesture listener for the video view.
 * Forwards double taps to the render view when the callback handles
 * touch events and the render view is focused.
 *
 */
internal class TouchGestureListener(
    private val videoViewCallbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>?,
    private val renderViewRef: WeakReference<TPTextureGLRenderView>?
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val renderViewCallback = videoViewCallbackRef?.get()
        // Both references are weak. A collected callback or render view makes this check false, so
        // the tap is ignored.
        if (renderViewCallback?.isHandleTouchEvent() == true && renderViewRef?.get()?.isFocused == true) {
            SMBCloudSDKLog.d("SMBGLTouchHandler", "doubleClick")
            // The view is read again here. If it is collected after the check, ?. skips the call.
            // Coordinates are truncated to whole pixels.
            renderViewRef.get()?.doubleClick(e.x.toInt(), e.y.toInt(), ZoomFinalType.Default.value)
        }
        // Returns true even when nothing was forwarded, so the double tap is always consumed.
        return true
    }
}
