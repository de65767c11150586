/*
 * Binds a newly added render view to the player manager. It keeps the view weakly, applies scale,
 * display and fish-eye settings, routes touches to the view helper, and then notifies the view
 * callback.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

internal fun VMSPlayerManager.onVideoViewAdd(videoView: TPTextureGLRenderView) {
    // Held weakly so the manager does not keep the view alive on its own.
    renderViewRef = WeakReference(videoView)

    applyScaleMode(videoView)
    setInitDisplayInfo(videoView)
    pendingDisplayInfo = null
    viewHelper.setFishEyeEnabled(deviceBean.isSupportFishEye)
    // Clickable and focusable in touch mode so touches reach the helper's listener.
    videoView.isClickable = true
    videoView.isFocusableInTouchMode = true
    videoView.setOnTouchListener(viewHelper)

    videoViewCallback?.onVideoViewAdd()

    SMBCloudSDKLog.d(logTag, "player Manager onVideoViewAdd")
}
