/*
 * Builds a device record for one device index by querying the cloud device manager and, on the
 * older interface, the device itself for its module spec. It also renames devices and runs the
 * media-encryption credential check against a device. getDeviceDetails picks the request body, the
 * URL and the response parser from the same isInterfaceVersionSupportV1 check, so all three always
 * agree. Capability lists are folded into bit flags and version lists get default versions when
 * empty. syncMediaEncrypt reads the device's media_encrypt state first and only then calls
 * sendEncryptedCredentials, which does its own two-request exchange of nonce and key followed by
 * the encrypted password.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IDeviceForRequest
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.isEnable
import com.jaltatia.smbcloudsdk.util.sendPassThroughContentCheckRequest
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequestByThroughType
import org.json.JSONObject

/**
 * Permission type codes matched against the entries of the cloud's permissionList in
 * getDeviceDetails; codes other than these three are ignored there.
 */
private const val PTZ = 2

private const val PREVIEW = 0

private const val PLAYBACK = 1

/**
 * Device details, credentials and capabilities fetched from the cloud and the device.
 */
object DeviceInfoHelper {

@Suppress("LongMethod")
suspend fun getDeviceDetails(deviceIndex: String): Pair<Int, SMBCloudSDKRegionDeviceBean> {
    val regionDeviceBean = SMBCloudSDKRegionDeviceBean(deviceIndex)
    // The V1 interface keys the device as devId and the V2 interface as deviceIndex; the URL below
    // is chosen by the same check.
    val json = with(SMBCloudSDKContext) {
        if (isInterfaceVersionSupportV1()) {
            "{\"devId\": \"$deviceIndex\"}"
        } else {
            "{\"deviceIndex\": \"$deviceIndex\"}"
        }
    }
    val URL = with(SMBCloudSDKContext) {
        if (isInterfaceVersionSupportV1()) {
            "/tums/deviceManager/v1/getDeviceDetails"
        } else {
            "/tums/deviceManager/v2/getDeviceDetails"
        }
    }

    // The first value of the pair is the cloud error code that is finally returned, and the second
    // is the raw JSON body.
    val response = SMBCloudSDKContext.susSMBSendCloudRequest(URL, json)
    val errorCode = response.first
    if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
        if (SMBCloudSDKContext.isInterfaceVersionSupportV1()) {
            val bean = response.second.fromJson<DeviceInfo>()
            bean.let {
                regionDeviceBean.userName = it.username
                regionDeviceBean.password = it.password
                // The cloud channel number is 1-based and the bean's channel is 0-based, so
                // channel 1 becomes 0.
                regionDeviceBean.channelId = it.channel - 1
                regionDeviceBean.deviceName = it.deviceName
                regionDeviceBean.deviceType = it.deviceCategory
                regionDeviceBean.deviceModel = it.deviceModel
                regionDeviceBean.projectId = it.projectId
                regionDeviceBean.parentId = it.parentId
                regionDeviceBean.mac = it.ethernet
                regionDeviceBean.ip = it.ip
                regionDeviceBean.isOnline = it.deviceStatus == 1
                regionDeviceBean.devBrand = it.protocol
                regionDeviceBean.firmwareVer = it.firmVersion
                regionDeviceBean.hardwareVer = it.hardVersion
                // The getters read the bean's fields at call time, so the spec request targets the
                // channel and parent that were just filled in above.
                val requestBean = object : IDeviceForRequest {

                    override fun getDevID(): String = deviceIndex

                    override fun getChannelID(): Int = regionDeviceBean.channelId

                    override fun getParentID(): String = regionDeviceBean.parentId

                    override fun isChannelIPC(): Boolean = regionDeviceBean.isChannelIPC()
                }
                val response = requestDeviceSpec(requestBean)
                // If the spec request fails, the capability fields keep the bean's defaults, and
                // the caller still sees only the cloud's error code.
                if (SMBCloudSDKContext.isRequestSuccess(response.errorCode)) {
                    val spec = response.function.moduleSpec
                    regionDeviceBean.isSupportFishEye = spec.fishEye == "1"
                    regionDeviceBean.isSupportLower = spec.lowPower == "1"
                    // The V1 spec has no separate wake-up flag, so wake-up support mirrors
                    // low-power support here, while V2 reads its own wakeUp field.
                    regionDeviceBean.isSupportWakeUp = regionDeviceBean.isSupportLower
                    regionDeviceBean.isSupportMsgPush = spec.msgPush == "1"
                    regionDeviceBean.isSupportMediaEncrypt = spec.mediaEncrypt == "1"
                    regionDeviceBean.isSupportAuthEncrypt = spec.authEncrypt == "1"
                    // Each list of strings is folded into bit flags, and empty version lists fall
                    // back to defaults, for example an empty P2P list gives ["1.1"].
                    regionDeviceBean.downloadType = spec.download.toDownloadTypeFlags()
                    regionDeviceBean.playbackVideoNetwork = spec.playback.toVideoNetworkFlags()
                    regionDeviceBean.previewVideoNetwork = spec.preview.toVideoNetworkFlags()
                    regionDeviceBean.p2pSupportVersions
                        .addAll(spec.p2pSupportVersions.withDefaultVersion("1.1"))
                    regionDeviceBean.relaySupportVersions
                        .addAll(spec.relaySupportVersions.withDefaultVersion("1.3"))
                    regionDeviceBean.streamSupportVersions
                        .addAll(spec.streamingSupportVersions.withDefaultVersion("1.0"))
                }
            }
        } else {
            response.second.fromJson<CloudDeviceInfo>().let {
                regionDeviceBean.parentId = it.parentId
                regionDeviceBean.channelId = it.extendInfo.channel - 1
                regionDeviceBean.deviceType = it.deviceType
                regionDeviceBean.projectId = it.projectId
                regionDeviceBean.regionId = it.regionId
                regionDeviceBean.deviceName = it.deviceName
                regionDeviceBean.isOnline = it.deviceStatus == 1
                regionDeviceBean.isSupportMediaEncrypt = it.extendInfo.previewCapability.mediaEncrypt == 1
                regionDeviceBean.isSupportAuthEncrypt = it.extendInfo.previewCapability.authEncrypt == 1
                regionDeviceBean.isSupportMsgPush = it.extendInfo.previewCapability.msgPush == 1
                regionDeviceBean.isSupportFishEye = it.extendInfo.previewCapability.fishEye == 1
                regionDeviceBean.cloudStorageVersion = it.extendInfo.cloudStorageVersion
                // Only 0 and 1 are kept as they are, and any other value, including a missing
                // negative one, is stored as -1.
                regionDeviceBean.managePermission = when (it.managerAuthType) {
                    0 -> 0
                    1 -> 1
                    else -> -1
                }

                regionDeviceBean.downloadType = it.extendInfo.previewCapability.download.toDownloadTypeFlags()
                regionDeviceBean.playbackVideoNetwork =
                    it.extendInfo.previewCapability.playback.toVideoNetworkFlags()
                regionDeviceBean.previewVideoNetwork =
                    it.extendInfo.previewCapability.preview.toVideoNetworkFlags()
                // Repeated codes just set the same flag again, and codes outside PREVIEW, PLAYBACK
                // and PTZ are skipped without error.
                it.extendInfo.permissionList.forEach { type ->
                    when (type) {
                        PREVIEW -> regionDeviceBean.hasPreviewPermission = true
                        PLAYBACK -> regionDeviceBean.hasPlaybackPermission = true
                        PTZ -> regionDeviceBean.hasPTZPermission = true
                    }
                }
                // A non-negative manager type grants preview and playback even if permissionList
                // lacks them, but PTZ still depends on the list.
                if (it.managerAuthType >= 0) {
                    regionDeviceBean.hasPreviewPermission = true
                    regionDeviceBean.hasPlaybackPermission = true
                }
                regionDeviceBean.p2pSupportVersions
                    .addAll(it.extendInfo.previewCapability.p2pSupportVersions.withDefaultVersion("1.1"))
                regionDeviceBean.relaySupportVersions
                    .addAll(it.extendInfo.previewCapability.relaySupportVersions.withDefaultVersion("1.3"))
                regionDeviceBean.streamSupportVersions
                    .addAll(it.extendInfo.previewCapability.streamingSupportVersions.withDefaultVersion("1.0"))
                // Unlike the version lists, the extra streams get no default and stay empty when
                // the cloud sends none.
                regionDeviceBean.exStreams.addAll(it.extendInfo.previewCapability.exstreams)
                // The stored QR code is padded to a fixed form by normalizeQrCode, so a
                // 17-character code is stored as 23 characters.
                regionDeviceBean.qrCode = normalizeQrCode(it.qrCode)
                regionDeviceBean.ip = it.ip
                regionDeviceBean.mac = it.mac
                regionDeviceBean.firmwareVer = it.firmwareVer
                regionDeviceBean.hardwareVer = it.hardwareVer
                regionDeviceBean.projectName = it.projectName
                regionDeviceBean.devBrand = it.devBrand
                regionDeviceBean.deviceModel = it.deviceModel
                regionDeviceBean.userName = it.extendInfo.username
                regionDeviceBean.password = it.extendInfo.password
                regionDeviceBean.isSupportWakeUp = it.extendInfo.wakeUp == 1
                regionDeviceBean.isSupportLower = it.extendInfo.lowPower == 1
                regionDeviceBean.wakeupTime = it.extendInfo.wakeUpTime
                // Each listed IPC becomes a child bean, and a null deviceIndex, name or region
                // becomes an empty string rather than failing.
                for (device in it.extendInfo.ipcList) {
                    regionDeviceBean.channelDeviceList.add(
                        SMBCloudSDKRegionDeviceBean(device.deviceIndex ?: "").apply {
                            // The channel number from the cloud is 1-based, the index 0-based.
                            channelId = device.getChannelIndex()
                            deviceName = device.deviceName ?: ""
                            regionId = device.regionId ?: ""
                        }
                    )
                }
                // Children are ordered by ascending channel index, so channels 2, 0, 1 are stored
                // as 0, 1, 2.
                regionDeviceBean.channelDeviceList.sortWith { first, second -> first.channelId - second.channelId }
            }
        }
    }
    // On a failed cloud request the bean holds only the device index, and callers must check the
    // code before trusting the other fields.
    return Pair(errorCode, regionDeviceBean)
}

/**
 * Asks the device for its module_spec; on failure it returns a CommandResponse that carries only
 * the transport error, which is what getDeviceDetails then checks.
 */
private suspend fun requestDeviceSpec(request: IDeviceForRequest): CommandResponse {
    val response = request.susSendDeviceRequest(
        "{\"method\":\"get\",\"function\":{\"name\":[\"module_spec\"]}}",
        true
    )
    return if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
        response.data.fromJson()
    } else {
        CommandResponse(response.error)
    }
}

/**
 * JSONObject escapes the name, so quotes in it cannot break the body; this call always uses the v2
 * path and returns only the cloud error code.
 */
suspend fun modifyDeviceName(deviceId: String, name: String): Int {
    val json = JSONObject().apply {
        put("deviceIndex", deviceId)
        put("deviceName", name)
    }
    return SMBCloudSDKContext.susSMBSendCloudRequest(
        "/tums/deviceManager/v2/modifyDeviceName",
        json.toString()
    ).first
}

/**
 * ORs together the flag of each download type string, so an empty list yields 0.
 */
private fun ArrayList<String>.toDownloadTypeFlags(): Int {
    var flags = 0
    forEach {
        flags = flags or SMBCloudSDKConstants.DownloadType.convertToDownloadType(it)
    }
    return flags
}

/**
 * Pads device QR codes to one length: empty and 23-character codes pass unchanged, a 17-character
 * code gets TP1 in front and 000 behind, reaching 23 characters, and any other length gets TP1 and
 * 0000.
 */
fun normalizeQrCode(qrCode: String): String {
    return if (qrCode.isEmpty()) {
        qrCode
    } else if (qrCode.length == 17) {
        "TP1${qrCode + "000"}"
    } else if (qrCode.length == 23) {
        qrCode
    } else {
        "TP1${qrCode + "0000"}"
    }
}

/**
 * ORs the flag of each network string, and when none of them yields a positive flag the result is
 * 2 or 4, which is 6.
 */
private fun ArrayList<String>.toVideoNetworkFlags(): Int {
    var flags = 0
    forEach {
        flags = flags or SMBCloudSDKConstants.VideoNetwork.convertToVideoNetworkTypeStr(it)
    }
    // no known network type reported: fall back to flags 2 and 4
    if (flags <= 0) {
        flags = flags or 2 or 4
    }
    return flags
}

/**
 * Returns the receiver itself when it has entries, so callers add the device's own list, and a new
 * one-element list only when it is empty.
 */
private fun ArrayList<String>.withDefaultVersion(version: String): ArrayList<String> {
    return if (isEmpty()) arrayListOf(version) else this
}

/**
 * Returns 0 without contacting the device when the bean does not claim media encryption, otherwise
 * it reads the device's media_encrypt setting first.
 */
suspend fun syncMediaEncrypt(DeviceID: SMBCloudSDKRegionDeviceBean, encryCode: String): Int {
    if (!DeviceID.isSupportMediaEncrypt) {
        return 0
    } else {
        val requestBean = object : IDeviceForRequest {

            override fun getDevID(): String = DeviceID.deviceId

            override fun getChannelID(): Int = DeviceID.channelId

            override fun getParentID(): String = DeviceID.parentId

            override fun isChannelIPC(): Boolean = false
        }
        val response = requestBean.susSendDeviceRequest(
            "{\"method\":\"get\",\"cet\":{\"name\":\"media_encrypt\"}}", false, -1
        )

        // Transport errors from the settings read are returned as they are, before any parsing.
        if (!SMBCloudSDKContext.isRequestSuccess(response.error)) {
            return response.error
        } else {
            val resDataBean = response.data.fromJson<CetInfo>()
            val encryptionEnabled = resDataBean.cet?.mediaEncrypt?.enabled
            // A missing cet, mediaEncrypt or enabled value counts as disabled, and the result is
            // then 0.
            val supportEncrypt = encryptionEnabled != null && encryptionEnabled.isEnable()
            if (!supportEncrypt) {
                return 0
            } else {
                if (encryCode.isEmpty()) {
                    // media encryption is on but no password was given
                    return 35
                } else {
                    var errorCode = sendEncryptedCredentials(DeviceID, encryCode)
                    // The code -40401 from the credential exchange is reported to callers as 1,
                    // and every other code passes through.
                    if (errorCode == -40401) {
                        errorCode = 1
                    }
                    return errorCode
                }
            }
        }
    }
}

/**
 * Runs two device requests addressed by device id alone, with channel -1 and an empty parent:
 * through type 4 fetches the encryption parameters, and through type 5 sends the username with the
 * encrypted password.
 */
suspend fun sendEncryptedCredentials(bean: SMBCloudSDKRegionDeviceBean, encryCode: String): Int {
    val deviceId = bean.deviceId
    val userName = bean.userName
    val requestBean = object : IDeviceForRequest {

        override fun getDevID(): String = deviceId

        override fun getChannelID(): Int = -1

        override fun getParentID(): String = ""

        override fun isChannelIPC(): Boolean = false
    }
    val response = requestBean.susSendDeviceRequestByThroughType(
        "{\"method\":\"do\",\"user_management\":{\"get_encrypt_info\":null}}",
        false,
        4,
        -1
    )
    // Both the transport error and the errorCode inside the payload must be successful before a
    // password is built.
    if (!SMBCloudSDKContext.isRequestSuccess(response.error)) return response.error
    // The payload is decoded to UTF-8 before parsing, and its own errorCode also decides whether to
    // continue.
    val result = response.data.decodeToUTF8().fromJson<EncryptionParams>()
    var resultCode = result.errorCode
    if (!SMBCloudSDKContext.isRequestSuccess(resultCode)) return resultCode
    val jsonObject = JSONObject()
    // The same version value both selects the cipher and is sent as encrypt_type, so the two must
    // come from this one call.
    val encryptVersion = result.resolveEncryptVersion()
    val cipherPwd =
        SMBCloudSDKContext.getCipher(encryCode, encryptVersion, result.nonce, result.key)
    jsonObject.put("username", userName)
    jsonObject.put("encrypt_type", encryptVersion.toString())
    jsonObject.put("password", cipherPwd)

    resultCode = requestBean.susSendDeviceRequestByThroughType(
        jsonObject.toString(),
        false,
        5,
        -1
    ).error

    // Only the second request's error code is returned, and its data is not read.
    return resultCode
}

/**
 * Sends a low-power get for wakeup_status through the content-check pass-through and returns the
 * response data parsed as a LowPowerResponse.
 */
suspend fun IDeviceForRequest.getWakeupStatus(): LowPowerResponse {
    val requestData = LowPowerRequest(lowPower = NameBean("wakeup_status"))
    val response = sendPassThroughContentCheckRequest(requestData, true)
    return response.data.fromJson()
}

/**
 * Sends a default LowPowerSetRequest and keeps only the error code, dropping any data.
 */
suspend fun IDeviceForRequest.getPassThroughErrorCode(): Int {
    val requestData = LowPowerSetRequest()
    val response = sendPassThroughContentCheckRequest(requestData, true)
    return response.error
}

/**
 * Checks the device account stored on the bean against the device (media encryption sync);
 * the callback gets the device's error code, 0 when the account is valid.
 */
suspend fun checkDevUserInfo(bean: SMBCloudSDKRegionDeviceBean, callback: (Int) -> Unit) {
    // The stored account password is used as the encryption code, so a bean with an empty password
    // on a device with encryption enabled reports 35.
    callback(syncMediaEncrypt(bean, bean.password))
}
}
