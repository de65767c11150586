/*
 * Holds one device's or NVR channel's identity and capability data and answers feature questions
 * from it. Capability groups live in separate objects (moduleSpec, ptzCapability,
 * linkageCapability and the rest), which the private set* methods fill from raw values. The
 * isSupport* checks then combine those objects with the isDirectIPC, isNVR, isNVRChannel and
 * isTPDevice flags and the channelCapability character string. For an NVR channel, the speech and
 * VAD checks also read the parent device's bean. That bean is fetched by parentId from
 * SMBCloudSDKContext on first use and then cached. getZoomScaleList turns the PTZ zoom ranges into
 * a short list of zoom steps.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.manager.DeviceInfoHelper

/**
 * parentId defaults to "0" and channelId to -1. The IDeviceForRequest getters return these values
 * unchanged. devId and parentId are read-only, so the cached parent bean below always belongs to
 * the same parentId.
 */
class SMBCloudSDKDeviceInfoBean constructor(val devId: String, val parentId: String = "0", val channelId: Int = -1) :
    IDeviceForRequest {

    /**
     * When false, isSupportMsgPush and isSupportDeviceAlarm return false. It also decides
     * isSupportOSD and isSupportSceneFlip for a device that is not an NVR channel.
     */
    var isDirectIPC = true
    /**
     * Returned by isChannelIPC. When true, the speech checks go to the parent bean and several
     * checks read channelCapability instead of module flags.
     */
    var isNVRChannel = false
    /**
     * When set, isSupportSceneFlip and isSupportGetFormatStatus return false.
     */
    var isNVR = false
    var deviceName = ""
    var httpPort = 80
    var online = false
    /**
     * A string of '0'/'1' characters read by isChannelSupport at 1-based positions; this class
     * reads positions 3, 9, 14, 15 and 31. With the empty default, every position check is false.
     */
    var channelCapability = ""
    /**
     * On an NVR channel, false makes the motor and direct-PTZ checks return false, and lets
     * isSupportZoom fall back to moduleSpec.isSupportPtz. It must be true for
     * isDeviceSupportSpeech to pass.
     */
    var isTPDevice = true
    var maxChannelNumber = 0
    /**
     * Each capability object starts as a default instance, so checks can run before any set* call.
     * Most set* methods replace the whole object; setSmartMsgPushCapability and
     * setPlaybackScaleCapabilityList change the existing one instead.
     */
    var baseInfo = SMBCloudSDKBaseInfo()
    var moduleSpec = SMBCloudSDKModuleSpec()
    var smartDetectCapability = SMBCloudSDKSmartDetectCapability()
    var audioCapability = SMBCloudSDKAudioCapability()
    var linkageCapability = SMBCloudSDKLinkageCapability()
    var smartMsgPushCapability = SMBCloudSDKSmartMsgPushCapability()
    var fishEyeCapability = SMBCloudSDKFishEyeCapability()
    /**
     * Only appended to by setPlaybackScaleCapabilityList; no code in this class clears it.
     */
    var playbackScaleCapabilityList = arrayListOf<SMBCloudSDKPlaybackScaleCapability>()
    var ptzCapability = SMBCloudSDKPtzCapability()
    var aiCapability = SMBCloudSDKAICapability()
    var audioTypeCapability = SMBCloudSDKAlarmAudioTypeCapability()

    /**
     * Backing field for parentDeviceInfo. It stays null until a check that needs the parent runs.
     */
    private var _parentDeviceInfo: SMBCloudSDKDeviceInfoBean? = null

    // 首次访问时从 SMBCloudSDKContext 获取父设备信息并缓存
    private val parentDeviceInfo: SMBCloudSDKDeviceInfoBean
        get() {
            var bean = _parentDeviceInfo
            if (bean == null) {
                // The context is asked once. Its result is kept for this object's lifetime and is
                // not fetched again.
                bean = SMBCloudSDKContext.devGetDeviceInfoBean(parentId, true)
                _parentDeviceInfo = bean
            }
            return bean
        }

    override fun getDevID(): String = devId

    override fun getParentID(): String = parentId

    override fun getChannelID(): Int = channelId

    /**
     * Model and hardware version joined by one space; for example, model "X" and hwVersion "1.0"
     * give "X 1.0".
     */
    val modelWithHWVersion: String
        get() = baseInfo.model + " " + baseInfo.hwVersion

    /**
     * Reports isNVRChannel, so isSupportOSD picks its channel branch from that flag, not from
     * isDirectIPC.
     */
    override fun isChannelIPC(): Boolean {
        return isNVRChannel
    }

    /**
     * Both the pan and tilt ranges must hold exactly two values, and at least one of the four ends
     * must be non-zero. For example, pan [0,0] with tilt [0,0] gives false, while pan [-170,170]
     * gives true. The size checks run before any indexing, so shorter arrays give false. The
     * method also needs moduleSpec.isSupportPtz, and it is false for an NVR channel whose
     * isTPDevice is false.
     */
    private fun isSupportMotorByPtzCapability(): Boolean {
        return (!isNVRChannel || isTPDevice) && moduleSpec.isSupportPtz && ptzCapability.positionPanRangeArray.size == 2 && ptzCapability.positionTiltRangeArray.size == 2
                && (ptzCapability.positionPanRangeArray[0] != 0f || ptzCapability.positionPanRangeArray[1] != 0f || ptzCapability.positionTiltRangeArray[0] != 0f || ptzCapability.positionTiltRangeArray[1] != 0f)
    }

    /**
     * True if either the linkage notify list or isSupportMsgPush allows the event. The second
     * check also depends on isDirectIPC.
     */
    fun isSupportNotifyList(eventType: Int): Boolean {
        return linkageCapability.isSupportLinkageCapabilityNotifyList(eventType)
                || isSupportMsgPush(eventType)
    }

    /**
     * bit is 1-based, so bit 9 reads character index 8. A string shorter than bit gives false. bit
     * must be at least 1, because 0 passes the length check and then indexes -1.
     */
    fun isChannelSupport(bit: Int): Boolean {
        return if (channelCapability.length >= bit) channelCapability[bit - 1] == '1' else false
    }

    /**
     * moduleSpec.isSupportMotor is enough on its own. Otherwise the range rule in
     * isSupportMotorByPtzCapability decides.
     */
    fun isDeviceSupportPTZOrMotor(): Boolean {
        return moduleSpec.isSupportMotor
                || isSupportMotorByPtzCapability()
    }

    /**
     * Requires isTPDevice. An NVR channel needs the parent's isSupportChannelTalk plus channel
     * positions 9 and 31; reading the parent triggers its lookup on first use. Any other device
     * needs both its own microphone and its own speaker.
     */
    fun isDeviceSupportSpeech(): Boolean {
        return isTPDevice &&
                if (isNVRChannel) {
                    parentDeviceInfo.moduleSpec.isSupportChannelTalk
                            && isChannelSupport(9)
                            && isChannelSupport(31)
                } else {
                    moduleSpec.isSupportMicrophone
                            && moduleSpec.isSupportSpeaker
                }
    }

    /**
     * isNVRTalk chooses whose audio is checked: the parent's speech support and bAEC/bVad flags,
     * or this device's own. With isNVRTalk true on a device that is not an NVR channel,
     * isParentDeviceSupportSpeech is false and the parent is never fetched.
     */
    fun isDeviceSupportVAD(isNVRTalk: Boolean): Boolean {
        return if (isNVRTalk) {
            isParentDeviceSupportSpeech && parentDeviceInfo.isSupportVoiceCallMode()
        } else {
            isDeviceSupportSpeech() && isSupportVoiceCallMode()
        }
    }

    /**
     * True only when PTZ is supported and both ends of the tilt range are 0. It indexes the array
     * without a size check, so positionTiltRangeArray needs at least two values.
     */
    fun isPanRangeDirectPTZ(): Boolean {
        if (isNVRChannel && !isTPDevice) {
            return false
        }
        if (!moduleSpec.isSupportPtz) {
            return false
        }
        return ptzCapability.positionTiltRangeArray[0] == 0f && ptzCapability.positionTiltRangeArray[1] == 0f
    }

    /**
     * Checks the parent's microphone and speaker, and only for an NVR channel. Because &&
     * short-circuits, other devices never trigger a parent lookup.
     */
    val isParentDeviceSupportSpeech: Boolean
        get() = isNVRChannel
                && parentDeviceInfo.moduleSpec.isSupportMicrophone
                && parentDeviceInfo.moduleSpec.isSupportSpeaker

    /**
     * A fixed list that reads no device field. Types 0, 1, 14, 16, 20-23, 25 and any other value
     * return false.
     */
    fun isSupportAlarmSchedule(eventType: Int): Boolean {
        return when (eventType) {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 17, 18, 19, 24 -> true
            else -> false
        }
    }

    /**
     * Needs isDirectIPC and at least one of the four moduleSpec alarm flags below.
     */
    fun isSupportDeviceAlarm(): Boolean {
        return isDirectIPC
                && (moduleSpec.isSupportDeviceLightAlarm || moduleSpec.isSupportDeviceAlarm
                || moduleSpec.isSupportSeparateSoundAlarm || moduleSpec.isSupportSeparateLightAlarm)
    }

    /**
     * False for an NVR, even when it supports hard disk management.
     */
    fun isSupportGetFormatStatus(): Boolean {
        return !isNVR && isSupportHardDiskManager
    }

    /**
     * Both the module-level personalized audio flag and the per-event separate audio flag are
     * required.
     */
    fun isSupportGetSoundAlarmInfo(): Boolean {
        return moduleSpec.isSupportPersonalizedAudioAlarm && audioTypeCapability.isSupportEventSeparateAudioAlarm
    }

    val isSupportHardDiskManager: Boolean
        get() = moduleSpec.isSupportHardDiskManager

    /**
     * Maps eventType to one linkage light-alarm check. It covers 0-20, 24 and 25; 21-23 and any
     * other value give false. isSupportSoundAlarm uses the same numbering, and isSupportMsgPush
     * uses it too except for 20.
     */
    fun isSupportLightAlarm(eventType: Int): Boolean {
        when (eventType) {
            0 -> {
                return linkageCapability.isSupportMdLightAlarm()
            }
            1 -> {
                return linkageCapability.isSupportOdLightAlarm()
            }
            2 -> {
                return linkageCapability.isSupportIdLightAlarm()
            }
            3 -> {
                return linkageCapability.isSupportPpdLightAlarm()
            }
            4 -> {
                return linkageCapability.isSupportLcdLightAlarm()
            }
            5 -> {
                return linkageCapability.isSupportErLightAlarm()
            }
            6 -> {
                return linkageCapability.isSupportLrLightAlarm()
            }
            7 -> {
                return linkageCapability.isSupportWdLightAlarm()
            }
            8 -> {
                return linkageCapability.isSupportPgLightAlarm()
            }
            9 -> {
                return linkageCapability.isSupportFmLightAlarm()
            }
            10 -> {
                return linkageCapability.isSupportPdLightAlarm()
            }
            11 -> {
                return linkageCapability.isSupportTlLightAlarm()
            }
            12 -> {
                return linkageCapability.isSupportTtLightAlarm()
            }
            13 -> {
                return linkageCapability.isSupportTltLightAlarm()
            }
            14 -> {
                return linkageCapability.isSupportWfdLightAlarm()
            }
            15 -> {
                return linkageCapability.isSupportScLightAlarm()
            }
            16 -> {
                return linkageCapability.isSupportAeLightAlarm()
            }
            17 -> {
                return linkageCapability.isSupportFdLightAlarm()
            }
            18 -> {
                return linkageCapability.isSupportCdLightAlarm()
            }
            19 -> {
                return linkageCapability.isSupportCryDetLightAlarm()
            }
            // With constant branches, case order in when has no effect, so 25 listed before 20
            // changes nothing.
            25 -> {
                return linkageCapability.isSupportFodLightAlarm()
            }
            20 -> {
                return linkageCapability.isSupportPirDetLightAlarm()
            }
            24 ->{
                return linkageCapability.isSupportEdLightAlarm()
            }
            else -> {
                return false
            }
        }
    }

    fun isSupportMicrophoneVolume(): Boolean {
        return audioCapability.bMicrophoneVolume
    }

    val isSupportMoreSDInfo: Boolean
        get() = moduleSpec.isSupportMoreSDInfo

    /**
     * A device that is not direct gets false for every event. Each case ORs the linkage check with
     * the matching smartMsgPushCapability flag, so either source can enable push. For example,
     * event 3 is true if isSupportPpdMsgPush or isSupportPeopleDetPush is set. Event 20 has no
     * case here and returns false.
     */
    fun isSupportMsgPush(eventType: Int): Boolean {
        if (!isDirectIPC) {
            return false
        }
        return when (eventType) {
            0 -> {
                linkageCapability.isSupportMdMsgPush() || smartMsgPushCapability.isSupportMdPush
            }
            1 -> {
                linkageCapability.isSupportOdMsgPush() || smartMsgPushCapability.isSupportOdPush
            }
            2 -> {
                linkageCapability.isSupportIdMsgPush() || smartMsgPushCapability.isSupportIdPush
            }
            3 -> {
                linkageCapability.isSupportPpdMsgPush() || smartMsgPushCapability.isSupportPeopleDetPush
            }
            4 -> {
                linkageCapability.isSupportLcdMsgPush() || smartMsgPushCapability.isSupportLineCrossingDetPush
            }
            5 -> {
                linkageCapability.isSupportErMsgPush() || smartMsgPushCapability.isSupportRegionEntranceDetPush
            }
            6 -> {
                linkageCapability.isSupportLrMsgPush() || smartMsgPushCapability.isSupportRegionExitingDetPush
            }
            7 -> {
                linkageCapability.isSupportWdMsgPush() || smartMsgPushCapability.isSupportLoiteringDetPush
            }
            8 -> {
                linkageCapability.isSupportPgMsgPush() || smartMsgPushCapability.isSupportGatheringDetPush
            }
            9 -> {
                linkageCapability.isSupportFmMsgPush() || smartMsgPushCapability.isSupportFastMovingDetPush
            }
            10 -> {
                linkageCapability.isSupportPdMsgPush() || smartMsgPushCapability.isSupportParkingDetPush
            }
            11 -> {
                linkageCapability.isSupportTlMsgPush() || smartMsgPushCapability.isSupportUnattendedBaggageDetPush
            }
            12 -> {
                linkageCapability.isSupportTtMsgPush() || smartMsgPushCapability.isSupportObjectRemoveDetPush
            }
            13 -> {
                linkageCapability.isSupportTltMsgPush() || smartMsgPushCapability.isSupportAbandonAndTakenDetPush
            }
            14 -> {
                linkageCapability.isSupportWfdMsgPush() || smartMsgPushCapability.isSupportDeFocusDetPush
            }
            15 -> {
                linkageCapability.isSupportScMsgPush() || smartMsgPushCapability.isSupportSceneChangeDetPush
            }
            16 -> {
                linkageCapability.isSupportAeMsgPush() || smartMsgPushCapability.isSupportAudioExceptionDetPush
            }
            17 -> {
                linkageCapability.isSupportFdMsgPush() || smartMsgPushCapability.isSupportFaceDetPush
            }
            18 -> {
                linkageCapability.isSupportCdMsgPush() || smartMsgPushCapability.isSupportVehicleDetPush
            }
            19 -> {
                linkageCapability.isSupportCryDetMsgPush() || smartMsgPushCapability.isSupportCryDetPush
            }
            25 -> {
                linkageCapability.isSupportFodMsgPush() || smartMsgPushCapability.isSupportHighThrowingDetPush
            }
            24 -> {
                linkageCapability.isSupportEdMsgPush() || smartMsgPushCapability.isSupportEBikeDetPush
            }
            else -> {
                false
            }
        }
    }

    /**
     * An NVR channel uses channel position 3; any other device needs isDirectIPC. A fisheye device
     * gets false in both branches.
     */
    val isSupportOSD: Boolean
        get() = if (isChannelIPC()) {
            isChannelSupport(3) && !moduleSpec.isSupportFishEye
        } else {
            isDirectIPC && !moduleSpec.isSupportFishEye
        }

    /**
     * ANDs the mask from getAIEnhanceBitEvent with peopleEnhanceVersion. For example, mask 4 with
     * version 6 gives 4, which is true; with version 3 it gives 0, which is false.
     */
    fun isSupportPeopleEnhance(eventType: Int): Boolean {
        return (SMBCloudSDKAICapability.getAIEnhanceBitEvent(eventType) and aiCapability.peopleEnhanceVersion) != 0
    }

    /**
     * Types 0, 2, 4-13, 18 and 24 are true, and 3 depends on moduleSpec.isSupportAddRegionForPPD.
     * Types 1, 14-17, 19-23 and any other value are false.
     */
    fun isSupportRegionInfo(eventType: Int): Boolean {
        return when (eventType) {
            5,
            6,
            4,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            2,
            0,
            18 -> {
                true
            }
            3 -> {
                moduleSpec.isSupportAddRegionForPPD
            }
            24 -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Fisheye and NVR devices are excluded first. An NVR channel then needs isSupportEntrust plus
     * channel position 14 or 15. Any other device needs isDirectIPC.
     */
    val isSupportSceneFlip: Boolean
        get() = if (moduleSpec.isSupportFishEye || isNVR) {
            false
        } else if (isNVRChannel) {
            val isSupportToolbarFlip = isChannelSupport(14)
            val isSupportToolbarPtzFlip = isChannelSupport(15)
            moduleSpec.isSupportEntrust && (isSupportToolbarFlip || isSupportToolbarPtzFlip)
        } else {
            isDirectIPC
        }

    /**
     * Events 0, 1, 18 and 19 follow the digital sensitivity flag, and event 3 follows the people
     * detection flag. All other events give false. The trailing comma after 19 is valid Kotlin
     * syntax.
     */
    fun isSupportSensitivity(eventType: Int): Boolean {
        when (eventType) {
            0, 1 -> return moduleSpec.isSupportDigitalSensitivity
            3 -> return moduleSpec.isSupportPeopleDetectSensibility
            18,
            19,
            -> return moduleSpec.isSupportDigitalSensitivity
            else -> return false
        }
    }

    /**
     * Channel position 9 is checked even when isNVRChannel is false. With an empty
     * channelCapability, only the microphone flag counts.
     */
    val isSupportSound: Boolean
        get() = moduleSpec.isSupportMicrophone || isChannelSupport(9)

    /**
     * Uses the same event numbering as isSupportLightAlarm, mapped to the linkage sound-alarm
     * checks.
     */
    fun isSupportSoundAlarm(eventType: Int): Boolean {
        when (eventType) {
            0 -> {
                return linkageCapability.isSupportMdSoundAlarm()
            }
            1 -> {
                return linkageCapability.isSupportOdSoundAlarm()
            }
            2 -> {
                return linkageCapability.isSupportIdSoundAlarm()
            }
            3 -> {
                return linkageCapability.isSupportPpdSoundAlarm()
            }
            4 -> {
                return linkageCapability.isSupportLcdSoundAlarm()
            }
            5 -> {
                return linkageCapability.isSupportErSoundAlarm()
            }
            6 -> {
                return linkageCapability.isSupportLrSoundAlarm()
            }
            7 -> {
                return linkageCapability.isSupportWdSoundAlarm()
            }
            8 -> {
                return linkageCapability.isSupportPgSoundAlarm()
            }
            9 -> {
                return linkageCapability.isSupportFmSoundAlarm()
            }
            10 -> {
                return linkageCapability.isSupportPdSoundAlarm()
            }
            11 -> {
                return linkageCapability.isSupportTlSoundAlarm()
            }
            12 -> {
                return linkageCapability.isSupportTtSoundAlarm()
            }
            13 -> {
                return linkageCapability.isSupportTltSoundAlarm()
            }
            14 -> {
                return linkageCapability.isSupportWfdSoundAlarm()
            }
            15 -> {
                return linkageCapability.isSupportScSoundAlarm()
            }
            16 -> {
                return linkageCapability.isSupportAeSoundAlarm()
            }
            17 -> {
                return linkageCapability.isSupportFdSoundAlarm()
            }
            18 -> {
                return linkageCapability.isSupportCdSoundAlarm()
            }
            19 -> {
                return linkageCapability.isSupportCryDetSoundAlarm()
            }
            25 -> {
                return linkageCapability.isSupportFodSoundAlarm()
            }
            20 -> {
                return linkageCapability.isSupportPirDetSoundAlarm()
            }
            24 -> {
                return linkageCapability.isSupportEdSoundAlarm()
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Requires both the device-wide sound alarm info check and the per-event sound alarm check.
     */
    fun isSupportSoundAlarmType(eventType: Int): Boolean {
        return isSupportGetSoundAlarmInfo() && isSupportSoundAlarm(eventType)
    }

    fun isSupportSpeakerVolume(): Boolean {
        return audioCapability.bSpeakerVolume
    }

    /**
     * Requires isSupportZoom, smooth zoom and a non-zero zoom range end. A device that passes
     * isSupportZoom only through its moduleSpec.isSupportPtz fallback therefore still gets false
     * here. positionZoomRangeArray needs at least two values.
     */
    fun isSupportSwitchZoomMultiple(): Boolean {
        return isSupportZoom() && ptzCapability.isSupportSmoothZoom
                && (ptzCapability.positionZoomRangeArray[0] != 0f || ptzCapability.positionZoomRangeArray[1] != 0f)
    }

    /**
     * The same bit test as isSupportPeopleEnhance, applied to vehicleEnhanceVersion.
     */
    fun isSupportVehicleEnhance(eventType: Int): Boolean {
        return (SMBCloudSDKAICapability.getAIEnhanceBitEvent(eventType) and (aiCapability.vehicleEnhanceVersion)) != 0
    }

    /**
     * Either bAEC or bVad is enough.
     */
    fun isSupportVoiceCallMode(): Boolean {
        return audioCapability.bAEC || audioCapability.bVad
    }

    /**
     * A non-zero zoom range end is enough. Otherwise only an NVR channel with isTPDevice false and
     * PTZ support counts. positionZoomRangeArray needs at least two values.
     */
    fun isSupportZoom(): Boolean {
        var isSupportByCapability = ptzCapability.positionZoomRangeArray[0] != 0f || ptzCapability.positionZoomRangeArray[1] != 0f
        if (isSupportByCapability) {
            return true
        }

        return isNVRChannel && !isTPDevice && moduleSpec.isSupportPtz
    }

    /**
     * Mirrors isPanRangeDirectPTZ: true when PTZ is supported and both ends of the pan range are
     * 0. positionPanRangeArray needs at least two values.
     */
    fun isTiltRangDirectPTZ(): Boolean {
        if (isNVRChannel && !isTPDevice) {
            return false
        }
        if (!moduleSpec.isSupportPtz) {
            return false
        }
        return ptzCapability.positionPanRangeArray[0] == 0f && ptzCapability.positionPanRangeArray[1] == 0f
    }

    /**
     * The zero checks are covered by the last test, so the result is first != 0 and second == 1.
     * For example, [1,1] gives true and [1,3] gives false.
     */
    private fun isNotHybridZoomRange(appZoomMultipleRangeArrayFirst: Float, appZoomMultipleRangeArraySecond: Float): Boolean {
        return appZoomMultipleRangeArrayFirst != 0f && appZoomMultipleRangeArraySecond != 0f && appZoomMultipleRangeArraySecond == 1f
    }

    /**
     * zoomMultipleRange and appZoomMultipleRange each need at least two values. The list starts at
     * the minimum multiple, adds middle steps, and ends at the maximum or, in one case, the
     * maximum scaled by the app range end, as chosen below.
     */
    fun getZoomScaleList(): MutableList<Float> {
        val ptzZoomMinMultiple: Float = ptzCapability.zoomMultipleRange[0]
        val ptzZoomMaxMultiple: Float = ptzCapability.zoomMultipleRange[1]
        var appZoomMultipleRangeArrayFirst: Float = ptzCapability.appZoomMultipleRange[0]
        var appZoomMultipleRangeArraySecond: Float = ptzCapability.appZoomMultipleRange[1]
        // An app range with a zero end is treated as [1,3]. Since its end is not 1, it takes the
        // hybrid path.
        if (appZoomMultipleRangeArrayFirst == 0f || appZoomMultipleRangeArraySecond == 0f) {
            appZoomMultipleRangeArrayFirst = 1f
            appZoomMultipleRangeArraySecond = 3f
        }

        val zoomList: MutableList<Float> = mutableListOf()
        // The first step is the minimum multiple scaled by the app range start. With a start of 1,
        // it equals the minimum.
        val firstValueOfList: Float = ptzZoomMinMultiple * appZoomMultipleRangeArrayFirst
        var secondValueOfList: Float = 3f
        var thirdValueOfList = ptzZoomMaxMultiple
        // This value survives only for a non-hybrid range whose maximum is above 5, where it is
        // reset to the plain maximum. In the hybrid path it is added and then removed again.
        var fourthValueOfList = ptzZoomMaxMultiple * appZoomMultipleRangeArraySecond
        var isAddThirdValue = false
        var isAddFourthValue = true

        // 判断是否是混合变焦
        if (isNotHybridZoomRange(appZoomMultipleRangeArrayFirst, appZoomMultipleRangeArraySecond)) {
            // Non-hybrid examples with zoom [1,x] and app [1,1]: a maximum of 2 gives [1,2], 4
            // gives [1,2,4], 5 gives [1,3,5] and 12 gives [1,4,8,12].
            when {
                ptzZoomMaxMultiple <= 2f -> {
                    secondValueOfList = 2f
                    isAddFourthValue = false
                }
                ptzZoomMaxMultiple <= 4f -> {
                    secondValueOfList = 2f
                    isAddThirdValue = true
                    isAddFourthValue = false
                }
                ptzZoomMaxMultiple <= 5f -> {
                    isAddThirdValue = true
                    isAddFourthValue = false
                }
                else -> {
                    // Splits the range into thirds. For example, a maximum of 9 gives steps 3, 6
                    // and 9.
                    secondValueOfList = ptzZoomMaxMultiple / 3
                    isAddThirdValue = true
                    fourthValueOfList = ptzZoomMaxMultiple
                    thirdValueOfList = 2 * ptzZoomMaxMultiple / 3
                }
            }
        } else {
            // Hybrid path: the steps are first, 2 and the plain maximum, and the scaled fourth
            // value is added and then removed below. For example, zoom [1,4] with app [0,0]
            // becomes app [1,3], builds [1,2,4,12], and ends as [1,2,4].
            secondValueOfList = 2f
            isAddThirdValue = true
        }
        zoomList.add(firstValueOfList)
        zoomList.add(secondValueOfList)
        if (isAddThirdValue) {
            zoomList.add(thirdValueOfList)
        }
        if (isAddFourthValue) {
            zoomList.add(fourthValueOfList)
        }

        // Every hybrid list has exactly four entries here, so this removes only the scaled fourth
        // value.
        if (!isNotHybridZoomRange(appZoomMultipleRangeArrayFirst, appZoomMultipleRangeArraySecond)) {
            // 混合变焦时去掉最后一个值
            zoomList.removeAt(zoomList.lastIndex)
        }
        return zoomList
    }

    /**
     * Lists every public field but not the cached parent bean, so printing never triggers a parent
     * lookup. Nested objects appear through their own toString.
     */
    override fun toString(): String {
        return "SMBCloudSDKDeviceInfoBean(" +
                "devId='$devId', " +
                "parentId='$parentId', " +
                "channelId=$channelId, " +
                "isDirectIPC=$isDirectIPC, " +
                "isNVRChannel=$isNVRChannel, " +
                "isNVR=$isNVR, " +
                "deviceName='$deviceName', " +
                "httpPort=$httpPort, " +
                "online=$online, " +
                "channelCapability='$channelCapability', " +
                "isTPDevice=$isTPDevice, " +
                "maxChannelNumber=$maxChannelNumber, " +
                "baseInfo=$baseInfo, " +
                "moduleSpec=$moduleSpec, " +
                "smartDetectCapability=$smartDetectCapability, " +
                "audioCapability=$audioCapability, " +
                "linkageCapability=$linkageCapability, " +
                "smartMsgPushCapability=$smartMsgPushCapability, " +
                "fishEyeCapability=$fishEyeCapability, " +
                "playbackScaleCapabilityList=$playbackScaleCapabilityList, " +
                "ptzCapability=$ptzCapability, " +
                "aiCapability=$aiCapability, " +
                "audioTypeCapability=$audioTypeCapability" +
                ")"
    }


    /**
     * Replaces baseInfo with a new object. Only qrCode is passed through
     * DeviceInfoHelper.normalizeQrCode first.
     */
    private fun setBaseInfo(model: String, ip: String, mac: String, qrCode: String, hwVersion: String, userName: String, password: String) {
        baseInfo = SMBCloudSDKBaseInfo(model, ip, mac, DeviceInfoHelper.normalizeQrCode(qrCode), hwVersion, userName, password)
    }

    /**
     * All arguments are forwarded positionally, in declaration order, to the SMBCloudSDKModuleSpec
     * constructor. Most of them are Boolean, so a reordered parameter on either side would compile
     * and quietly swap flags. Both lists must be changed together.
     */
    private fun setModuleSpec(isSupportLed: Boolean, isSupportMotor: Boolean, isSupportPtz: Boolean, isSupportLocalStorage: Boolean,
                              maxChannelNum: Int, recordPlanMaxSection: Int,
                              isSupportMsgPush: Boolean, isSupportFishEye: Boolean,
                              playbackVideoNetwork: Int, previewVideoNetwork: Int,
                              isSupportH265: Boolean, downloadType: Int,
                              isSupportRecordTiming: Boolean, isSupportRecordMotion: Boolean, isSupportRecordPlan: Boolean,
                              isSupportHardDiskManager: Boolean, isSupportMoreSDInfo: Boolean,
                              isSupportTimingReboot: Boolean, isSupportBacklightCoexistence: Boolean, isSupportLensMask: Boolean,
                              isSupportTargetTrack: Boolean, isSupportPlaybackScale: Boolean,
                              isSupportDigitalSensitivity: Boolean, isSupportDeviceAlarm: Boolean, isSupportDeviceSoundAlarm: Boolean,
                              isSupportDeviceLightAlarm: Boolean, isSupportManualAlarm: Boolean,
                              isSupportSmartDetection: Boolean, isSupportSmartMsgPushCapability: Boolean,
                              isSupportAddRegionForPPD: Boolean, isSupportPeopleDetectSensibility: Boolean,
                              isSupportAudioLib: Boolean, isSupportMediaEncrypt: Boolean,
                              isSupportReOnBoarding: Boolean, isSupportAIEnhance: Boolean, isSupportLinkageCapability: Boolean,
                              isSupportVerificationChangePwd: Boolean, isSupportCorridor: Boolean, alarmScheduleMaxNum: Int,
                              isSupportPersonalizedAudioAlarm: Boolean, isSupportMultiSensor: Boolean, isSupportSmartCodec: Boolean,
                              isSupportChannelTalk: Boolean, isSupportLTE: Boolean, isSupportLowPower: Boolean,
                              isSupportEntrust: Boolean, isSupportStitch: Boolean, isSupportSystemCapability: Boolean,
                              isSupportSpeaker: Boolean, isSupportMicrophone: Boolean, isSupportAudio: Boolean,
                              isSupportCloudStorage: Boolean, isSupportGreeter: Boolean, isSupportHeatMap: Boolean,
                              isSupportPassengerFlow: Boolean, isSupportSeparateSoundAlarm: Boolean, isSupportSeparateLightAlarm: Boolean,
                              isSupportOSDCapability: Boolean) {
        moduleSpec = SMBCloudSDKModuleSpec(isSupportLed, isSupportMotor, isSupportPtz, isSupportLocalStorage,
            maxChannelNum, recordPlanMaxSection,
            isSupportMsgPush, isSupportFishEye,
            playbackVideoNetwork, previewVideoNetwork,
            isSupportH265, downloadType,
            isSupportRecordTiming, isSupportRecordMotion, isSupportRecordPlan,
            isSupportHardDiskManager, isSupportMoreSDInfo,
            isSupportTimingReboot, isSupportBacklightCoexistence, isSupportLensMask,
            isSupportTargetTrack, isSupportPlaybackScale,
            isSupportDigitalSensitivity, isSupportDeviceAlarm, isSupportDeviceSoundAlarm,
            isSupportDeviceLightAlarm, isSupportManualAlarm,
            isSupportSmartDetection, isSupportSmartMsgPushCapability,
            isSupportAddRegionForPPD, isSupportPeopleDetectSensibility,
            isSupportAudioLib,
            isSupportMediaEncrypt, isSupportReOnBoarding,
            isSupportAIEnhance, isSupportLinkageCapability,
            isSupportVerificationChangePwd,
            isSupportCorridor, alarmScheduleMaxNum, isSupportPersonalizedAudioAlarm, isSupportMultiSensor,
            isSupportSmartCodec, isSupportChannelTalk, isSupportLTE, isSupportLowPower,
            isSupportEntrust, isSupportStitch, isSupportSystemCapability, isSupportSpeaker, isSupportMicrophone,
            isSupportAudio, isSupportCloudStorage, isSupportGreeter, isSupportHeatMap, isSupportPassengerFlow
            , isSupportSeparateSoundAlarm, isSupportSeparateLightAlarm, isSupportOSDCapability)
    }

    /**
     * Also forwards positionally, so this order must stay in step with the
     * SMBCloudSDKSmartDetectCapability constructor.
     */
    private fun setSmartDetectCapability(supportMotionDet: Boolean, supportTamperDet: Boolean, supportIntrusionDet: Boolean, supportPeopleDet: Boolean,
                                         supportLineCrossingDet: Boolean, supportRegionEntranceDet: Boolean, supportRegionExitingDet: Boolean, supportLoiteringDet: Boolean,
                                         supportGatheringDet: Boolean, supportFastMovingDet: Boolean, supportParkingDet: Boolean, supportUnattendedBaggageDet: Boolean,
                                         supportObjectRemoveDet: Boolean, supportAbandonAndTakenDet: Boolean, supportFaceDet: Boolean, supportVehicleDet: Boolean,
                                         supportSceneChangeDet: Boolean, supportDeFocusDet: Boolean, supportAudioExceptionDet: Boolean, supportCryDet: Boolean,
                                         supportPeopleDetCapability: Boolean, supportCarDetCapability: Boolean, supportInfraredDet: Boolean, supportDisassembleDet: Boolean,
                                         supportEBikeDet: Boolean, supportHighThrowingDet: Boolean, supportLingerDet: Boolean) {
        smartDetectCapability = SMBCloudSDKSmartDetectCapability(supportMotionDet, supportTamperDet, supportIntrusionDet, supportPeopleDet, supportLineCrossingDet, supportRegionEntranceDet,
            supportRegionExitingDet, supportLoiteringDet, supportGatheringDet, supportFastMovingDet, supportParkingDet,
            supportUnattendedBaggageDet, supportObjectRemoveDet, supportAbandonAndTakenDet, supportFaceDet,
            supportVehicleDet, supportSceneChangeDet, supportDeFocusDet, supportAudioExceptionDet,
            supportCryDet, supportPeopleDetCapability, supportCarDetCapability, supportInfraredDet, supportDisassembleDet,
            supportEBikeDet, supportHighThrowingDet, supportLingerDet)
    }

    /**
     * Replaces audioCapability. bVad and bAEC feed isSupportVoiceCallMode, while bMicrophoneVolume
     * and bSpeakerVolume are returned by the two volume checks.
     */
    private fun setAudioCapability(bVad: Boolean, bAEC: Boolean, bMicrophoneVolume: Boolean, iMicrophoneVolume: Int,
                                   bSpeakerVolume: Boolean, iSpeakerVolume: Int, micEncodeType: IntArray, speakerSampleRate: IntArray) {
        audioCapability = SMBCloudSDKAudioCapability(bVad, bAEC, bMicrophoneVolume, iMicrophoneVolume,
            bSpeakerVolume, iSpeakerVolume, micEncodeType, speakerSampleRate)
    }

    /**
     * Builds a new linkageCapability from four Long values. The per-event sound, light and push
     * checks above query the object built here.
     */
    private fun setLinkageCapability(
        soundAlarmCapability: Long,
        lightAlarmCapability: Long,
        msgPushCapability: Long,
        linkageTrackCapability: Long
    ) {
        linkageCapability =
            SMBCloudSDKLinkageCapability(soundAlarmCapability, lightAlarmCapability, msgPushCapability, linkageTrackCapability)
    }

    /**
     * Unlike most setters, this writes each flag into the existing smartMsgPushCapability object
     * rather than building a new one, so any other reference to that object sees the change.
     * isSupportMsgPush reads these flags as the second source for each event.
     */
    private fun setSmartMsgPushCapability(isSupportMdPush: Boolean, isSupportOdPush: Boolean, isSupportIdPush: Boolean,
                                          isSupportPeopleDetPush: Boolean, isSupportLineCrossingDetPush: Boolean,
                                          isSupportRegionEntranceDetPush: Boolean, isSupportRegionExitingDetPush: Boolean,
                                          isSupportLoiteringDetPush: Boolean, isSupportGatheringDetPush: Boolean,
                                          isSupportFastMovingDetPush: Boolean, isSupportParkingDetPush: Boolean,
                                          isSupportUnattendedBaggageDetPush: Boolean, isSupportObjectRemoveDetPush: Boolean,
                                          isSupportAbandonAndTakenDetPush: Boolean, isSupportFaceDetPush: Boolean,
                                          isSupportVehicleDetPush: Boolean, isSupportSceneChangeDetPush: Boolean,
                                          isSupportDeFocusDetPush: Boolean, isSupportAudioExceptionDetPush: Boolean,
                                          isSupportCryDetPush: Boolean, isSupportInfraredDetPush: Boolean,
                                          isSupportDisassembleDetPush: Boolean, isSupportEBikeDetPush: Boolean,
                                          isSupportHighThrowingDetPush: Boolean, isSupportAlarmInput: Boolean) {
        smartMsgPushCapability.isSupportMdPush = isSupportMdPush
        smartMsgPushCapability.isSupportOdPush = isSupportOdPush
        smartMsgPushCapability.isSupportIdPush = isSupportIdPush
        smartMsgPushCapability.isSupportPeopleDetPush = isSupportPeopleDetPush
        smartMsgPushCapability.isSupportLineCrossingDetPush = isSupportLineCrossingDetPush
        smartMsgPushCapability.isSupportRegionEntranceDetPush = isSupportRegionEntranceDetPush
        smartMsgPushCapability.isSupportRegionExitingDetPush = isSupportRegionExitingDetPush
        smartMsgPushCapability.isSupportLoiteringDetPush = isSupportLoiteringDetPush
        smartMsgPushCapability.isSupportGatheringDetPush = isSupportGatheringDetPush
        smartMsgPushCapability.isSupportFastMovingDetPush = isSupportFastMovingDetPush
        smartMsgPushCapability.isSupportParkingDetPush = isSupportParkingDetPush
        smartMsgPushCapability.isSupportUnattendedBaggageDetPush = isSupportUnattendedBaggageDetPush
        smartMsgPushCapability.isSupportObjectRemoveDetPush = isSupportObjectRemoveDetPush
        smartMsgPushCapability.isSupportAbandonAndTakenDetPush = isSupportAbandonAndTakenDetPush
        smartMsgPushCapability.isSupportFaceDetPush = isSupportFaceDetPush
        smartMsgPushCapability.isSupportVehicleDetPush = isSupportVehicleDetPush
        smartMsgPushCapability.isSupportSceneChangeDetPush = isSupportSceneChangeDetPush
        smartMsgPushCapability.isSupportDeFocusDetPush = isSupportDeFocusDetPush
        smartMsgPushCapability.isSupportAudioExceptionDetPush = isSupportAudioExceptionDetPush
        smartMsgPushCapability.isSupportCryDetPush = isSupportCryDetPush
        smartMsgPushCapability.isSupportInfraredDetPush = isSupportInfraredDetPush
        smartMsgPushCapability.isSupportDisassembleDetPush = isSupportDisassembleDetPush
        smartMsgPushCapability.isSupportEBikeDetPush = isSupportEBikeDetPush
        smartMsgPushCapability.isSupportHighThrowingDetPush = isSupportHighThrowingDetPush
        smartMsgPushCapability.isSupportAlarmInput = isSupportAlarmInput
    }

    /**
     * Replaces fishEyeCapability. isSupportOSD and isSupportSceneFlip read
     * moduleSpec.isSupportFishEye, not this object.
     */
    private fun setFishEyeCapability(
        supportTopMode: Boolean, supportWallMode: Boolean, topDisplayModes: IntArray,
        wallDisplayModes: IntArray, invalidPixelRatio: Float, osdInVideo: Boolean,
        videoTypeCircle: Boolean, centerCalibration: Boolean, circleCenterX: Float, circleCenterY: Float,
        radius: Float
    ) {
        fishEyeCapability = SMBCloudSDKFishEyeCapability(
            supportTopMode, supportWallMode, topDisplayModes, wallDisplayModes,
            invalidPixelRatio, osdInVideo, videoTypeCircle, centerCalibration, circleCenterX, circleCenterY, radius
        )
    }

    /**
     * Appends one entry per numerator index without clearing the list, so repeated calls add
     * duplicate entries. denominatorList must be at least as long as numeratorList. For example,
     * [1,1] and [2,1] add the pairs (1,2) and (1,1).
     */
    private fun setPlaybackScaleCapabilityList(numeratorList: IntArray, denominatorList: IntArray) {
        for (i: Int in numeratorList.indices)
            playbackScaleCapabilityList.add(SMBCloudSDKPlaybackScaleCapability(numeratorList[i], denominatorList[i]))
    }

    /**
     * Replaces ptzCapability. The motor, direct-PTZ and zoom checks and getZoomScaleList index
     * positions 0 and 1 of these arrays.
     */
    private fun setPtzCapability(
        positionPanRangeArray: FloatArray, positionTiltRangeArray: FloatArray, positionZoomRangeArray: FloatArray,
        zoomMultipleRange: FloatArray, appZoomMultipleRange: FloatArray, isSupportSmoothZoom: Boolean
    ) {
        ptzCapability = SMBCloudSDKPtzCapability(
            positionPanRangeArray, positionTiltRangeArray, positionZoomRangeArray,
            zoomMultipleRange, appZoomMultipleRange, isSupportSmoothZoom
        )
    }

    /**
     * These versions are the values the two enhance checks AND with the mask for each event.
     */
    private fun setAICapability(peopleEnhanceVersion: Int, vehicleEnhanceVersion: Int) {
        this.aiCapability = SMBCloudSDKAICapability(peopleEnhanceVersion, vehicleEnhanceVersion)
    }

    /**
     * Of these values, only supportEventSeparateAudioAlarm is read in this class, by
     * isSupportGetSoundAlarmInfo.
     */
    private fun setAlarmAudioTypeCapability(
        supportedAlarmAudioTypeIntArray: IntArray, supportEventSeparateAudioAlarm: Boolean,
        supportUserCustomAudioAlarm: Boolean, userCustomAudioAlarmMaxNum: Int
    ) {
        this.audioTypeCapability = SMBCloudSDKAlarmAudioTypeCapability(
            supportedAlarmAudioTypeIntArray, supportEventSeparateAudioAlarm,
            supportUserCustomAudioAlarm, userCustomAudioAlarmMaxNum
        )
    }
}
