/*
 * Sends requests to devices through SMBCloudSDKContext.susSendDeviceRequest and turns cloud
 * responses into (code, text) pairs, plus small string conversion helpers. susSendDeviceRequest
 * and sendPassThroughContentCheckRequest only pick a pass-through type and then hand off to
 * susSendDeviceRequestByThroughType. That function turns the device's channel and parent IDs into
 * the addressing arguments and serializes the request body. parseCloudBean reads err, result and
 * failList, and it falls back to parseFailList when the result is empty or absent.
 */
package com.jaltatia.smbcloudsdk.util

import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.CloudResponseBean
import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.IDeviceForRequest

/**
 * These codes are passed unchanged as passThroughType to SMBCloudSDKContext.susSendDeviceRequest.
 */
const val SMBDevicePassThroughType_Default = 0  //默认，根据协议版本号判断
const val SMBDevicePassThroughType_ForSpecDevConf = 1  //使用passThrough接口发送数据
const val SMBDevicePassThroughType_ForRequestP2P = 2  //使用请求二级P2P的passThrough接口发送数据
const val SMBDevicePassThroughType_ForMediaEncrypt = 3  //使用媒体加密passThrough接口发送数据
const val SMBDevicePassThroughType_ForGetEncryptInfo = 4  //使用获取媒体秘钥passThrough接口发送数据
const val SMBDevicePassThroughType_ForCheckUserInfo = 5  //使用校验当前设备用户信息passThrough接口发送数据
const val SMBDevicePassThroughType_ForContentCheck = 6  //使用内容校验passThrough接口发送数据

/**
 * Always uses the content-check type, whatever the request contains.
 */
suspend fun IDeviceForRequest.sendPassThroughContentCheckRequest(
    request: Any,
    forwardByNVR: Boolean = false,
    timeOut: Int = -1
): DevResponse =
    susSendDeviceRequestByThroughType(
        request,
        forwardByNVR,
        SMBDevicePassThroughType_ForContentCheck,
        timeOut
    )

suspend fun IDeviceForRequest.susSendDeviceRequest(
    request: Any,
    forwardByNVR: Boolean = false,
    timeOut: Int = -1
): DevResponse {
    // Strings are inspected as they are, and other objects are serialized with toJson just to
    // search the text.
    val methodStr = request as? String ?: toJson(request)
    return susSendDeviceRequestByThroughType(
        request,
        forwardByNVR,
        if (methodStr.contains("\"method\":\"get\"") && !SMBCloudSDKContext.isInterfaceVersionSupportV1()) {
            SMBDevicePassThroughType_ForContentCheck
        } else {
            SMBDevicePassThroughType_Default
        },
        timeOut
    )
}

suspend fun IDeviceForRequest.susSendDeviceRequestByThroughType(
    request: Any,
    forwardByNVR: Boolean,
    passThroughType: Int,
    timeOut: Int
): DevResponse {
    // The channel number sent is one-based, so getChannelID() 0 becomes 1.
    val channelID = getChannelID() + 1
    //通道是否需要NVR转发
    val needForward = forwardByNVR && isChannelIPC()
    // A channel IPC is addressed through its parent, with child "0". Any other device sends its
    // own ID with its parent as the child. A missing ID becomes an empty string.
    val (deviceID, childDeviceID) = if (isChannelIPC()) Pair(getParentID() ?: "", "0") else Pair(
        getDevID() ?: "", getParentID() ?: ""
    )
    //构造方法体
    val methodBody = request as? String ?: toJson(request)
    return SMBCloudSDKContext.susSendDeviceRequest(
        deviceID, childDeviceID, channelID, needForward, passThroughType, methodBody, timeOut
    )
}

/**
 * If getChannelID() is 1 and forwardByNVR is false, "chn1_motion" becomes "chn2_motion" and
 * "motion" also becomes "chn2_motion".
 */
fun IDeviceForRequest.getSensorName(sensorName: String, forwardByNVR: Boolean = true): String {
    // 非NVR转发的通道IPC需要加上通道前缀
    val addChannelPrefix = isChannelIPC() && !forwardByNVR
    return if (addChannelPrefix) {
        "chn" + (getChannelID() + 1) + "_" + if (sensorName.startsWith("chn1_")) sensorName.substringAfterLast(
            "chn1_"
        ) else sensorName
    } else sensorName
}

/**
 * Both null and false map to "off". Only the exact text "on" reads back as enabled.
 */
val Boolean?.toEnableStr: String get() = if (this == true) "on" else "off"
fun String?.isEnable(): Boolean = this == "on"
/**
 * Both null and false map to "0". Only the exact text "1" reads back as true.
 */
val Boolean?.toTrueStr: String get() = if (this == true) "1" else "0"
fun String?.isTrue(): Boolean = this == "1"
/**
 * If decoding throws, the stack trace is printed and the input is returned unchanged.
 */
fun String.decodeToUTF8(): String = try {
    Uri.decode(this)
} catch (e: Exception) {
    e.printStackTrace()
    this
}

fun String.encodeFromUTF8(): String = try {
    Uri.encode(this)
} catch (e: Exception) {
    e.printStackTrace()
    this
}

/**
 * Only the first failList entry is examined, trying errorCode, error_code and errCode in that
 * order, and only numeric values count. The code is 0 when none is found, and the text is always
 * the whole failList JSON.
 */
private fun parseFailList(ret: JsonElement?): Pair<Int, String> {
    if (ret is JsonArray && ret.size() > 0) {
        val obj = ret[0]
        if (obj is JsonObject) {
            val errorCode =
                (obj["errorCode"] as? JsonPrimitive)?.takeIf { it.isNumber }
                    ?: (obj["error_code"] as? JsonPrimitive)?.takeIf { it.isNumber }
                    ?: (obj["errCode"] as? JsonPrimitive)?.takeIf { it.isNumber }
            if (errorCode != null) {
                return Pair(errorCode.asNumber.toInt(), ret.toString())
            }
        }
    }
    return Pair(0, ret.toString())
}

/**
 * A nonzero err returns (err, "") and ignores result. If err is 0 and result is [] with failList
 * [{"error_code":-3}], the result is (-3, "[{\"error_code\":-3}]"). A string result comes back
 * without quotes, and a null result also falls back to failList.
 */
fun parseCloudBean(cloudResponseBean: CloudResponseBean): Pair<Int, String> {
    var deviceConfigResponseBean: Pair<Int, String>? = null
    if (cloudResponseBean.err == 0) {
        deviceConfigResponseBean = cloudResponseBean.result?.let { ret ->
            if (ret is JsonArray && ret.size() == 0) {
                parseFailList(cloudResponseBean.failList)
            } else if (ret is JsonPrimitive && ret.isString) {
                Pair(cloudResponseBean.err, ret.asString)
            } else {
                Pair(cloudResponseBean.err, ret.toString())
            }
        }
        if (deviceConfigResponseBean == null) {
            deviceConfigResponseBean = parseFailList(cloudResponseBean.failList)
        }
    } else {
        deviceConfigResponseBean = Pair(cloudResponseBean.err, "")
    }
    return deviceConfigResponseBean
}
