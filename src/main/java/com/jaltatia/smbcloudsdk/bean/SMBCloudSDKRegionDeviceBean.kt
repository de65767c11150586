/*
 * Holds one cloud-SDK device record (a camera, a recorder or a recorder's channel), with its
 * identity, online state, capability flags, permission code, credentials and nested storage and
 * channel lists, and answers type and capability questions from those fields. The class travels
 * between Android components as a Parcelable: writeToParcel writes every constructor property in
 * declaration order, and CREATOR.createFromParcel reads them back by position, recursing into
 * channelDeviceList, so both sides must change together. The hand-written equals and hashCode
 * cover the same constructor properties, while the body property isSelected stays outside both
 * equality and the parcel.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

/**
 * The data class generates copy and componentN for constructor properties only. The collection
 * properties are val but hold mutable lists, so callers fill them in place, and a copy shares the
 * same list instances as its source.
 */
data class SMBCloudSDKRegionDeviceBean(

    var deviceId: String,

    var parentId: String = "",

    var channelId: Int = -1,

    var deviceType: String = "",

    var projectId: String = "0",

    var regionId: String = "",

    var deviceName: String = "",

    var isOnline: Boolean = false,

    var isSupportMediaEncrypt: Boolean = false,

    var isSupportAuthEncrypt: Boolean = false,

    var isSupportMsgPush: Boolean = false,

    var isSupportFishEye: Boolean = false,

    var cloudStorageVersion: String = "",

    var managePermission: Int = -1,

    var downloadType: Int = 0,

    var playbackVideoNetwork: Int = 0,

    var previewVideoNetwork: Int = 0,

    var hasPreviewPermission: Boolean = false,

    var hasPlaybackPermission: Boolean = false,

    var hasPTZPermission: Boolean = false,

    var hasVideoExportPermission: Boolean = false,

    var isSupportWakeUp: Boolean = false,

    var wakeupTime: Int = 0,

    var userName: String = "admin",

    var password: String = "DEFAULT_DEVICE_PASSWORD_PLACEHOLDER",

    var qrCode: String = "",

    var mac: String = "",

    var ip: String = "",

    var devBrand: String = "",

    var projectName: String = "",

    var firmwareVer: String = "",

    var hardwareVer: String = "",

    var deviceModel: String = "",

    var isSupportLower: Boolean = false,

    val p2pSupportVersions: ArrayList<String> = ArrayList(),

    val relaySupportVersions: ArrayList<String> = ArrayList(),

    val streamSupportVersions: ArrayList<String> = ArrayList(),

    val exStreams: ArrayList<Int> = ArrayList(),

    val storageList: ArrayList<SMBCloudSDKStorageBean> = ArrayList(),

    val channelDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean> = ArrayList()

) : Parcelable {

    // True only for a camera whose parentId is exactly "0". With the default empty parentId, both
    // this and isChannelIPC return false: deviceType "SURVEILLANCECAMERA" with parentId "" gives
    // false here and false there.
    fun isDirectedIPC(): Boolean {
        return deviceType == "SURVEILLANCECAMERA" && parentId == "0"
    }

    // A camera counts as a channel when parentId holds anything other than "0" or the empty
    // string, such as "1024", so the two camera checks can never both return true.
    fun isChannelIPC(): Boolean {
        return deviceType == "SURVEILLANCECAMERA" && (parentId != "0" && parentId.isNotEmpty())
    }

    // Decided by deviceType alone; parentId is not consulted, unlike the two camera checks.
    fun isNVR(): Boolean {
        return deviceType == "NETWORKVIDEORECORDER"
    }

    //判断是不是有查看权限
    fun isHasCheckPermission(): Boolean {
        // The default managePermission of -1 satisfies neither this check nor
        // isHasManagerPermission, and the two checks exclude each other because each matches a
        // single code.
        return this.managePermission == 0
    }

    //判断是不是有管理员权限
    fun isHasManagerPermission(): Boolean {
        return this.managePermission == 1
    }

    // Delegates to the util comparison and treats any result of zero or more as supported, so a
    // cloudStorageVersion equal to "1.0" qualifies.
    fun isSupportCloudStorage(): Boolean {
        return SMBCloudSDKCommonUtils.compareToVersion(cloudStorageVersion, "1.0") >= 0
    }

    // Both conditions are required: message push support with downloadType 0, the default, still
    // returns false.
    fun isSupportDownloadProtocol(): Boolean {
        return isSupportMsgPush && downloadType != 0
    }

    // Exact, case-sensitive match on devBrand.
    fun isTPDevice(): Boolean {
        return devBrand == "TPLINK"
    }

    // Linear scan over exStreams that returns on the first match, so duplicate entries are
    // harmless and an empty list yields false.
    fun isSupportExStream(streamType: Int): Boolean {
        exStreams.forEach {
            if (it == streamType) {
                return true
            }
        }
        return false
    }

    // All three version lists must compare at or above "2.0", and the first failing comparison
    // short-circuits the remaining ones.
    fun isSupportMultitrans(): Boolean {
        return SMBCloudSDKCommonUtils.compareToVersions(p2pSupportVersions, "2.0") >= 0 &&
                SMBCloudSDKCommonUtils.compareToVersions(relaySupportVersions, "2.0") >= 0 &&
                SMBCloudSDKCommonUtils.compareToVersions(streamSupportVersions, "2.0") >= 0
    }

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and the parcel; an instance rebuilt by createFromParcel always starts with isSelected
    // false.
    var isSelected = false

    // The password is printed as '***' instead of its value. Nested storageList and
    // channelDeviceList entries print through their own toString, so each channel's password is
    // masked the same way.
    override fun toString(): String {
        return "SMBCloudSDKRegionDeviceBean(deviceId='$deviceId', parentId='$parentId', " +
                "channelId=$channelId, deviceType='$deviceType', projectId='$projectId', " +
                "regionId='$regionId', deviceName='$deviceName', " +
                "isOnline=$isOnline, isSupportMediaEncrypt=$isSupportMediaEncrypt, isSupportAuthEncrypt=$isSupportAuthEncrypt, " +
                "isSupportMsgPush=$isSupportMsgPush, isSupportFishEye=$isSupportFishEye, " +
                "cloudStorageVersion='$cloudStorageVersion', managePermission=$managePermission, downloadType=$downloadType, " +
                "playbackVideoNetwork=$playbackVideoNetwork, previewVideoNetwork=$previewVideoNetwork, " +
                "hasPreviewPermission=$hasPreviewPermission, hasPlaybackPermission=$hasPlaybackPermission, " +
                "hasPTZPermission=$hasPTZPermission, hasVideoExportPermission=$hasVideoExportPermission, " +
                "p2pSupportVersions=$p2pSupportVersions, relaySupportVersions=$relaySupportVersions, " +
                "streamSupportVersions=$streamSupportVersions, " +
                "exStreams=$exStreams, storageList=$storageList, channelDeviceList=$channelDeviceList, isSelected=$isSelected, " +
                "qrCode='$qrCode', ip='$ip', mac='$mac', devBrand='$devBrand', projectName='$projectName', " +
                "firmwareVer='$firmwareVer', hardwareVer='$hardwareVer', deviceModel='$deviceModel', " +
                "userName='$userName', password='***', isSupportLower=$isSupportLower, isSupportWakeUp=$isSupportWakeUp, wakeupTime=$wakeupTime)"
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract with createFromParcel, which passes each read straight
    // into a constructor position. Inserting or reordering a write without matching the read
    // shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(parentId)
        dest.writeInt(channelId)
        dest.writeString(deviceType)
        dest.writeString(projectId)
        dest.writeString(regionId)
        dest.writeString(deviceName)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isSupportMediaEncrypt) 1 else 0)
        dest.writeInt(if (isSupportAuthEncrypt) 1 else 0)
        dest.writeInt(if (isSupportMsgPush) 1 else 0)
        dest.writeInt(if (isSupportFishEye) 1 else 0)
        dest.writeString(cloudStorageVersion)
        dest.writeInt(managePermission)
        dest.writeInt(downloadType)
        dest.writeInt(playbackVideoNetwork)
        dest.writeInt(previewVideoNetwork)
        dest.writeInt(if (hasPreviewPermission) 1 else 0)
        dest.writeInt(if (hasPlaybackPermission) 1 else 0)
        dest.writeInt(if (hasPTZPermission) 1 else 0)
        dest.writeInt(if (hasVideoExportPermission) 1 else 0)
        dest.writeInt(if (isSupportWakeUp) 1 else 0)
        dest.writeInt(wakeupTime)
        dest.writeString(userName)
        dest.writeString(password)
        dest.writeString(qrCode)
        dest.writeString(mac)
        dest.writeString(ip)
        dest.writeString(devBrand)
        dest.writeString(projectName)
        dest.writeString(firmwareVer)
        dest.writeString(hardwareVer)
        dest.writeString(deviceModel)
        dest.writeInt(if (isSupportLower) 1 else 0)
        // writeStringList is paired with createStringArrayList on the read side, which rebuilds an
        // ArrayList.
        dest.writeStringList(p2pSupportVersions)
        dest.writeStringList(relaySupportVersions)
        dest.writeStringList(streamSupportVersions)
        // exStreams is written as a count followed by that many ints, so an empty list costs a
        // single int, 0.
        dest.writeInt(exStreams.size)
        exStreams.forEach {
            dest.writeInt(it)
        }
        // Each storage entry writes itself inline after the count, and the reader must consume
        // exactly as much through SMBCloudSDKStorageBean.CREATOR.
        dest.writeInt(storageList.size)
        storageList.forEach {
            it.writeToParcel(dest, flags)
        }
        // Channels are written recursively by this same method. A recorder with two channels emits
        // its own fields, then the count 2, then each channel's full record, including that
        // channel's own channel count.
        dest.writeInt(channelDeviceList.size)
        channelDeviceList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    // The companion is named CREATOR so Android finds it as the static CREATOR field that
    // Parcelable requires.
    companion object CREATOR : Parcelable.Creator<SMBCloudSDKRegionDeviceBean> {

        /**
         * Arguments are read in exactly the constructor's order. Each readString is asserted
         * non-null, so a parcel not produced by writeToParcel above can throw a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKRegionDeviceBean {
            return SMBCloudSDKRegionDeviceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                ArrayList<Int>().also { list ->
                    repeat(parcel.readInt()) {
                        // The repeat count is the size int written just before the list, so later
                        // reads stay aligned only if that count matches the number of entries
                        // written.
                        list.add(parcel.readInt())
                    }
                },
                ArrayList<SMBCloudSDKStorageBean>().also { list ->
                    repeat(parcel.readInt()) {
                        // Storage entries are rebuilt by the storage bean's own creator, which
                        // must read exactly what its writeToParcel wrote.
                        list.add(SMBCloudSDKStorageBean.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<SMBCloudSDKRegionDeviceBean>().also { list ->
                    repeat(parcel.readInt()) {
                        // Recursion rebuilds nested channels, and each rebuilt channel's
                        // isSelected is false, just as the parent's is.
                        list.add(SMBCloudSDKRegionDeviceBean.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SMBCloudSDKRegionDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    // Compares every constructor property, including password and the nested lists, but not
    // isSelected. List equality is element-wise, so the channelDeviceList comparison recurses into
    // each channel's equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SMBCloudSDKRegionDeviceBean) return false

        // Checks run in declaration order and stop at the first difference.
        if (deviceId != other.deviceId) return false
        if (parentId != other.parentId) return false
        if (channelId != other.channelId) return false
        if (deviceType != other.deviceType) return false
        if (projectId != other.projectId) return false
        if (regionId != other.regionId) return false
        if (deviceName != other.deviceName) return false
        if (isOnline != other.isOnline) return false
        if (isSupportMediaEncrypt != other.isSupportMediaEncrypt) return false
        if (isSupportAuthEncrypt != other.isSupportAuthEncrypt) return false
        if (isSupportMsgPush != other.isSupportMsgPush) return false
        if (isSupportFishEye != other.isSupportFishEye) return false
        if (cloudStorageVersion != other.cloudStorageVersion) return false
        if (managePermission != other.managePermission) return false
        if (downloadType != other.downloadType) return false
        if (playbackVideoNetwork != other.playbackVideoNetwork) return false
        if (previewVideoNetwork != other.previewVideoNetwork) return false
        if (hasPreviewPermission != other.hasPreviewPermission) return false
        if (hasPlaybackPermission != other.hasPlaybackPermission) return false
        if (hasPTZPermission != other.hasPTZPermission) return false
        if (hasVideoExportPermission != other.hasVideoExportPermission) return false
        if (isSupportWakeUp != other.isSupportWakeUp) return false
        if (wakeupTime != other.wakeupTime) return false
        if (userName != other.userName) return false
        if (password != other.password) return false
        if (qrCode != other.qrCode) return false
        if (mac != other.mac) return false
        if (ip != other.ip) return false
        if (devBrand != other.devBrand) return false
        if (projectName != other.projectName) return false
        if (firmwareVer != other.firmwareVer) return false
        if (hardwareVer != other.hardwareVer) return false
        if (deviceModel != other.deviceModel) return false
        if (isSupportLower != other.isSupportLower) return false
        if (p2pSupportVersions != other.p2pSupportVersions) return false
        if (relaySupportVersions != other.relaySupportVersions) return false
        if (streamSupportVersions != other.streamSupportVersions) return false
        if (exStreams != other.exStreams) return false
        if (storageList != other.storageList) return false
        if (channelDeviceList != other.channelDeviceList) return false


        return true
    }

    // Combines the same properties as equals with a multiply-by-31 fold, so equal objects always
    // get equal hashes; Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + parentId.hashCode()
        // Int properties are added as they are: after deviceId and parentId, a channelId of 3
        // turns result into 31 * result + 3.
        result = 31 * result + channelId
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + regionId.hashCode()
        result = 31 * result + deviceName.hashCode()
        // Booleans contribute 1 or 0, matching how they are written to the parcel.
        result = 31 * result + if (isOnline) 1 else 0
        result = 31 * result + if (isSupportMediaEncrypt) 1 else 0
        result = 31 * result + if (isSupportAuthEncrypt) 1 else 0
        result = 31 * result + if (isSupportMsgPush) 1 else 0
        result = 31 * result + if (isSupportFishEye) 1 else 0
        result = 31 * result + cloudStorageVersion.hashCode()
        result = 31 * result + managePermission
        result = 31 * result + downloadType
        result = 31 * result + playbackVideoNetwork
        result = 31 * result + previewVideoNetwork
        result = 31 * result + if (hasPreviewPermission) 1 else 0
        result = 31 * result + if (hasPlaybackPermission) 1 else 0
        result = 31 * result + if (hasPTZPermission) 1 else 0
        result = 31 * result + if (hasVideoExportPermission) 1 else 0
        result = 31 * result + if (isSupportWakeUp) 1 else 0
        result = 31 * result + wakeupTime
        result = 31 * result + userName.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + qrCode.hashCode()
        result = 31 * result + mac.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + devBrand.hashCode()
        result = 31 * result + projectName.hashCode()
        result = 31 * result + firmwareVer.hashCode()
        result = 31 * result + hardwareVer.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + if (isSupportLower) 1 else 0
        result = 31 * result + p2pSupportVersions.hashCode()
        result = 31 * result + relaySupportVersions.hashCode()
        result = 31 * result + streamSupportVersions.hashCode()
        result = 31 * result + exStreams.hashCode()
        result = 31 * result + storageList.hashCode()
        result = 31 * result + channelDeviceList.hashCode()
        return result
    }

}
