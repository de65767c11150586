/*
 * Wraps a native player for one cloud device, using the pointer that initNative returns at
 * construction. Public methods pass that pointer, and usually the current render handle, to
 * external functions. Starting a preview or playback session gets a new render handle, moves the
 * render-manager program-change listener onto it and pushes an initial status to the listener.
 * Native code calls the private callbacks on its own thread, and status callbacks are posted to
 * the main looper. There, companion helpers re-check nativePointer and query native status before
 * notifying. release must come last: it drops the listener and queued posts, then deinitialises
 * and zeroes the pointer.
 */
package com.jaltatia.smbcloudsdk.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jaltatia.render.TPRenderManager
import com.jaltatia.render.video.TPRenderInterface
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.MediaFileType
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

class SMBCloudSDKPlayer constructor(
    private val device: SMBCloudSDKRegionDeviceBean,
    private val userName: String,
    private val password: String
) {

    companion object {
        /**
         * Drops a view whose render handle is not the current one, so a view from a replaced
         * session never reaches the listener.
         */
        private fun notifyVideoViewAdd(
            tpRenderInterface: TPRenderInterface?,
            renderHandle: Long,
            cloudSDKPlayer: SMBCloudSDKPlayer
        ) {
            // The nullable cast passes null through, but requires any non-null view to be a
            // TPTextureGLRenderView.
            val view: TPTextureGLRenderView? =
                (tpRenderInterface as TPTextureGLRenderView?)
            if (tpRenderInterface != null && renderHandle == cloudSDKPlayer.renderHandle) {
                cloudSDKPlayer.listener?.onVideoViewAdd(view)
            }
        }

        /**
         * Runs on the main thread. The player argument receives the microphone flag from
         * onPlayerCallback: when true, only talk bits are handled; otherwise, full player status
         * is queried.
         */
        private fun notifyPlayerStatus(
            cloudSDKPlayer: SMBCloudSDKPlayer,
            player: Boolean,
            changeModule: Int,
            renderHandle: Long
        ) {
            // release may zero the pointer after this runnable was queued, so a zero pointer ends
            // the notification before any native call.
            if (cloudSDKPlayer.nativePointer == 0L) {
                SMBCloudSDKLog.v("playerCallback", "player deInit && has remove runnable while still callback")
                return
            } else {
                if (player) {
                    // Bit 0x2 or 0x100 triggers a talk refresh, so changeModule 0x102 fetches it
                    // once. When talking is true, this is skipped and notifyTalkStatus reports
                    // instead.
                    if (changeModule and 0x2 > 0 || changeModule and 0x100 > 0) {
                        if (!cloudSDKPlayer.talking) {
                            val talkStatus = cloudSDKPlayer.getTalkStatusNative(cloudSDKPlayer.nativePointer, false)
                            SMBCloudSDKLog.v("playerCallback", "talkStatus $talkStatus")
                            cloudSDKPlayer.listener?.updateTalkStatus(talkStatus)
                        }
                    }
                } else {
                    // A null status abandons every notification below for this callback.
                    val playerStatus =
                        cloudSDKPlayer.getPlayerStatusNative(cloudSDKPlayer.nativePointer, renderHandle, false)
                            ?: return
                    SMBCloudSDKLog.v("playerCallback", "$playerStatus")
                    // Accepts callbacks tagged with handle 0 or the current handle; status for any
                    // other handle is ignored.
                    if (renderHandle == cloudSDKPlayer.emptyHandle || renderHandle == cloudSDKPlayer.renderHandle) {
                        // Each bit fires its own callback. For example, changeModule 0x22 fires
                        // onPlayTimeUpdate and updateStatus and nothing else.
                        if (changeModule and 0x20 > 0) {
                            val playTime = playerStatus.playTime
                            SMBCloudSDKLog.d(cloudSDKPlayer.logTag, "PlayTime: $playTime")
                            cloudSDKPlayer.listener?.onPlayTimeUpdate(playTime)
                        }
                        if (changeModule and 0x80 > 0) {
                            // Scales the native volume down by ten, so playVolume 5 becomes 0.5f.
                            // fakeSilent forces 0 whatever the stored volume.
                            var volume: Float = if (playerStatus.fakeSilent) {
                                0f
                            } else {
                                playerStatus.playVolume.toFloat()
                                    .div(10)
                            }
                            cloudSDKPlayer.listener?.onVolumeChange(volume)
                        }
                        // Either bit reports both the recording flag and the duration together.
                        if (changeModule and 0x8 > 0 || changeModule and 0x40 > 0) {
                            cloudSDKPlayer.listener?.onRecordChange(
                                playerStatus.isRecording,
                                playerStatus.recordDuration
                            )
                        }
                        if (changeModule and 0x10 > 0) {
                            cloudSDKPlayer.listener?.onQualityChange(playerStatus.quality)
                        }
                        if (changeModule and 0x2 > 0) {
                            cloudSDKPlayer.listener?.updateStatus(playerStatus)
                        }
                    }
                }
                return
            }
        }

        /**
         * Counterpart of the talk branch above, for the talking == true case, querying talk status
         * with nvrTalk true.
         */
        private fun notifyTalkStatus(cloudSDKPlayer: SMBCloudSDKPlayer, player: Boolean, changeModule: Int) {
            if (cloudSDKPlayer.nativePointer == 0L) {
                SMBCloudSDKLog.v("playerCallback", "player deInit && has remove runnable while still callback")
                return
            } else {
                if (player && (changeModule and 0x2 > 0 || changeModule and 0x100 > 0) && cloudSDKPlayer.talking) {
                    val talkStatus = cloudSDKPlayer.getTalkStatusNative(cloudSDKPlayer.nativePointer, true)
                    SMBCloudSDKLog.v("playerCallback", "NVRTalkStatus $talkStatus")
                    cloudSDKPlayer.listener?.updateTalkStatus(talkStatus)
                }
                return
            }
        }
    }

    /**
     * Callbacks from player status, talk status and view-add are posted to the main thread.
     * onRecord and onSnapShot are called directly on the thread that invoked onMediaSaveCallback.
     */
    interface SDKPlayerListener {
        fun onQualityChange(quality: Int)

        fun onRecordChange(recording: Boolean, recordDuration: Long)

        fun onVolumeChange(volume: Float)

        fun onPlayTimeUpdate(progressTime: Long)

        fun updateTalkStatus(playerTalkStatus: PlayerTalkStatus?)

        fun updateStatus(playerAllStatus: PlayerAllStatus)

        fun onRecord(errorCode: Int, url: String)

        fun onSnapShot(errorCode: Int, url: String)

        fun onVideoViewAdd(view: TPTextureGLRenderView?)
    }

    /**
     * Every notification uses a safe call, so a null listener (including after release) silently
     * drops events.
     */
    var listener: SDKPlayerListener? = null

    /**
     * Zero marks both "no session yet" and a failed startPreview or startPlayback.
     */
    val emptyHandle: Long = 0
    /**
     * Written by beginTalk and read inside main-thread runnables. It picks which talk channel the
     * speak, stop and status calls address.
     */
    @Volatile
    private var talking: Boolean = false
    val logTag = "SMBCloudSDKPlayer"
    /**
     * Stays emptyHandle until a preview or playback session starts successfully.
     */
    private var renderHandle: Long = emptyHandle
    /**
     * Initialised during construction, reading SMBCloudSDKContext.selectServer at that moment;
     * changing the server afterwards does not affect this player. Zero means not initialised or
     * released.
     */
    private var nativePointer: Long =
        initNative(device, SMBCloudSDKContext.selectServer == SelectServer.PRIVATE, userName, password)
    /**
     * Bound to the main looper, so every posted notification runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun seekToTime(time: Long) {
        seekTime(nativePointer, time)
    }

    fun adjustVolume(volume: Float) {
        setVolume(nativePointer, renderHandle, volume)
    }

    /**
     * Speed is the fraction multiNum/divNum; for example, 1 and 2 request half speed.
     */
    fun adjustSpeed(multiNum: Int, divNum: Int) {
        setSpeed(nativePointer, multiNum, divNum)
    }

    /**
     * The Boolean only reports whether the native call accepted the request. The finished file
     * arrives later through onSnapShot.
     */
    fun takeSnapshot(imgUrl: String): Boolean {
        return snapshot(nativePointer, renderHandle, imgUrl)
    }

    /**
     * The current talking flag decides which channel starts.
     */
    fun startSpeaking() {
        startSpeak(nativePointer, renderHandle, talking)
    }

    fun stopSpeaking() {
        stopSpeak(nativePointer, renderHandle, talking)
    }

    fun startRecording(videoUrl: String): Boolean {
        return startRecord(nativePointer, renderHandle, "file://" + videoUrl)
    }

    fun stopRecording() {
        stopRecord(nativePointer, renderHandle)
    }

    fun switchResolution(resolution: Resolution) {
        changeResolution(nativePointer, renderHandle, resolution.value)
    }

    /**
     * Stops the ongoing talk while talking still holds the old mode, and only then switches the
     * flag. Reversing these steps would stop the wrong channel.
     */
    fun beginTalk(talkMode: TalkMode, isDelayFinished: Boolean) {
        stopTalking()
        talking = isDelayFinished
        startTalk(nativePointer, renderHandle, talkMode.value, isDelayFinished)
    }

    fun stopTalking() {
        stopTalk(nativePointer, renderHandle, talking)
    }

    /**
     * Ignores the flag and stops both channels.
     */
    fun stopAllTalk() {
        stopTalk(nativePointer, renderHandle, true)
        stopTalk(nativePointer, renderHandle, false)
    }

    /**
     * Queries the current render handle with the cache kept. Before any session, this asks about
     * handle 0.
     */
    fun fetchPlayerStatus(): PlayerAllStatus? {
        return getPlayerStatusNative(nativePointer, renderHandle, false)
    }

    fun resumePlayback() {
        resume(nativePointer, renderHandle)
    }

    fun pausePlayback() {
        pause(nativePointer, renderHandle)
    }

    fun stopPlayback() {
        stop(nativePointer, renderHandle)
    }

    /**
     * Passes ifExclude false, so the given types are sent as an inclusion set.
     */
    fun setPlaybackEventTypes(eventTypes: IntArray) {
        updatePlaybackEventTypeNative(nativePointer, eventTypes, false)
    }

    /**
     * An emptyHandle result means failure and leaves the previous handle and its listener
     * registration untouched.
     */
    fun startPlaybackSession(
        startTime: Long, endTime: Long, clientID: String, storageID: String,
        eventTypes: IntArray, multiNum: Int, divNum: Int
    ): Boolean {
        val playbackRenderHandle =
            startPlayback(nativePointer, startTime, endTime, clientID, storageID, eventTypes, multiNum, divNum)
        if (playbackRenderHandle == emptyHandle) {
            return false
        } else {
            // The listener must be taken off the old handle before renderHandle is overwritten;
            // afterwards, the old handle is no longer known here. On the first session, the old
            // handle is 0.
            TPRenderManager.getInstance().removeProgramChangeListener(renderHandle, programChangeListener)
            renderHandle = playbackRenderHandle
            TPRenderManager.getInstance().registerProgramChangeListener(
                renderHandle,
                programChangeListener
            )
            // Pushes a status at once instead of waiting for the first native callback.
            val playerStatus = fetchPlayerStatus()
            if (playerStatus != null) {
                listener?.updateStatus(playerStatus)
            }
            return true
        }
    }

    /**
     * Same handle swap and initial status push as startPlaybackSession, with the resolution's
     * value sent to native.
     */
    fun startPreviewSession(resolution: Resolution): Boolean {
        val previewRenderHandle = startPreview(nativePointer, resolution.value)
        SMBCloudSDKLog.v("startPreview", "RH: $previewRenderHandle, cur: $renderHandle")
        if (previewRenderHandle == emptyHandle) {
            return false
        } else {
            TPRenderManager.getInstance().removeProgramChangeListener(renderHandle, programChangeListener)
            renderHandle = previewRenderHandle
            TPRenderManager.getInstance().registerProgramChangeListener(renderHandle, programChangeListener)
            val playerStatus = fetchPlayerStatus()
            if (playerStatus != null) {
                listener?.updateStatus(playerStatus)
            }
            return true
        }
    }


    fun release() {
        // This overload takes no handle, so the listener comes off every handle it was registered
        // on.
        TPRenderManager.getInstance().removeProgramChangeListener(programChangeListener)
        listener = null
        SMBCloudSDKLog.v("playerCallback", "release: removeCallbacksAndMessages")
        // Clears queued notifications before deInitNative so none query a pointer being torn down.
        // The second clear below drops any posted during deInit; one that still slips through sees
        // nativePointer 0 and returns.
        handler.removeCallbacksAndMessages(null)
        if (nativePointer != 0L) {
            SMBCloudSDKLog.v("playerCallback", "release: deInitNative")
            deInitNative(nativePointer)
            nativePointer = 0L
        }
        SMBCloudSDKLog.v("playerCallback", "release: removeCallbacksAndMessages after deInit")
        handler.removeCallbacksAndMessages(null)
    }

    // Invoked from native code.
    private fun onMediaSaveCallback(renderHandle: Long, type: Int, finishCode: Int, url: String) {
        // Runs directly on the calling thread without posting. Types other than Video or Picture
        // are ignored.
        if (type == MediaFileType.Video.value) {
            listener?.onRecord(finishCode, url)
        } else if (type == MediaFileType.Picture.value) {
            listener?.onSnapShot(finishCode, url)
        }
    }

    // Invoked from native code.
    private fun onPlayerCallback(changeModule: Int, microphone: Boolean, renderHandle: Long) {
        SMBCloudSDKLog.v(
            "playerCallback",
            "changeModule = $changeModule, microphone = $microphone renderHandle = $renderHandle"
        )
        // Posts to the main thread so listener calls and native status queries happen there. The
        // renderHandle argument is passed on as given, shadowing the field.
        handler.post {
            notifyPlayerStatus(this@SMBCloudSDKPlayer, microphone, changeModule, renderHandle)
        }
    }

    // Invoked from native code.
    private fun onNVRTalkPlayerCallback(changeModule: Int, microphone: Boolean, renderHandle: Long) {
        SMBCloudSDKLog.v(
            "playerCallback",
            "NVRTalk changeModule = $changeModule, microphone = $microphone renderHandle = $renderHandle"
        )
        // Posted like onPlayerCallback; the render handle is only logged and not forwarded.
        handler.post {
            notifyTalkStatus(this@SMBCloudSDKPlayer, microphone, changeModule)
        }
    }

    /**
     * Returns the native pointer stored in nativePointer.
     */
    private external fun initNative(
        device: SMBCloudSDKRegionDeviceBean,
        isPrivate: Boolean,
        userName: String,
        password: String
    ): Long

    /**
     * After this call, nativePointer must be set to zero, because callbacks and release test for
     * zero.
     */
    private external fun deInitNative(nativePointer: Long)

    private external fun seekTime(nativePointer: Long, seekTime: Long)

    private external fun setVolume(nativePointer: Long, renderHandle: Long, volume: Float)

    private external fun setSpeed(nativePointer: Long, speedNumerator: Int, speedDenominator: Int)

    private external fun changeResolution(nativePointer: Long, renderHandle: Long, resolution: Int)

    /**
     * A null result makes notifyPlayerStatus skip all notifications.
     */
    private external fun getPlayerStatusNative(
        nativePointer: Long,
        renderHandle: Long,
        bClearCache: Boolean
    ):
            PlayerAllStatus?

    private external fun getTalkStatusNative(nativePointer: Long, nvrTalk: Boolean): PlayerTalkStatus?


    private external fun startPreview(nativePointer: Long, resolution: Int): Long

    private external fun startPlayback(
        nativePointer: Long,
        startTime: Long,
        endTime: Long,
        clientID: String,
        storageID: String,
        eventTypes: IntArray,
        speedNumerator: Int,
        speedDenominator: Int
    ): Long

    /**
     * The nvrTalk argument receives the talking flag from startSpeaking.
     */
    private external fun startSpeak(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)

    private external fun stopSpeak(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)

    private external fun snapshot(nativePointer: Long, renderHandle: Long, fileUrl: String): Boolean

    private external fun startRecord(nativePointer: Long, renderHandle: Long, fileUrl: String): Boolean

    private external fun stopRecord(nativePointer: Long, renderHandle: Long)

    private external fun startTalk(nativePointer: Long, renderHandle: Long, talkMode: Int, nvrTalk: Boolean)

    /**
     * Called with talking by stopTalking and with both values by stopAllTalk.
     */
    private external fun stopTalk(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)

    private external fun pause(nativePointer: Long, renderHandle: Long)

    private external fun resume(nativePointer: Long, renderHandle: Long)

    private external fun stop(nativePointer: Long, renderHandle: Long)

    private external fun updatePlaybackEventTypeNative(nativePointer: Long, eventTypes: IntArray, ifExclude: Boolean)

    /**
     * Registered per render handle by the session start methods and removed from every handle by
     * release.
     */
    private val programChangeListener = object : TPRenderManager.OnProgramChangeListener {
        // Posts to the main thread, where notifyVideoViewAdd rechecks the handle against the
        // current one.
        override fun onProgramAdd(view: TPRenderInterface?, renderHandle: Long, renderManager: TPRenderManager) {
            SMBCloudSDKLog.d(logTag, "onProgramAdd!! render($renderHandle)")
            handler.post {
                notifyVideoViewAdd(view, renderHandle, this@SMBCloudSDKPlayer)
            }
        }

        // Supplies the SDK-wide context for every handle.
        override fun onGetContext(renderHandle: Long): Context? {
            return SMBCloudSDKContext.getContext()
        }

        // Returns 0 for every render handle.
        override fun getVideoFrameType(renderHandle: Long): Int {
            return 0
        }

        // Declines to create a sub video view for any handle.
        override fun createSubVideoView(renderHandle: Long): Boolean {
            return false
        }

        override fun isNeedToSetVertexCoordinatesUpdateListener(renderHandle: Long): Boolean {
            return false
        }
    }
}
