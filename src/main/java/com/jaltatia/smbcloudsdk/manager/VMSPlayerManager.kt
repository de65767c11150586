/*
 * Manages one SMBCloudSDKPlayer per device, covering live preview, playback, talk, recording,
 * snapshots and the render view the player supplies. The device-bean overload of init resets
 * state, wakes the device if needed and loads device info, and it checks credentials before
 * rebuilding the player; the id overload first resolves the bean from the local DB or a remote
 * fetch. Player events reach playerListener and are passed to the registered callbacks inside
 * mainScope. The render view is held weakly and attached by addVideoViewSafely with a watermark on
 * top. workScope and searchVideoScope are children of mainScope, so release, which cancels
 * mainScope, stops all three; player calls are no-ops until init has built a player.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.render.video.TPDisplayInfoFishEye
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.player.SMBCloudSDKPlayer
import com.jaltatia.smbcloudsdk.player.WakeupController
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import com.jaltatia.vmsopensdk.TPWatermarkView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class VMSPlayerManager(scope: CoroutineScope) {
    internal val logTag = this.javaClass.simpleName
    /**
     * The SupervisorJob is parented to the caller's job, so cancelling the caller's scope cancels
     * this one, while one failing child does not cancel its siblings.
     */
    private val mainScope = CoroutineScope(SupervisorJob(scope.coroutineContext.job) + Dispatchers.Main)
    /**
     * Child of mainScope that also runs on Main; init cancels only its children, so work for a
     * previous device is dropped without touching mainScope.
     */
    private val workScope = CoroutineScope(SupervisorJob(mainScope.coroutineContext.job) + Dispatchers.Main)
    /**
     * No lazy synchronisation, so this assumes access from the main thread; its own job lets a new
     * playback search cancel the previous one without disturbing workScope.
     */
    private val searchVideoScope by lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(SupervisorJob(mainScope.coroutineContext.job) + Dispatchers.Main)
    }
    /**
     * Carries (errorCode, file path) from onSnapShot; snapShot attaches one-shot observers that
     * match on the path.
     */
    internal val snapShotResult = MutableLiveData<Pair<Int, String>>()
    /**
     * Weak, so the manager does not keep the player's view alive once the UI drops it.
     */
    private var renderViewRef: WeakReference<TPTextureGLRenderView>? = null
    private var viewHelper: VideoTouchHandler? = null
    /**
     * Starts with an empty device id until init assigns a real bean; restartPreview checks the id
     * before re-initialising.
     */
    var deviceBean: SMBCloudSDKRegionDeviceBean = SMBCloudSDKRegionDeviceBean("")
        internal set
    private var displayMode = DisplayMode.FisheyeWinPlaneWall // 默认的显示模式：鱼眼窗口模式
    private var corridorRotateClockWise = false
    private var resolution: Resolution = Resolution.HD
    internal var volumeEnabled = true
    private var playbackID: PlaybackID? = null
    private var wakeUpController: WakeupController? = null
    private var watermarkViewRef: WeakReference<TPWatermarkView>? = null
    private var waterMarkInfo: TPWatermarkView.WaterMarkInfo = TPWatermarkView.WaterMarkInfo()
    /**
     * When non-empty, this overrides deviceBean.password in getPassword.
     */
    private var password = ""
    /**
     * When false, checkDevUserInfo skips the remote credential check.
     */
    private var devCheckUserInfo = true
    /**
     * false makes getPlayerStatus report channelStatus -2, which restartPreview uses to trigger a
     * full re-init.
     */
    private var authenticated = true

    private var player: SMBCloudSDKPlayer? = null
    /**
     * Each handler changes fields or calls callbacks only inside mainScope.launch, so the
     * registered callbacks run on the main thread whatever thread the player reports from.
     */
    private val playerListener = object : SMBCloudSDKPlayer.SDKPlayerListener {
        override fun onQualityChange(quality: Int) {
            SMBCloudSDKLog.d(logTag, "onQualityChange quality:${quality}")
            mainScope.launch {
                // Kept so restartPreview restarts at the quality the player last reported.
                resolution = qualityToResolution(quality)
                playStatusCallback?.onQualityChange(quality)
            }
        }

        override fun onRecordChange(recording: Boolean, recordDuration: Long) {
            SMBCloudSDKLog.fullD(logTag, "onRecordChange recording:${recording} recordDuration:${recordDuration}")
            // Only progress ticks are forwarded; the end of a recording arrives through onRecord
            // instead.
            if (recording) {
                mainScope.launch {
                    recordCallback?.onRecording(recordDuration)
                }
            }
        }

        override fun onRecord(errorCode: Int, url: String) {
            SMBCloudSDKLog.fullD(logTag, "onRecord errorCode:${errorCode} [url]:${url}")
            mainScope.launch {
                recordCallback?.onFinish(errorCode, url)

            }
        }

        override fun updateStatus(playerAllStatus: PlayerAllStatus) {
            mainScope.launch {
                playStatusCallback?.onStatusChange(playerAllStatus)
            }
        }

        override fun updateTalkStatus(playerTalkStatus: PlayerTalkStatus?) {
            playerTalkStatus ?: return
            SMBCloudSDKLog.fullD(
                logTag, "updateTalkStatus errorCode:${playerTalkStatus.finishReason} [status]:${playerTalkStatus.status} [talkVolume]:${playerTalkStatus.talkVolume}"
            )
            mainScope.launch {
                talkStatusCallback?.onStatusChange(playerTalkStatus)
            }
        }

        override fun onPlayTimeUpdate(progressTime: Long) {
            mainScope.launch {
                playStatusCallback?.onPlayTimeUpdate(progressTime)
            }
        }

        override fun onSnapShot(errorCode: Int, url: String) {
            SMBCloudSDKLog.fullD(logTag, "onSnapShot errorCode:${errorCode} [url]:${url}")
            mainScope.launch {
                // Setting the value notifies every observer registered by snapShot; each one
                // ignores results for other paths.
                snapShotResult.value = Pair(errorCode, url)
            }
        }

        override fun onVolumeChange(volume: Float) {
            SMBCloudSDKLog.d(logTag, "onVolumeChange $volume")
            mainScope.launch {
                // Only exactly 1.0 counts as unmuted; for example 0.5 sets volumeEnabled to false.
                volumeEnabled = volume == 1.0f
                playStatusCallback?.onVolumeChange(volume == 1.0f)
            }
        }

        override fun onVideoViewAdd(view: TPTextureGLRenderView?) {
            view ?: return
            SMBCloudSDKLog.d(logTag, "onVideoViewAdd ${view}")
            mainScope.launch {
                // The view is only remembered here; it is placed into a layout by
                // addVideoViewSafely.
                renderViewRef = WeakReference(view)
                videoViewCallback?.onVideoViewAdd()
            }
        }
    }

    /**
     * Asks for the image switch only when the cached device info reports corridor support; a
     * successful reply updates the rotate flag and the scale mode.
     */
    private fun checkCorridorRotate() {
        val bean = SMBCloudSDKContext.devGetDeviceInfoBean(deviceBean.deviceId, true)
        if (bean.moduleSpec.isSupportCorridor) {
            SMBCloudSDKContext.devReqGetImageSwitch(workScope, bean) {
                if (SMBCloudSDKContext.isRequestSuccess(it.errorCode)) {
                    updateCorridorRotateClockWise(it.switchType)
                }
            }
        }
    }

    /**
     * Any quality code not matching HD, VGA or THIRD falls back to HD.
     */
    private fun qualityToResolution(quality: Int): Resolution {
        return when (quality) {
            Resolution.HD.value -> {
                Resolution.HD
            }
            Resolution.VGA.value -> {
                Resolution.VGA
            }
            Resolution.THIRD.value -> {
                Resolution.THIRD
            }
            else -> Resolution.HD
        }
    }

    /**
     * Fisheye devices only. When no fisheye capability is cached, defaults are used: circle video,
     * centre calibration on, invalid pixel ratio 1.0 and a zero centre and radius. Otherwise the
     * device's calibration is copied. The stored displayMode is then reapplied.
     */
    private fun setInitDisplayInfo(view: TPTextureGLRenderView) {
        if (deviceBean.isSupportFishEye) {
            val bean = SMBCloudSDKContext.devGetDeviceInfoBean(deviceBean.deviceId, true)
            val displayInfo =
                if (bean.fishEyeCapability.isEmpty()) TPDisplayInfoFishEye(
                    true, true, 1.0f, 0.0f, 0.0f, 0.0f
                ) else TPDisplayInfoFishEye(
                    bean.fishEyeCapability.videoTypeCircle,
                    bean.fishEyeCapability.centerCalibration,
                    bean.fishEyeCapability.invalidPixelRatio,
                    bean.fishEyeCapability.circleCenterX,
                    bean.fishEyeCapability.circleCenterY,
                    bean.fishEyeCapability.radius
                )
            view.setDisplayInfo(displayInfo)
            view.setDisplayMode(displayMode)
        }
    }

    /**
     * Derived on first read after a reset: the first storage id, else the parent id for a channel
     * IPC, else the device id. It is cached until init clears it to "".
     */
    var currentStorageID: String = ""
        get() {
            if (field.isEmpty()) {
                field = if (deviceBean.storageList.isNotEmpty()) {
                    deviceBean.storageList[0].storageId
                } else {
                    if (deviceBean.isChannelIPC()) deviceBean.parentId else deviceBean.deviceId
                }
            }

            return field
        }
        internal set

    internal var playStatusCallback: PlayStatusCallback? = null
    private var videoViewCallback: VideoViewCallback? = null
    internal var talkStatusCallback: TalkStatusCallback? = null
    private val searchVideoStatus = PlayerAllStatus()
    internal var searchingVideoBeforePlay = false
    internal var recordCallback: RecordCallback? = null
    var talkMode: TalkMode = TalkMode.HalfDuplex // 默认为半双工对讲模式
        private set

    internal fun setPlaybackID(playbackID: PlaybackID) {
        this.playbackID = playbackID
    }

    /**
     * Without an explicit id, this builds one from the device id and currentStorageID.
     */
    fun getPlaybackID(): PlaybackID {
        return playbackID ?: PlaybackID(deviceBean.deviceId, currentStorageID)
    }

    fun setPlayStatusCallback(playStatusCallback: PlayStatusCallback?) {
        this.playStatusCallback = playStatusCallback
    }

    fun getPlayStatusCallback(): PlayStatusCallback? {
        return playStatusCallback
    }

    fun setVideoViewCallback(videoViewCallback: VideoViewCallback?) {
        this.videoViewCallback = videoViewCallback
    }

    fun getVideoViewCallback(): VideoViewCallback? {
        return videoViewCallback
    }

    fun setTalkStatusCallback(talkStatusCallback: TalkStatusCallback?) {
        this.talkStatusCallback = talkStatusCallback
    }

    fun getTalkStatusCallback(): TalkStatusCallback? {
        return talkStatusCallback
    }

    fun setRecordCallback(recordCallback: RecordCallback?) {
        this.recordCallback = recordCallback
    }

    fun getRecordCallback(): RecordCallback? {
        return recordCallback
    }

    fun getRenderViewRef(): WeakReference<TPTextureGLRenderView>? {
        return renderViewRef
    }

    fun getPlayerStatus4SearchVideo(): PlayerAllStatus {
        return searchVideoStatus
    }

    /**
     * With the check disabled, this marks the user authenticated and runs function at once.
     * Otherwise the check runs in workScope; a non-zero code clears authenticated, is reported
     * through onGetDeviceInfo, and function is skipped.
     */
    private fun checkDevUserInfo(
        bean: SMBCloudSDKRegionDeviceBean, function: () -> Unit
    ) {
        if (!devCheckUserInfo) {
            // reset authenticate
            authenticated = true
            function()
        } else {
            workScope.launch {
                DeviceInfoHelper.checkDevUserInfo(bean) { errorCode ->
                    authenticated = errorCode == 0

                    if (errorCode == 0) {
                        // 账号信息有效，走流程
                        function()
                    } else {
                        playStatusCallback?.onGetDeviceInfo(errorCode)
                    }
                }
            }
        }
    }

    /**
     * Built once from the callback and render-view reference current at that moment; release
     * clears it so the next call rebuilds it.
     */
    internal fun getViewHelper(): VideoTouchHandler {
        if (viewHelper == null) {
            viewHelper = VideoTouchHandler(WeakReference(videoViewCallback), renderViewRef)
        }
        return viewHelper!!
    }

    /**
     * 判断视频是否存在循回变换的标志(true已设置循回变换，画面需要顺时钟旋转90度；false未设置循回变换)
     */
    fun isCorridorRotateClockWise(): Boolean {
        return corridorRotateClockWise
    }

    /**
     * Reapplies the scale mode at once, because the default display ratio depends on this flag.
     */
    fun setCorridorRotateClockWise(value: Boolean) {
        corridorRotateClockWise = value
        renderViewRef?.get()?.let {
            applyScaleMode(it)
        }
    }

    /**
     * Devices without wake-up support run function directly. Otherwise the controller gets an
     * interval of (wakeupTime + 5) seconds in milliseconds, e.g. wakeupTime 10 gives 15000. The
     * controller is built once per init, since init nulls it. function runs on mainScope only
     * after a successful wake; reminders push the current status.
     */
    private fun checkDoWakeUp(function: () -> Unit) {
        // 不支持休眠唤醒的设备，直接走逻辑
        if (!deviceBean.isSupportWakeUp) {
            function()
            return
        }

        if (wakeUpController == null) {
            val interval: Long = (deviceBean.wakeupTime + 5) * 1000L
            wakeUpController = WakeupController(workScope.coroutineContext[Job], deviceBean, interval)
        }

        wakeUpController?.let {
            it.setWakeUpListener(object : WakeupController.WakeUpListener {
                override fun onWakeupStart() {

                }

                override fun onWakeupFinish(isSuccess: Boolean, code: Int) {
                    mainScope.launch {
                        if (isSuccess) function()
                    }
                }

                override fun onWakeUpReminder() {
                    mainScope.launch {
                        // 唤醒提示
                        playStatusCallback?.onStatusChange(getPlayerStatus())
                    }
                }
            })
            it.startWakeUp(false)
        }
    }

    /**
     * Runs alongside the credential check in init, with no ordering between them; on completion it
     * reapplies fisheye display info to any live view, reports the code, then checks corridor
     * rotation.
     */
    private fun loadDeviceInfo() {
        SMBCloudSDKContext.devReqLoadDeviceInfoForSetting(workScope, deviceBean.deviceId) {
            renderViewRef?.get()?.apply {
                setInitDisplayInfo(this)
            }
            playStatusCallback?.onGetDeviceInfo(it)
            checkCorridorRotate()
        }
    }

    /**
     * Cancels pending device work, then prefers the DB-cached bean. Without one it fetches details
     * and caches them on success; on failure it keeps the current bean and only overwrites its
     * deviceId before delegating.
     */
    fun init(devId: String, callback: () -> Unit) {
        // 若有新的设备进来，则立即把原有的后台work进程都停掉
        workScope.coroutineContext.cancelChildren()

        workScope.launch {
            SMBCloudSDKLog.d(logTag, "player Manager init")

            playStatusCallback?.onStatusChange(PlayerAllStatus())

            // 根据monitor info，判断是否需要deviceInfo来补充远程参数
            val cacheBean = SMBCloudSDKContext.getMonitorInfoFromDB(devId)
            if (cacheBean != null) {
                deviceBean = cacheBean
            } else {
                val result = DeviceInfoHelper.getDeviceDetails(devId)
                if (SMBCloudSDKContext.isRequestSuccess(result.first)) {
                    deviceBean = result.second
                    SMBCloudSDKContext.updateMonitorInfoFromDB(deviceBean)
                } else {
                    // 将设备ID初始化
                    deviceBean.deviceId = devId
                }
            }
            SMBCloudSDKLog.fullD(logTag, "player Manager init deviceBean from database ? " + (cacheBean != null))
            SMBCloudSDKLog.fullD(logTag, "player Manager deviceBean:\n$deviceBean")
            init(deviceBean, callback)
        }
    }

    /**
     * Order matters: reset state, wake the device, then load info and verify credentials.
     * recreatePlayer and callback run only if the wake succeeded, or was not needed, and the
     * credentials passed.
     */
    fun init(deviceBean: SMBCloudSDKRegionDeviceBean, callback: () -> Unit) {
        workScope.coroutineContext.cancelChildren()

        playStatusCallback?.onStatusChange(PlayerAllStatus())

        this.deviceBean = deviceBean
        wakeUpController = null
        // Clearing the field makes the getter re-derive the storage id from the new bean.
        currentStorageID = ""
        checkDoWakeUp {
            loadDeviceInfo()
            checkDevUserInfo(deviceBean) {
                recreatePlayer()
                callback()
            }
        }
    }

    /**
     * The listener is detached before teardown so stop events from the old player do not reach
     * callbacks meant for the new one.
     */
    internal fun recreatePlayer() {
        // 如果切换了设备，先释放上一台设备的player
        player?.listener = null
        player?.stopRecording()
        player?.stopPlayback()
        player?.stopAllTalk()
        player?.release()
        player = SMBCloudSDKPlayer(
            deviceBean,
            deviceBean.userName,
            getPassword()
        ).apply {
            listener = playerListener
        }
    }

    /**
     * A password set through setPassword or devReqAuthenticate wins over the bean's stored one.
     */
    fun getPassword(): String {
        return if (password.isEmpty()) {
            deviceBean.password
        } else {
            password
        }
    }

    /**
     * Written to both places so recreatePlayer and the DB update use the new value.
     */
    fun setPassword(value: String) {
        deviceBean.password = value
        password = value
    }

    fun resume() {
        player?.resumePlayback()
    }

    fun pause() {
        player?.pausePlayback()
    }

    /**
     * Stops sessions and wake-up but keeps the player, so restartPreview can start again without
     * init.
     */
    fun stop() {
        player?.stopRecording()
        player?.stopPlayback()
        wakeUpController?.stop()
        player?.stopAllTalk()
    }

    fun isRecording(): Boolean {
        return player?.fetchPlayerStatus()?.isRecording ?: false
    }

    /**
     * Returns false when the player has not supplied a view yet. The view is detached from any old
     * parent and a fresh watermark is created. Existing render and watermark children of the
     * target are removed, and other render views are released. The view goes in at index 0 and the
     * watermark at index 1, so the watermark draws on top.
     */
    fun addVideoViewSafely(parentGroup: ViewGroup): Boolean {
        val view = renderViewRef?.get() ?: return false
        applyScaleMode(view)
        setInitDisplayInfo(view)

        if (view.parent != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }

        val watermarkView = TPWatermarkView(parentGroup.context).apply {
            setMarkInfo(waterMarkInfo)
        }
        watermarkViewRef = WeakReference(watermarkView)

        // Removing through the iterator avoids changing the child list while scanning it.
        val iterator = parentGroup.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (child is TPTextureGLRenderView || child is TPWatermarkView) {
                if (child is TPTextureGLRenderView && child != view) {
                    SMBCloudSDKLog.d(logTag, "addVideoViewSafely: release old TPTextureGLRenderView")
                    child.release()
                }
                iterator.remove()
            }
        }
        parentGroup.addView(view, 0)
        parentGroup.addView(watermarkView, 1)

        return true
    }

    /**
     * The callback's values win when it is set. Otherwise fisheye uses ratio 1.0 with Fill, and
     * other devices use 16/9 when rotated or 9/16 when not, with AspectFit. The vertical offset
     * falls back to 0 only when no callback is registered.
     */
    internal fun applyScaleMode(view: TPTextureGLRenderView) {
        val displayRatio = videoViewCallback?.onGetDisplayRatio() ?: if (deviceBean.isSupportFishEye) {
            1.0f
        } else {
            if (corridorRotateClockWise) 16f / 9f else 9f / 16f
        }
        val verticalOffset = videoViewCallback?.onGetVerticalOffset() ?: 0
        val scaleMode = videoViewCallback?.onGetScaleMode() ?: if (deviceBean.isSupportFishEye) ScaleMode.Fill else ScaleMode.AspectFit
        view.setScaleMode(scaleMode, displayRatio, verticalOffset)
    }

    fun updateCorridorRotateClockWise(switchType: Int) {
        // Only switch types 4, 5 and 6 set the rotate flag; every other value clears it.
        setCorridorRotateClockWise(switchType == 4 || switchType == 5 || switchType == 6)
    }

    fun setWaterMarkInfo(value: TPWatermarkView.WaterMarkInfo) {
        watermarkViewRef?.get()?.setMarkInfo(value)
        waterMarkInfo = value
    }

    /**
     * Requires authentication and a built player. A wake controller, if present, must not be
     * waking and must report wake-up status 2.
     */
    fun isInitSuccess(): Boolean {
        return if (authenticated) {
            val wakeUpControllerAvailable = wakeUpController == null || (!wakeUpController!!.isWakingUp() && wakeUpController!!.wakeUpStatus() == 2)
            wakeUpControllerAvailable && player != null
        } else {
            false
        }
    }

    /**
     * Without a live view the mode is neither applied nor stored, and the call returns false.
     */
    fun setDisplayMode(displayMode: DisplayMode): Boolean {
        val view = renderViewRef?.get() ?: return false
        this.displayMode = displayMode
        view.setDisplayMode(displayMode)
        return true
    }

    fun setDevCheckUserInfo(devCheckUserInfo: Boolean) {
        this.devCheckUserInfo = devCheckUserInfo
    }

    fun isDevCheckUserInfo(): Boolean {
        return devCheckUserInfo
    }

    /**
     * authenticated stays false while the request is in flight, so status reads -2 meanwhile. On
     * success the password is stored and persisted, and the player is rebuilt with it. The
     * callback gets the code either way, on main.
     */
    fun devReqAuthenticate(password: String, callback: (Int) -> Unit) {
        mainScope.launch {
            authenticated = false
            val errCode = DeviceInfoHelper.sendEncryptedCredentials(deviceBean, password)
            if (errCode == 0) {
                authenticated = true
                setPassword(password)
                SMBCloudSDKContext.updateMonitorInfoFromDB(deviceBean)
                recreatePlayer()
            }
            callback(errCode)
        }
    }

    fun startPreview(resolution: Resolution) {
        SMBCloudSDKLog.d(logTag, "player Manager startPreview")
        this.resolution = resolution
        player?.startPreviewSession(resolution)
    }

    fun changeQuality(resolution: Resolution) {
        player?.switchResolution(resolution)
    }

    fun changeVolume(enable: Boolean) {
        val volume = if (enable) 1.0f else 0.0f
        player?.adjustVolume(volume)
    }

    /**
     * If the player is null or rejects the request, the callback gets -1 at once. observeForever
     * must run on the main thread, so call this from there.
     */
    fun snapShot(targetFilePath: String, snapShotCallback: SnapShotCallback?) {
        val result = player?.takeSnapshot(targetFilePath) ?: false

        if (result) {
            snapShotResult.observeForever(object : Observer<Pair<Int, String>> {
                override fun onChanged(value: Pair<Int, String>) {
                    if (value.second == targetFilePath) {
                        snapShotResult.removeObserver(this)
                        snapShotCallback?.onSnapShot(value.first, value.second)
                    }
                }
            })
        } else {
            snapShotCallback?.onSnapShot(-1, "")
        }
    }

    fun startRecord(targetFilePath: String) {
        player?.startRecording(targetFilePath)
    }

    fun stopRecord() {
        player?.stopRecording()
    }

    /**
     * NVR talk is forced to half duplex. Full duplex starts speaking right away; half duplex waits
     * for startSpeak.
     */
    fun startTalk(talkMode: TalkMode, isNVRTalk: Boolean) {
        // nvr对讲不支持全双工对讲
        this.talkMode = if (isNVRTalk) TalkMode.HalfDuplex else talkMode
        player?.beginTalk(this.talkMode, isNVRTalk)
        if (this.talkMode == TalkMode.FullDuplex) {
            player?.startSpeaking()
        }
    }

    fun stopTalk() {
        player?.stopTalking()
    }

    fun startSpeak() {
        player?.startSpeaking()
    }

    fun stopSpeak() {
        player?.stopSpeaking()
    }

    fun getPlaybackList(eventTypes: IntArray): List<PlaybackSearchVideoItemInfo> {
        return SMBCloudSDKContext.getPlaybackList(getPlaybackID(), eventTypes)
    }

    /**
     * Returns the earliest start and latest end over all items, e.g. (10,20) and (5,15) give
     * (5,20); an empty list gives (0,0).
     */
    fun getPlaybackTime(eventTypes: IntArray): Pair<Long, Long> {
        val timeLine = getPlaybackList(eventTypes)
        if (timeLine.isNotEmpty()) {
            var start = timeLine.first().startTime
            var end = timeLine.first().endTime
            timeLine.forEach {
                if (it.startTime < start) start = it.startTime
                if (it.endTime > end) end = it.endTime
            }
            return Pair(start, end)
        }
        return Pair(0L, 0L)
    }

    fun searchYearDates(year: Int, callback: (Int) -> Unit) {
        SMBCloudSDKContext.searchYearDates(mainScope, arrayOf(getPlaybackID()), year.toString(), callback)
    }

    fun hasEventsOnDate(dateStamp: Long): Boolean {
        return SMBCloudSDKContext.hasEventsOnDate(dateStamp)
    }

    /**
     * With fewer than two values available, both ends fall back to dateStamp.
     */
    fun getLatestPlaybackTime(dateStamp: Long): Pair<Long, Long> {
        val time = SMBCloudSDKContext.getPlaybackTime(getPlaybackID(), dateStamp)
        return if (time != null && time.size >= 2) {
            Pair(time[0], time[1])
        } else {
            Pair(dateStamp, dateStamp)
        }
    }

    fun updatePlaybackEventType(eventTypes: IntArray) {
        player?.setPlaybackEventTypes(eventTypes)
    }

    fun startPlayback(
        startTime: Long, endTime: Long, eventTypes: IntArray, speedNumerator: Int, speedDenominator: Int
    ) {
        SMBCloudSDKLog.d(logTag, "player Manager startPlayback")
        // The client id for this playback id is passed as a string together with the current
        // storage id.
        val clientId = SMBCloudSDKContext.getClientID(getPlaybackID())

        player?.startPlaybackSession(
            startTime,
            endTime,
            clientId.toString(),
            currentStorageID,
            eventTypes,
            speedNumerator,
            speedDenominator
        )
    }

    fun seekTime(seekTimeMills: Long) {
        player?.seekToTime(seekTimeMills)
    }

    fun setSpeed(speedNumerator: Int, speedDenominator: Int) {
        player?.adjustSpeed(speedNumerator, speedDenominator)
    }

    fun setSearchingVideoBeforePlay(searchingVideoBeforePlay: Boolean) {
        this.searchingVideoBeforePlay = searchingVideoBeforePlay
    }

    fun isSearchingVideoBeforePlay(): Boolean {
        return searchingVideoBeforePlay
    }

    /**
     * Marks a search in progress so getPlayerStatus returns searchVideoStatus with channelStatus
     * 1. It cancels earlier searches and stops playback, then delegates to the four-argument
     * overload inside searchVideoScope.
     */
    fun cloudReqGetPlaybackList(
        devId: String, dateStamp: Long, callback: (Int) -> Unit
    ) {
        searchingVideoBeforePlay = true
        searchVideoStatus.channelStatus = 1
        searchVideoScope.coroutineContext.cancelChildren()
        player?.stopPlayback()
        searchVideoScope.launch {

            cloudReqGetPlaybackList(
                searchVideoScope, devId, dateStamp, callback
            )
        }
    }

    /**
     * Always reports on mainScope and echoes the requested path; -1 is reported when there is no
     * live view.
     */
    fun presetSnapshot(targetFilePath: String, snapShotCallback: SnapShotCallback) {
        val view = renderViewRef?.get()
        if (view == null) {
            mainScope.launch {
                snapShotCallback.onSnapShot(-1, targetFilePath)
            }
        } else {
            view.reqGetFileOfSnapshot(targetFilePath) { errorCode ->
                mainScope.launch {
                    snapShotCallback.onSnapShot(errorCode, targetFilePath)
                }
            }
        }
    }

    fun getWaterMarkInfo(): TPWatermarkView.WaterMarkInfo {
        return waterMarkInfo
    }

    fun getPlayerErrorCode2FinishInfo(errorCode: Int): String {
        return SMBCloudSDKContext.getPlayerFinishInfo(errorCode, true)
    }

    fun getPlayerFinishMessage(finishReason: Int): String {
        return SMBCloudSDKContext.getPlayerFinishInfo(finishReason, false)
    }

    /**
     * Priority order: while waking, a status is built with -1 if the wake stopped, else 1, and
     * remaining seconds, e.g. 15500 ms gives 15. Next, unauthenticated gives -2 with reason 1.
     * Then a running search gives searchVideoStatus. Otherwise the player's status, or an empty
     * one if there is no player.
     */
    fun getPlayerStatus(): PlayerAllStatus {
        return if (wakeUpController != null && wakeUpController!!.isWakingUp()) {
            val playerAllStatus = PlayerAllStatus()
            playerAllStatus.channelStatus =
                if (wakeUpController!!.isWakeUpStopped()) -1 else 1
            playerAllStatus.wakeUpStatus = wakeUpController!!.wakeUpStatus()
            playerAllStatus.wakeUpRemainTime = (wakeUpController!!.remainingTime() / 1000).toInt()
            playerAllStatus
        } else {
            if (!authenticated) {
                PlayerAllStatus().apply {
                    channelStatus = -2
                    channelFinishReason = 1
                }
            } else {
                if (searchingVideoBeforePlay) searchVideoStatus else player?.fetchPlayerStatus() ?: PlayerAllStatus()
            }
        }

    }

    /**
     * Resume restarts the preview, pause stops it, and destroy releases everything and unregisters
     * this observer.
     */
    fun observeLifeCycleOwnerForPreview(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> restartPreview()
                    Lifecycle.Event.ON_PAUSE -> stop()
                    Lifecycle.Event.ON_DESTROY -> {
                        release()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Cancelling mainScope also cancels workScope and searchVideoScope, so coroutines later
     * launched in any of them never run.
     */
    fun release() {
        SMBCloudSDKLog.d(logTag, "release")
        stop()
        player?.release()
        renderViewRef?.get()?.apply {
            release()
            val parent = parent
            if (parent is ViewGroup) {
                SMBCloudSDKLog.d(logTag, "release: removeRenderView from parentGroup")
                parent.removeView(this)
            }
        }
        mainScope.cancel()
        viewHelper = null
        recordCallback = null
        playStatusCallback = null
        this.videoViewCallback = null
        talkStatusCallback = null
    }

    fun getDisplayMode(): DisplayMode {
        return displayMode
    }

    /**
     * Status -2 means authentication failed, so the full init is rerun from the device id before
     * the preview restarts. In both branches mute is reapplied when volumeEnabled is false.
     */
    fun restartPreview() {
        SMBCloudSDKLog.d(logTag, "player Manager restartPreview")
        if (getPlayerStatus().channelStatus == -2 && deviceBean.deviceId.isNotEmpty()) {
            init(deviceBean.deviceId) {
                player?.startPreviewSession(resolution)
                if (!volumeEnabled) {
                    changeVolume(false)
                }
            }
        } else {
            player?.startPreviewSession(resolution)
            if (!volumeEnabled) {
                changeVolume(false)
            }
        }
    }

    /**
     * Null ratio or scale mode leaves the choice to applyScaleMode's device-based defaults.
     */
    interface VideoViewCallback {
        fun onGetDisplayRatio(): Float? {
            return null
        }

        fun onGetScaleMode(): ScaleMode? {
            return null
        }

        /**
         *默认开启触摸事件的处理
         */
        fun isHandleTouchEvent(): Boolean {
            return true
        }

        /**
         * renderView被加入父View中布局时回调
         */
        fun onVideoViewAdd()


        fun onGetVerticalOffset(): Int {
            return 0
        }
    }

    /**
     * All methods are invoked from mainScope by playerListener or the init flow.
     */
    interface PlayStatusCallback {
        fun onStatusChange(playerAllStatus: PlayerAllStatus)

        /**
         * 切换画质回调
         * @param quality 画质
         */
        fun onQualityChange(quality: Int)

        /**
         * 回放时间更新
         */
        fun onPlayTimeUpdate(progressTime: Long)

        /**
         * @param enable 是否取消静音
         */
        fun onVolumeChange(enable: Boolean)

        /**
         * 获取设备信息完成，以errorCode形式回调
         */
        fun onGetDeviceInfo(errorCode: Int)
    }

    /**
     * onRecording gets running-duration ticks; onFinish gets the error code and file url.
     */
    interface RecordCallback {
        fun onRecording(duration: Long)

        fun onFinish(errorCode: Int, url: String)
    }

    interface TalkStatusCallback {
        fun onStatusChange(talkStatus: PlayerTalkStatus)
    }

    /**
     * errorCode is -1 for the local failures raised by snapShot and presetSnapshot.
     */
    interface SnapShotCallback {
        fun onSnapShot(errorCode: Int, url: String)
    }
}
