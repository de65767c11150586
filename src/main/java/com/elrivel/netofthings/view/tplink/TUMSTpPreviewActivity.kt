/*
 * Shows a live preview of one camera and the controls that act on it: snapshot, preset snapshot,
 * recording, quality, volume, pause, manual alarm and talk. A single VMSPlayerManager owns the
 * stream. Its status callbacks drive updateStatusView, which enables and shows each control based
 * on whether the stream is playing and what the device can do. The lifecycle methods keep the
 * stream in step with the screen: onResume restarts it, onPause stops it, and onDestroy releases
 * it and cancels pending timers. Files are saved under DCIM after storage permission is granted,
 * and a preview of each result is hidden again two seconds later by a shared handler.
 */
package com.elrivel.netofthings.view.tplink

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.ActivityPreviewBinding
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudbizcommon.PermissionsUtils
import com.jaltatia.smbcloudbizcommon.TPGlideUtils
import com.jaltatia.smbcloudbizcommon.TPScreenUtil
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudbizcommon.dialog.TipsDialog
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.io.File

/**
 * Intent extra key for the device name, which is shown in the title bar.
 */
const val EXTRA_DEVICE_INFO_DEV_NAME = "extra_device_info_name"

/**
 * Intent extra key for the device id. DeviceTalkFragment also uses it for its own arguments.
 */
const val EXTRA_DEVICE_INFO_DEV_ID = "extra_device_info_id"

/**
 * Launches the preview for one device. Both extras are read back in initData.
 */
fun startPreviewActivity(activity: Activity, devId: String, deviceName: String) {

    val intent = Intent(activity, TUMSTpPreviewActivity::class.java)
    intent.run {
        putExtra(EXTRA_DEVICE_INFO_DEV_ID, devId)
        putExtra(EXTRA_DEVICE_INFO_DEV_NAME, deviceName)
    }
    activity.startActivity(intent)
}

/**
 * Lifecycle order matters: onCreate inflates the layout, reads the extras and starts the player
 * init before initView and initCallback run. Every player callback writes to binding, which is
 * replaced on a configuration change.
 */
class TUMSTpPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityPreviewBinding
    /**
     * Alarm length in seconds as returned by the start-alarm request. Together with
     * lastManualAlarmTime it drives the countdown.
     */
    private var countDownTime: Int = 0
    private var isAlarming = false
    /**
     * Epoch seconds when the current manual alarm started. 0 means no alarm has started yet.
     */
    private var lastManualAlarmTime = 0L
    private var devId = ""
    private var devName = ""

    /**
     * Created when the activity is constructed and tied to this activity's lifecycle scope.
     */
    val playerManager = VMSPlayerManager(SMBCloudSDKContext.getLifecycleScope(this))

    /*
    快照、录像后预览的隐藏计时器
    * */
    val snapShotRecordHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Hides both the snapshot preview and the record preview at once. It is posted after every
     * successful capture.
     */
    val snapShotRecordRunnable = Runnable {
        for (it in arrayOf<AppCompatImageView>(
            binding.previewPresetSnapshotSrcIv, binding.previewSnapshotRecordSrcIv
        )) {
            it.visibility = View.GONE
        }
    }
    /**
     * Installed on each record tap. It shows the elapsed time while recording and the result when
     * recording ends.
     */
    private val recordCallback = object : VMSPlayerManager.RecordCallback {
        override fun onRecording(duration: Long) {
            binding.previewRecordTimeIv.visibility = View.VISIBLE
            // The duration is treated as seconds by formatTimeToString, e.g. 75 gives "00:01:15".
            binding.previewRecordTimeIv.text = formatTimeToString(duration)
        }

        override fun onFinish(errorCode: Int, url: String) {
            binding.previewRecordTimeIv.visibility = View.GONE
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                binding.previewSnapshotRecordSrcIv.apply {
                    visibility = View.VISIBLE
                    // 取决于视频尺寸比例
                    scaleType = if (playerManager.deviceBean.isSupportFishEye) {
                        ImageView.ScaleType.FIT_CENTER
                    } else {
                        ImageView.ScaleType.FIT_XY
                    }
                    TPGlideUtils.loadImageWithOutCache(this, url)
                }
                // Registers the new file with the media store so it shows up in the system
                // gallery.
                MediaScannerConnection.scanFile(this@TUMSTpPreviewActivity, arrayOf(url), null, null)

                // The pending hide is removed before reposting, so a new capture always gets the
                // full 2000 ms instead of vanishing early.
                snapShotRecordHandler.removeCallbacks(snapShotRecordRunnable)
                snapShotRecordHandler.postDelayed(snapShotRecordRunnable, 2000)
            } else {
                // A failed recording leaves a partial or empty file, so it is deleted before the
                // reason is shown.
                File(url).delete()
                ToastUtil.showToast(
                    SMBCloudSDKConstants.getRecordFinishReason(errorCode)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        // Sets the current project to "1" before any device request is made. The result callback
        // is ignored.
        SMBCloudSDKContext.cloudReqSetCurrentProject(SMBCloudSDKContext.getLifecycleScope(this), "1") {}
        initData()
        initView()
        initCallback()
    }

    /**
     * Runs when the system delivers a configuration change here instead of recreating the
     * activity. The layout is re-inflated, so every view reference and listener has to be rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        // 重新显示
        initView()
        // 重新添加视频视图
        playerManager.addVideoViewSafely(binding.previewVideoViewHolder)
        // 重新设置播放状态
        playerManager.run {
            // Replays the current player status through the existing callback so the freshly
            // inflated views show the right state.
            val status = playerManager.getPlayerStatus()
            playerManager.getPlayStatusCallback()?.onStatusChange(status)
        }
    }

    private fun initData() {
        // These literals match EXTRA_DEVICE_INFO_DEV_ID and EXTRA_DEVICE_INFO_DEV_NAME. A missing
        // extra becomes an empty string.
        devId = intent.getStringExtra("extra_device_info_id") ?: ""
        devName = intent.getStringExtra("extra_device_info_name") ?: ""
        // A default status disables the playback controls until the player reports real state.
        updateStatusView(PlayerAllStatus())
        playerManager.setDevCheckUserInfo(false)
        // The preview starts in HD only after init finishes, which is reported through the lambda.
        playerManager.init(devId) {
            playerManager.startPreview(Resolution.HD)
        }
    }

    private fun initCallback() {
        // The player asks these callbacks how to place and scale its video view.
        playerManager.setVideoViewCallback(object : VMSPlayerManager.VideoViewCallback {
            override fun onVideoViewAdd() {
                //确保VideoView已经加到了容器当中
                playerManager.addVideoViewSafely(binding.previewVideoViewHolder)
            }

            // Corridor rotation comes first, so a rotated corridor view always uses aspect fit,
            // even in landscape.
            override fun onGetScaleMode(): ScaleMode {
                return when {
                    // 过道模式，等比例适应
                    playerManager.isCorridorRotateClockWise() -> ScaleMode.AspectFit
                    // 竖屏且非鱼眼，等比例适应
                    !playerManager.deviceBean.isSupportFishEye && !SMBCloudSDKCommonUtils.isLandscape() -> ScaleMode.AspectFit
                    // 横屏或者鱼眼的情况用满屏填充
                    else -> ScaleMode.Fill
                }
            }

            // A fisheye device gives 1.0, a corridor gives 16/9 ≈ 1.78, and anything else gives
            // 9/16 = 0.5625.
            override fun onGetDisplayRatio(): Float? {
                // 鱼眼 1:1，过道 16:9，其余 9:16
                return when {
                    playerManager.deviceBean.isSupportFishEye -> 1f
                    playerManager.isCorridorRotateClockWise() -> 16f / 9f
                    else -> 9f / 16f
                }
            }

            // In portrait with a non-fisheye device, the video is shifted up by half the status
            // bar height. For example, a 48 px bar gives -24.
            override fun onGetVerticalOffset(): Int {
                return if (SMBCloudSDKCommonUtils.isLandscape() || playerManager.deviceBean.isSupportFishEye) {
                    0
                } else {
                    -TPScreenUtil.getStatusBarHeight(applicationContext) / 2
                }
            }

            override fun isHandleTouchEvent(): Boolean {
                return true
            }
        })
        playerManager.apply {
            setPlayStatusCallback(
                object : VMSPlayerManager.PlayStatusCallback {
                    override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                        // Loading shows the progress percentage, and Playing and Paused both show
                        // the video. The numeric -2 and every unmatched value show the retry
                        // layout with the message the player manager maps from
                        // channelFinishReason.
                        when (playerAllStatus.channelStatus) {
                            // 加载中
                            PlayerStatus.Loading -> {
                                playerShowLoading(playerAllStatus.loadingProgress.toInt())
                            }
                            // 唤醒中
                            -1 -> {
                                binding.previewPlayerStatusLoadingTv.visibility = View.GONE
                                binding.previewPlayerStatusWakeupLayout.visibility = View.VISIBLE
                                binding.previewPlayerStatusWakeUpRemainTimeTv.text =
                                    "大约还需要${playerAllStatus.wakeUpRemainTime}秒"
                            }
                            PlayerStatus.Playing -> playerDismissLoading(
                                true, ""
                            )
                            PlayerStatus.Paused -> playerDismissLoading(
                                true, ""
                            )
                            -2 -> {
                                val message = playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                                playerDismissLoading(false, message)
                            }
                            else -> {
                                Log.e("TAGGG", "reason === " + playerAllStatus.channelFinishReason)
                                val message = playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                                playerDismissLoading(false, message)
                            }
                        }
                        // Update other view
                        updateStatusView(playerAllStatus)
                    }

                    override fun onPlayTimeUpdate(progressTime: Long) {
                        // The time overlay is only for fisheye devices and is shown only when the
                        // selected server is PUBLIC.
                        if (playerManager.deviceBean.isSupportFishEye) {
                            binding.previewFishEyeOsdTv.visibility =
                                if (SMBCloudSDKContext.selectServer == SelectServer.PUBLIC) View.VISIBLE else View.GONE
                            binding.previewFishEyeOsdTv.text = getTimeStringFromUTCLong(progressTime)
                        }
                    }

                    override fun onQualityChange(quality: Int) {
                        updateQualityView(quality)
                    }

                    override fun onVolumeChange(enable: Boolean) {
                        updateVolumeView(enable)
                    }

                    // The device info has changed, so capability-based visibility is recomputed
                    // from the player's current status.
                    override fun onGetDeviceInfo(errorCode: Int) {
                        if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                            updateStatusView(playerManager.getPlayerStatus());
                        }
                    }
                })
        }
    }

    private fun initView() {
        // Title Bar
        binding.previewTitleBar.updateBackgroundResource(R.drawable.shape_title_bar_light)
        binding.previewTitleBar.apply {
            // Casts the layout params to ConstraintLayout.LayoutParams and assigns them back. A
            // title bar inside any other parent would throw here.
            layoutParams = layoutParams as ConstraintLayout.LayoutParams
            updateLeftImage(R.drawable.tpfoundation_back_dark) {
               onBackPressed()
            }
            updateDividerVisibility(View.GONE);
            updateCenterText(devName, ContextCompat.getColor(context!!, R.color.white))
        }
        // The orientation button flips between portrait and landscape based on the current
        // orientation.
        binding.previewOrientaionBtn.setOnClickListener { requestedOrientation = if (SMBCloudSDKCommonUtils.isLandscape()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
        binding.previewSnapshotBtn.setOnClickListener { snapShot() }
        binding.previewPresetSnapshotBtn.setOnClickListener { presetSnapshot() }
        binding.previewRecordBtn.setOnClickListener { record() }
        binding.previewWaterMarkBtn.setOnClickListener { setWaterMarkView() }
        // Retry re-runs init before restarting, so the device info is fetched again too.
        binding.previewPlayerStatusRetryBtn.setOnClickListener {
            playerManager.init(devId) { playerManager.restartPreview() }
        }
        binding.previewSetVolumeBtn.setOnClickListener {
            toggleVolume()
        }
        binding.previewToggleBtn.setOnClickListener {
            resumeOrPause()
        }
        binding.previewQualityBtn.setOnClickListener {
            changeQuality()
        }
        binding.previewPtzMotorBtn.setOnClickListener { showPTZMotorFragment() }
        binding.previewManualAlarmBtn.setOnClickListener {
            startOrStopManualAlarm()
        }
        binding.previewRotateFlipBtn.setOnClickListener { showSceneFlipFragment() }
        binding.previewZoomBtn.setOnClickListener { showZoomFragment() }
        binding.previewGoToPlaybackBtn.setOnClickListener {}
        binding.previewFishEyeModeBtn.setOnClickListener { showFishEyeDisplayModeFragment() }
        // Talk opens only once the microphone permission is granted. Denial only shows a toast.
        binding.previewTalkSpeakBtn.setOnClickListener {
            requestAudioPermission(this) { grant ->
                if (!grant) {
                    ToastUtil.showToast("无麦克风权限，无法对讲")
                    return@requestAudioPermission
                }
                showDeviceTalkFragment()
            }
        }
    }

    private fun setWaterMarkView() {

    }

    /**
     * The preview is restarted on every resume, including the first one right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        playerManager.restartPreview()
    }

    override fun onPause() {
        super.onPause()
        playerManager.stop()
    }

    /**
     * Pending runnables are removed so that none of them touch binding after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerManager.release()
        snapShotRecordHandler.removeCallbacks(snapShotRecordRunnable)
        manualAlarmHandler.removeCallbacks(manualAlarmRunnable)
    }

    /**
     * Shows the connecting text with the progress value substituted into the string resource. It
     * hides the video, the retry layout and the wake-up layout.
     */
    private fun playerShowLoading(loadingProgress: Int) {
        binding.previewVideoViewHolder.visibility = View.GONE
        binding.previewPlayerStatusRetryLayout.visibility = View.GONE
        binding.previewPlayerStatusLoadingTv.visibility = View.VISIBLE
        binding.previewPlayerStatusLoadingTv.text =
            getString(R.string.step_tplink_connecting, loadingProgress)
        binding.previewPlayerStatusWakeupLayout.visibility = View.GONE
    }

    /**
     * Both outcomes hide the loading and wake-up views. Success shows the video; failure shows the
     * retry layout with the given text.
     */
    private fun playerDismissLoading(success: Boolean, text: String) {
        binding.previewPlayerStatusLoadingTv.visibility = View.GONE
        binding.previewPlayerStatusWakeupLayout.visibility = View.GONE
        if (success) {
            binding.previewVideoViewHolder.visibility = View.VISIBLE
            binding.previewPlayerStatusRetryLayout.visibility = View.GONE
        } else {
            binding.previewVideoViewHolder.visibility = View.GONE
            binding.previewPlayerStatusRetryLayout.visibility = View.VISIBLE
            binding.previewPlayerStatusFailTipsTv.text = text
        }
    }

    /**
     * Recomputes every control from one status. Enabled state follows isPlaying, except the
     * toggle, which also works while paused. Visibility follows device capabilities.
     */
    private fun updateStatusView(playerAllStatus: PlayerAllStatus) {
        val isPlaying = playerAllStatus.isPlaying
        // 清晰度播放状态
        updateQualityView(playerAllStatus.quality)
        // 播放/暂停
        isViewEnable(
            binding.previewToggleBtn, playerAllStatus.isPlaying || playerAllStatus.isPaused
        )
        updateResumePauseView(playerAllStatus.isPaused)
        // 快照按钮
        isViewEnable(binding.previewSnapshotBtn, isPlaying)
        // 录像按钮
        isViewEnable(binding.previewRecordBtn, isPlaying)
        // 预置点快照按钮
        isViewEnable(binding.previewPresetSnapshotBtn, isPlaying)
        // Watermark按钮
        isViewEnable(binding.previewWaterMarkBtn, isPlaying)
        // 鱼眼OSD
        binding.previewFishEyeOsdTv.visibility =
            if (isPlaying
                && playerManager.deviceBean.isSupportFishEye
                && SMBCloudSDKContext.selectServer == SelectServer.PUBLIC) View.VISIBLE else View.GONE
        // 以下需要获得设备能力后才能判断是否显示
        val deviceInfoBean = SMBCloudSDKContext.devGetDeviceInfoBean(devId, true)
        // 设置音量按钮
        binding.previewSetVolumeBtn.apply {
            isViewEnable(this, isPlaying)
            visibility = if (deviceInfoBean.isSupportSound) View.VISIBLE else View.GONE
        }
        // The volume label reads "on" for any volume above 0.
        updateVolumeView(playerAllStatus.playVolume > 0)
        // 云台按钮
        binding.previewPtzMotorBtn.apply {
            isViewEnable(this, isPlaying)
            visibility = if (deviceInfoBean.isDeviceSupportPTZOrMotor()) View.VISIBLE else View.GONE
        }
        // 人为报警按钮
        binding.previewManualAlarmBtn.apply {
            isViewEnable(this, isPlaying)
            visibility =
                if (deviceInfoBean.moduleSpec.isSupportManualAlarm) View.VISIBLE else View.GONE
        }
        // 场景翻转按钮
        binding.previewRotateFlipBtn.apply {
            isViewEnable(this, isPlaying)
            visibility = if (deviceInfoBean.isSupportSceneFlip) View.VISIBLE else View.GONE
        }
        // 对讲按钮
        binding.previewTalkSpeakBtn.apply {
            isViewEnable(this, isPlaying)
            visibility =
                if (deviceInfoBean.isDeviceSupportSpeech() || deviceInfoBean.isParentDeviceSupportSpeech) View.VISIBLE else View.GONE
        }
        // 变倍按钮
        binding.previewZoomBtn.apply {
            isViewEnable(this, isPlaying)
            visibility =
                if (deviceInfoBean.isSupportSwitchZoomMultiple() || deviceInfoBean.isSupportZoom()) View.VISIBLE else View.GONE
        }
        // 遮蔽按钮
        binding.previewCameraCoverBtn.apply {
            isViewEnable(this, isPlaying)
            // The cover button is always hidden, though its enabled state is still updated.
            visibility =
                View.GONE
        }
        // 模式按钮
        binding.previewFishEyeModeBtn.apply {
            isViewEnable(this, isPlaying)
            // Fisheye mode shows if either the player's device bean or the module spec reports
            // fisheye support.
            visibility =
                if (playerManager.deviceBean.isSupportFishEye || deviceInfoBean.moduleSpec.isSupportFishEye) View.VISIBLE else View.GONE
        }
    }

    /**
     * Toggles sound by asking the player: any volume above 0 turns it off, and 0 turns it on.
     */
    private fun toggleVolume() {
        if (playerManager.getPlayerStatus().playVolume > 0) {
            playerManager.changeVolume(false)
        } else {
            playerManager.changeVolume(true)
        }
    }

    private fun updateVolumeView(enable: Boolean) {
        binding.previewSetVolumeBtn.text = if (enable) "声音：开" else "声音：关"
    }

    /**
     * Reads the status once and acts on it. In any state other than playing or paused it does
     * nothing to the player.
     */
    private fun resumeOrPause() {
        val playStatus = playerManager.getPlayerStatus()
        if (playStatus.isPlaying) {
            playerManager.pause()
        } else if (playStatus.isPaused) {
            playerManager.resume()
        }
        // The status was read before the call, so a stream that was playing is now paused.
        updateResumePauseView(playStatus.isPlaying)
    }

    private fun updateResumePauseView(isPause: Boolean) {
        binding.previewToggleBtn.text = if (isPause) "暂停" else "播放"
    }

    /**
     * Toggles between VGA and HD. Any other current quality, such as THIRD, is not changed and
     * only shows a toast.
     */
    private fun changeQuality() {
        val currentQuality = playerManager.getPlayerStatus().quality
        if (currentQuality == Resolution.VGA.value) {
            playerManager.changeQuality(Resolution.HD)
        } else if (currentQuality == Resolution.HD.value) {
            playerManager.changeQuality(Resolution.VGA)
        } else {
            ToastUtil.showToast("暂无不支持第三码流")
        }
    }

    /**
     * Any quality value other than the three known ones leaves the label empty.
     */
    private fun updateQualityView(quality: Int) {
        binding.previewQualityBtn.text = if (quality == Resolution.VGA.value) {
            "标清"
        } else if (quality == Resolution.HD.value) {
            "超清"
        } else if (quality == Resolution.THIRD.value) {
            "第三码流"
        } else {
            ""
        }
    }

    /**
     * The file path is created before capture. On failure, that path is deleted.
     */
    private fun snapShot() {
        requestStoragePermission(this) {
            if (!it) {
                ToastUtil.showToast("无存储权限")
                return@requestStoragePermission
            }
            // The file is created on disk by generateFilePath before the player writes to it.
            val filePath = generateFilePath(".jpg")
            playerManager.snapShot(filePath, object : VMSPlayerManager.SnapShotCallback {
                override fun onSnapShot(errorCode: Int, url: String) {
                    if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                        binding.previewSnapshotRecordSrcIv.apply {
                            visibility = View.VISIBLE
                            // 取决于视频尺寸比例
                            scaleType = if (playerManager.deviceBean.isSupportFishEye) {
                                ImageView.ScaleType.FIT_CENTER
                            } else {
                                ImageView.ScaleType.FIT_XY
                            }
                            TPGlideUtils.loadImageWithOutCache(this, url)
                        }
                        MediaScannerConnection.scanFile(
                            this@TUMSTpPreviewActivity, arrayOf(url), null, null
                        )

                        snapShotRecordHandler.removeCallbacks(snapShotRecordRunnable)
                        snapShotRecordHandler.postDelayed(snapShotRecordRunnable, 2000)
                    } else {
                        // Deletes the path this method created rather than the url the callback
                        // reported.
                        File(filePath).delete()
                        ToastUtil.showToast(
                            SMBCloudSDKConstants.getSnapshotFinishReason(errorCode)
                        )
                    }
                }
            })
        }
    }

    /**
     * The record callback is set on every tap, so it is in place before recording starts. The same
     * tap stops an active recording.
     */
    private fun record() {
        playerManager.setRecordCallback(recordCallback)
        requestStoragePermission(this) {
            if (!it) {
                ToastUtil.showToast("无存储权限")
                return@requestStoragePermission
            }
            if (playerManager.isRecording()) {
                playerManager.stopRecord()
            } else {
                val filePath = generateFilePath(".mp4")
                playerManager.startRecord(filePath)
            }
        }
    }

    /**
     * Works like snapShot but uses the preset snapshot call and its own image view, which is
     * always fit-center.
     */
    private fun presetSnapshot() {
        requestStoragePermission(this) {
            if (!it) {
                ToastUtil.showToast("无存储权限")
                return@requestStoragePermission
            }
            val filePath = generateFilePath(".jpg")
            playerManager.presetSnapshot(filePath, object : VMSPlayerManager.SnapShotCallback {
                override fun onSnapShot(errorCode: Int, url: String) {
                    if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                        binding.previewPresetSnapshotSrcIv.apply {
                            visibility = View.VISIBLE
                            // 预置点快照固定等比例fit_center
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            TPGlideUtils.loadImageWithOutCache(this, url)
                        }
                        MediaScannerConnection.scanFile(
                            this@TUMSTpPreviewActivity, arrayOf(url), null, null
                        )

                        snapShotRecordHandler.removeCallbacks(snapShotRecordRunnable)
                        snapShotRecordHandler.postDelayed(snapShotRecordRunnable, 2000)
                    } else {
                        File(filePath).delete()
                        ToastUtil.showToast(
                            SMBCloudSDKConstants.getSnapshotFinishReason(errorCode)
                        )
                    }
                }
            })
        }
    }

    /**
     *   手动报警倒计时View更新
     */
    private val manualAlarmHandler = Handler(Looper.getMainLooper())
    /**
     * Updates the alarm countdown once a second until the time is up. For example, with
     * countDownTime 30 and 12 s elapsed, it shows "18". When the elapsed time reaches 30 it shows
     * "0", and at 31 it resets the label and stops.
     */
    private val manualAlarmRunnable: Runnable = object : Runnable {
        override fun run() {
            val timeSince = (System.currentTimeMillis() / 1000 - lastManualAlarmTime)
            // lastManualAlarmTime 0 means no alarm started yet, so the label is reset at once.
            if (lastManualAlarmTime == 0L || timeSince > countDownTime) {
                isAlarming = false
                binding.previewManualAlarmBtn.text = getString(R.string.step_tplink_manual_alarm)
                binding.previewManualAlarmBtn.setTextColor(ContextCompat.getColor(
                    this@TUMSTpPreviewActivity, R.color.black_80
                ))
                manualAlarmHandler.removeCallbacks(this)
            } else {
                val remainTime = (countDownTime - timeSince)
                binding.previewManualAlarmBtn.text = "$remainTime"
                binding.previewManualAlarmBtn.setTextColor(ContextCompat.getColor(
                    this@TUMSTpPreviewActivity, R.color.text_red
                ))
                // Reposts itself every 1000 ms on the main looper while time remains.
                manualAlarmHandler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * isAlarming is flipped before the request. It is restored only if the start request fails.
     */
    private fun startOrStopManualAlarm() {
        isAlarming = !isAlarming
        if (isAlarming) {
            SMBCloudSDKContext.devReqStartDoManualAlarm(
                SMBCloudSDKContext.getLifecycleScope(this),
                SMBCloudSDKContext.devGetDeviceInfoBean(devId, true)
            ) {
                // The first value of the result is the error code and the second is the alarm
                // length in seconds.
                if (SMBCloudSDKContext.isRequestSuccess(it.first.toInt())) {
                    lastManualAlarmTime = System.currentTimeMillis() / 1000
                    countDownTime = it.second.toInt()
                    manualAlarmHandler.post(manualAlarmRunnable)
                } else {
                    isAlarming = false
                    ToastUtil.showToast(SMBCloudSDKContext.getErrorCodeMessage(it.first.toInt()))
                }
            }
        } else {
            SMBCloudSDKContext.devReqStopDoManualAlarm(
                SMBCloudSDKContext.getLifecycleScope(this),
                SMBCloudSDKContext.devGetDeviceInfoBean(devId, true)
            ) {
                // On success the countdown stops and the label returns to its idle text.
                // isAlarming was already set to false by the toggle.
                if (SMBCloudSDKContext.isRequestSuccess(it)) {
                    manualAlarmHandler.removeCallbacks(manualAlarmRunnable)
                    binding.previewManualAlarmBtn.text =
                        getString(R.string.step_tplink_manual_alarm)
                    binding.previewManualAlarmBtn.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.black_80
                        )
                    )
                } else {
                    ToastUtil.showToast(SMBCloudSDKContext.getErrorCodeMessage(it))
                }
            }
        }
    }

    private fun showPTZMotorFragment() {

    }

    private fun showSceneFlipFragment() {

    }

    private fun showZoomFragment() {

    }

    private fun showFishEyeDisplayModeFragment() {

    }

    /**
     * Hides the normal controls and puts the talk fragment into the detail container. The
     * fragment's listener routes its talk commands to the player manager.
     */
    fun showDeviceTalkFragment() {
        showOperationDetailLayout(true)
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.preview_operation_detail_layout,
                (supportFragmentManager.findFragmentByTag(DeviceTalkFragment.getTag())
                    ?: DeviceTalkFragment.newInstance(devId, playerManager.talkMode.value).apply {
                    // The listener is attached while the fragment is created, before commit. The
                    // fragment calls startTalkMode from its onViewCreated.
                    listener = (object : DeviceTalkFragment.AudioButtonListener {
                        override fun startTalkMode(talkMode: TalkMode, isNVRTalk: Boolean) {
                            playerManager.startTalk(talkMode, isNVRTalk)
                        }

                        override fun startSpeak() {
                            playerManager.startSpeak()
                        }

                        override fun stopSpeak() {
                            playerManager.stopSpeak()
                        }

                        // Ending a talk stops it, unregisters the fragment from talk status
                        // updates and restores the normal controls.
                        override fun onFinish() {
                            playerManager.stopTalk()
                            playerManager.setTalkStatusCallback(null)
                            showOperationDetailLayout(false)
                        }
                    })
                }).also {
                    // Registers the fragment for talk status updates so its onStatusChange
                    // receives talk progress.
                    if (it is VMSPlayerManager.TalkStatusCallback) {
                        playerManager.setTalkStatusCallback(it)
                    }
                }
            )
        }.commit()
    }

    /**
     * Closing also removes every view from the detail container, which clears the talk fragment's
     * view.
     */
    private fun showOperationDetailLayout(show: Boolean) {
        if (show) {
            binding.previewOperationLayout.visibility = View.GONE
            binding.previewOperationDetailLayout.visibility = View.VISIBLE
        } else {
            binding.previewOperationLayout.visibility = View.VISIBLE
            binding.previewOperationDetailLayout.visibility = View.GONE
            binding.previewOperationDetailLayout.removeAllViews()
        }
    }

    /**
     * Back goes to portrait first, then closes the detail panel, and only then leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (SMBCloudSDKCommonUtils.isLandscape()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (binding.previewOperationDetailLayout.visibility == View.VISIBLE) {
            showOperationDetailLayout(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds DCIM/<app name>/<epoch millis><postFix> on external storage, creating the folder and
     * an empty file first. Two calls within the same millisecond get the same name.
     */
    fun generateFilePath(postFix: String): String {
        val folderPath = SMBCloudSDKContext.getContext().let {
            Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + it.getString(
                R.string.app_name
            )
        }
        SMBCloudSDKCommonUtils.createDir(folderPath)
        val fileName = System.currentTimeMillis().toString() + postFix
        SMBCloudSDKCommonUtils.createFileIfNotExist(folderPath, fileName)
        return "$folderPath${File.separator}$fileName"
    }

    /**
     * Splits a count of seconds. For example, 3725 gives 1 hour, 2 minutes and 5 seconds, which
     * formats as "01:02:05".
     */
    fun formatTimeToString(time: Long): String {
        val hour = (time / 3600).toInt()
        val minute = (time % 3600 / 60).toInt()
        val second = (time % 60).toInt()
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * A disabled view is also drawn at half opacity. A null view is ignored.
     */
    fun isViewEnable(view: View?, enable: Boolean) {
        view?.isEnabled = enable
        view?.alpha = if (enable) 1.0f else 0.5f
    }

    /**
     * Asks for read and write storage together. Granting shows a tip dialog and then calls back
     * with true; denial calls back with false.
     */
    fun requestStoragePermission(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        if (!PermissionsUtils.hasPermissions(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PermissionsUtils.requestPermission(
                activity, object : PermissionsUtils.PermissionListener {
                    override fun onPermissionGranted(permissions: MutableList<String>?) {
                        val tipDialog = TipsDialog.newInstance(
                            "存储权限已授予，您可以开始将截图/录像的资源保存到手机系统相册中",
                            "",
                            false,
                            false
                        )
                        tipDialog.addButton(2, "好的")
                        tipDialog.setOnClickListener { _, dialog ->
                            dialog.dismiss()
                        }
                        tipDialog.show(activity.supportFragmentManager)
                        callback(true)
                    }

                    override fun onPermissionDenied(
                        permissions: MutableList<String>?, alwaysDenied: Boolean
                    ) {
                        callback(false)
                    }
                }, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else {
            callback(true)
        }
    }

    /**
     * Calls back with true at once if RECORD_AUDIO is already granted. Otherwise it reports the
     * outcome of the request.
     */
    fun requestAudioPermission(activity: Activity, callback: (Boolean) -> Unit) {
        if (!PermissionsUtils.hasPermissions(
                activity, Manifest.permission.RECORD_AUDIO
            )
        ) {
            PermissionsUtils.requestPermission(activity, object :
                PermissionsUtils.PermissionListener {
                override fun onPermissionGranted(permissions: MutableList<String>?) {
                    callback(true)
                }

                override fun onPermissionDenied(
                    permissions: MutableList<String>?,
                    alwaysDenied: Boolean
                ) {
                    callback(false)
                }
            }, arrayOf(Manifest.permission.RECORD_AUDIO))
        } else {
            callback(true)
        }
    }

    /**
     * Formats the time with a GMT+8 pattern that includes the weekday, then replaces "周" with "星期"
     * in the resulting string.
     */
    fun getTimeStringFromUTCLong(playTime: Long): String {
        val dateFormat = TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss")
        // 将“周”替换为“星期”
        return TPTransformUtil.getTimeStringFromUTCLong(dateFormat, playTime).replace("周", "星期")
    }
}
