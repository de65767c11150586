/*
 * Shows the talk (intercom) panel for one device and turns user taps into talk commands for the
 * host through AudioButtonListener. The player manager reports talk progress back through
 * onStatusChange, which updates the notice text, the volume bar and which controls are enabled.
 * Two pieces of state drive every command: talkMode (half or full duplex) and isNVRTalk (whether
 * audio goes to the device's parent recorder). initData sets both from the arguments and the
 * device's capabilities. initView then wires the controls and at once asks the listener to start
 * talking, so the host must assign the listener before the view is created.
 */
package com.elrivel.netofthings.view.tplink

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.FragmentDeviceTalkBinding
import com.jaltatia.smbcloudbizcommon.base.CommonBaseFragment
import com.jaltatia.smbcloudbizcommon.base.TouchButton
import com.jaltatia.smbcloudbizcommon.dialog.TipsDialog
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.BizMediaFinishReason
import com.jaltatia.smbcloudsdk.bean.PlayerStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

/**
 * Implements TalkStatusCallback so that the host can hand this fragment straight to the player
 * manager as the receiver of talk status updates.
 */
class DeviceTalkFragment: CommonBaseFragment(), VMSPlayerManager.TalkStatusCallback {

    companion object {
        private val tag = DeviceTalkFragment::class.java.name
        const val EXTRA_DEVICE_TALK_MODE = "extra_device_talk_mode"

        /**
         * The device id is stored under the key defined in the preview activity's file. The talk
         * mode int is later compared against TalkMode.HalfDuplex.value in initData.
         */
        fun newInstance(devId: String, talkMode: Int): DeviceTalkFragment {
            val fragment = DeviceTalkFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DEVICE_INFO_DEV_ID, devId)
            bundle.putInt(EXTRA_DEVICE_TALK_MODE, talkMode)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns the fully qualified class name. The host uses it to look this fragment up in its
         * fragment manager.
         */
        fun getTag(): String {
            return tag
        }
    }

    /**
     * Has to be set before onViewCreated runs, because initView calls startTalkMode straight away.
     * While it is null, every button press and status failure is silently ignored.
     */
    var listener: AudioButtonListener? = null

    private lateinit var binding: FragmentDeviceTalkBinding
    /**
     * Resolved on first access, which happens in initData and always on the main thread here. When
     * the argument is missing, the lookup runs with an empty id.
     */
    private val deviceInfoBean: SMBCloudSDKDeviceInfoBean by lazy(LazyThreadSafetyMode.NONE) {
        val devId = arguments?.getString(EXTRA_DEVICE_INFO_DEV_ID) ?: ""
        SMBCloudSDKContext.devGetDeviceInfoBean(devId, true)
    }
    //NVR对讲 or 设备本身的对讲
    private var isNVRTalk: Boolean = false

    /**
     * Holds HalfDuplex only until initData reads the argument; after that, the mode button and the
     * NVR switch change it.
     */
    private var talkMode = TalkMode.HalfDuplex

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_talk, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    /**
     * Maps each talk status to notice text and progress. After the branch, the control states are
     * set the same way for every status.
     */
    override fun onStatusChange(talkStatus: PlayerTalkStatus) {
        when(talkStatus.status) {
            PlayerStatus.Playing -> {
                binding.talkAudioNoticeTv.text =
                    if (talkMode == TalkMode.HalfDuplex){
                        "按住说话"
                    }else{
                        "请说话"
                    }
                binding.talkAudioProgressBar.progress = talkStatus.talkVolume
            }

            PlayerStatus.Failure -> {
                binding.talkAudioNoticeTv.text = "点击重试"

                when(talkStatus.finishReason){
                    BizMediaFinishReason.UnSupportFormat -> {
                        TipsDialog.newInstance("无法开启通话", "抱歉，摄像机无法解析APP的语音", true, true)
                            .addButton(2, "知道了")
                            .setOnClickListener { _, dialog ->
                                dialog.dismiss()
                            }.show(childFragmentManager)
                    }
                    // Several "busy" reasons share one toast that asks the user to try again
                    // later.
                    BizMediaFinishReason.TooManyClient, BizMediaFinishReason.TooManyRequests, BizMediaFinishReason.ChannelTalkBusy -> showToast("设备正在通话中，请稍后再试")
                    BizMediaFinishReason.DeviceInterError -> showToast("通话开启失败，请重试")
                    else -> showToast("网络出了点问题，请重试")
                }

                // On failure the host is told to finish, which stops the talk session and closes
                // this panel.
                listener?.onFinish()
            }

            PlayerStatus.Loading -> {
                binding.talkAudioNoticeTv.text = if (isNVRTalk) "正在与录像机建立连接" else "正在与\"${deviceInfoBean.deviceName}\"建立连接"
                binding.talkAudioProgressBar.progress = 0
            }

            // Stopped only changes the text and does not call onFinish, so the panel stays open
            // and tapping the notice retries.
            PlayerStatus.Stopped -> binding.talkAudioNoticeTv.text = "已断开连接，点击重试"

            else -> {
                // Any status not handled above is treated as a failure with no toast. It likewise
                // ends the session through onFinish.
                binding.talkAudioNoticeTv.text = "点击重试"
                listener?.onFinish()
            }
        }

        //半双工显示，全双工不显示
        binding.talkStartAudioButton.isEnabled = talkMode== TalkMode.HalfDuplex && talkStatus.isPlaying()
        // The volume bar is visible only while connecting or talking. The notice text can be
        // clicked (retry) only when neither is happening.
        binding.talkAudioProgressBar.visibility = if (talkStatus.isPlaying() || talkStatus.isLoading()) View.VISIBLE else View.GONE
        binding.talkAudioNoticeTv.isEnabled = !talkStatus.isPlaying() && !talkStatus.isLoading()
    }

    private fun initData() {
        // The mode is HalfDuplex when there are no arguments or when the argument equals
        // HalfDuplex.value. Any other int gives FullDuplex.
        talkMode = if ((arguments?.getInt(EXTRA_DEVICE_TALK_MODE) ?: TalkMode.HalfDuplex.value) == TalkMode.HalfDuplex.value)
            TalkMode.HalfDuplex else
            TalkMode.FullDuplex
        // NVR talk is the default only when the device itself cannot talk but its parent can. If
        // both can, the device's own talk wins.
        isNVRTalk = if (deviceInfoBean.isDeviceSupportSpeech()) false else deviceInfoBean.isParentDeviceSupportSpeech
    }

    private fun initView() {
        // Press-and-hold: touching starts speaking and releasing stops it. The button is only
        // enabled in half duplex while talk is playing.
        binding.talkStartAudioButton.setCallback(object : TouchButton.OnUpdateButtonStatus {
            override fun onReleaseButton(v: View) {
                listener?.stopSpeak()
            }

            override fun onTouchButton(v: View) {
                listener?.startSpeak()
            }
        })
        // Flipping the mode refreshes the icons first and then restarts the talk with the new
        // mode.
        binding.talkSwitchAudioModeIv.setOnClickListener {
            talkMode = if (talkMode == TalkMode.FullDuplex)
                TalkMode.HalfDuplex else
                TalkMode.FullDuplex
            updateView()
            listener?.startTalkMode(talkMode, isNVRTalk)

        }
        // The switch between device and NVR talk is shown only when both the device and its parent
        // support speech.
        binding.talkAudioTypeSwitchEnableTv.apply {
            visibility =
                if (deviceInfoBean.isParentDeviceSupportSpeech && deviceInfoBean.isDeviceSupportSpeech()) View.VISIBLE else View.GONE

            setOnClickListener {
                isNVRTalk = !isNVRTalk
                // Switching to NVR forces half duplex. Switching back to the device keeps whatever
                // mode is current.
                if (isNVRTalk) {
                    //NVR对讲固定使用半双工
                    talkMode = TalkMode.HalfDuplex
                }

                updateView()
                listener?.startTalkMode(talkMode, isNVRTalk)

            }
        }
        // The notice doubles as a retry button; onStatusChange enables it only when not loading or
        // playing.
        binding.talkAudioNoticeTv.setOnClickListener {
            listener?.startTalkMode(talkMode, isNVRTalk)
        }

        // updateView must run before the first startTalkMode so the icons match the initial mode.
        updateView()
        //默认打开对讲
        listener?.startTalkMode(talkMode, isNVRTalk)

        // The root view takes focus so that the key listener below receives key events.
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
        }

        // Returns true, marking the event as handled, only for the release of the back key. Every
        // other key event is left to normal handling.
        requireView().setOnKeyListener { _, keyCode, event  ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }

        binding.nvrAudioCancelTv.setOnClickListener {
            listener?.onFinish()
        }

        binding.nvrAudioSetVolumeTv.setOnClickListener {
        }

        // The volume entry is hidden only when the device supports neither microphone nor speaker
        // volume.
        binding.nvrAudioSetVolumeTv.visibility = if (!deviceInfoBean.isSupportMicrophoneVolume() && !deviceInfoBean.isSupportSpeakerVolume()) View.GONE else View.VISIBLE
    }

    private fun updateView() {
        binding.talkSwitchAudioModeIv.setImageResource(if (talkMode == TalkMode.HalfDuplex) R.drawable.preview_audio_mode_vad else R.drawable.preview_audio_mode_half_duplex)
        // Whether VAD is supported depends on isNVRTalk, so this must be re-evaluated after every
        // device/NVR switch.
        binding.talkSwitchAudioModeIv.visibility = if (deviceInfoBean.isDeviceSupportVAD(isNVRTalk)) View.VISIBLE else View.GONE
        binding.talkStartAudioButton.setImageResource(if (talkMode == TalkMode.FullDuplex) R.drawable.selector_preview_audio_vad_button else R.drawable.selector_preview_audio_half_duplex_button)
        binding.talkAudioTypeTv.text = if (isNVRTalk) "NVR对讲模式" else "摄像机对讲模式"
    }

    /**
     * Implemented by the host, which turns these calls into player manager talk operations.
     */
    interface AudioButtonListener {

        fun startSpeak()

        fun stopSpeak()

        fun startTalkMode(talkMode: TalkMode, isNVRTalk: Boolean)

        fun onFinish()
    }
}
