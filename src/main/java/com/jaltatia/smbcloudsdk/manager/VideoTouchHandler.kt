/*
 * Sends each touch on the video view to two consumers: a PlayerTouchController built on
 * GlTouchHandler, and a GestureDetector using TouchGestureListener. Both consumers hold the same
 * weak references.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.player.PlayerTouchController

import java.lang.ref.WeakReference

internal class VideoTouchHandler(
    videoViewCallbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>,
    private val renderViewRef: WeakReference<TPTextureGLRenderView>?
) : View.OnTouchListener {
    private val playerController: PlayerTouchController = PlayerTouchController(
        SMBCloudSDKContext.getContext(),
        GlTouchHandler(videoViewCallbackRef, renderViewRef)
    )

    private val gestureDetector: GestureDetector = GestureDetector(
        SMBCloudSDKContext.getContext(),
        TouchGestureListener(videoViewCallbackRef, renderViewRef)
    )

    fun setTouchEnabled(enabled: Boolean) {
        playerController.setTouchEnabled(enabled)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The controller sees the event only while the render view is alive and focusable in touch
        // mode; a null or cleared reference skips it.
        val viewIsReady = renderViewRef?.get()?.isFocusableInTouchMode ?: false
        if (viewIsReady) {
            playerController.handleTouch(event)
        }
        // The gesture detector always gets the event, and its result alone decides whether the
        // touch is consumed.
        return gestureDetector.onTouchEvent(event)
    }
}
