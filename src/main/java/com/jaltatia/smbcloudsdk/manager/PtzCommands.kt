/*
 * Turns pan-tilt calls into device requests. Each public function forwards to a private builder,
 * which puts its arguments into a HashMap under a command key, wraps that map in a request object
 * and sends it with susSendDeviceRequest on the given device bean. The call suspends until the
 * DevResponse arrives. Move and stop both take their key and argument type from isContinuous.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest

import java.util.HashMap

internal suspend fun moveTo(
    bean: SMBCloudSDKDeviceInfoBean,
    x: Int,
    y: Int,
): DevResponse = sendMoveTo(bean, x, y)

internal suspend fun move(
    bean: SMBCloudSDKDeviceInfoBean,
    isContinuous: Boolean,
    direction: Int,
    timeout: Int,
): DevResponse = sendMove(bean, isContinuous, direction, timeout)

internal suspend fun setFocusMode(
    bean: SMBCloudSDKDeviceInfoBean,
    autoMode: Boolean,
): DevResponse = sendFocusMode(bean, autoMode)

internal suspend fun stop(
    bean: SMBCloudSDKDeviceInfoBean,
    isContinuous: Boolean,
): DevResponse = sendStop(bean, isContinuous)

private suspend fun sendMoveTo(
    bean: SMBCloudSDKDeviceInfoBean,
    x: Int,
    y: Int,
): DevResponse {
    val dataMap = HashMap<String, ChannelPosition>()
    // Coordinates are sent as decimal strings, so x=120 and y=-40 become "120" and "-40"; no range
    // check happens here.
    dataMap["moveto"] = ChannelPosition(x.toString(), y.toString(), null)
    return bean.susSendDeviceRequest(PtzAbsoluteMoveRequest(moveToMap = dataMap))
}

private suspend fun sendMove(
    bean: SMBCloudSDKDeviceInfoBean,
    isContinuous: Boolean,
    direction: Int,
    timeout: Int,
): DevResponse {
    val ptzContinuousMoveRequest = if (isContinuous) {
        // A timeout of -1 leaves the field null, so no timeout is sent; any other value, such as
        // 30, is sent as "30".
        val ptzRequest = PtzContinuousMoveArgs(timeout = if (timeout != -1) timeout.toString() else null)
        // Direction in degrees selects the axis and sign of the fixed move velocity
        when (direction) {
            // Any other direction, such as 45, sets no velocity at all.
            0 -> ptzRequest.setVelocityPan("0.5714286")
            90 -> ptzRequest.setVelocityTilt("0.5714286")
            180 -> ptzRequest.setVelocityPan("-0.5714286")
            270 -> ptzRequest.setVelocityTilt("-0.5714286")
        }
        val dataMap = HashMap<String, PtzContinuousMoveArgs>()
        dataMap["continuous_move"] = ptzRequest
        PtzContinuousMoveRequest(ptzContinuousMoveMap = dataMap)
    } else {
        val dataMap = HashMap<String, MotorStepBean>()
        // Step mode passes the direction through unchecked as a string, so 45 is sent as "45".
        dataMap["movestep"] = MotorStepBean(direction = direction.toString())
        PtzContinuousMoveRequest(moveStepMap = dataMap)
    }
    return bean.susSendDeviceRequest(ptzContinuousMoveRequest)
}

private suspend fun sendFocusMode(
    bean: SMBCloudSDKDeviceInfoBean,
    autoMode: Boolean,
): DevResponse {
    // Both branches send the same calibration body with a null channel; autoMode only picks the
    // wrapper, PtzCommand when true and MotorCommand when false.
    val manualCaliRequest = ManualCaliRequest(manualCali = ChannelRequest(null))
    return if (autoMode) {
        bean.susSendDeviceRequest(PtzCommand(ptz = manualCaliRequest))
    } else {
        bean.susSendDeviceRequest(MotorCommand(motor = manualCaliRequest))
    }
}

private suspend fun sendStop(
    bean: SMBCloudSDKDeviceInfoBean,
    isContinuous: Boolean,
): DevResponse {
    // Both modes use the "stop" key; continuous mode sends PtzStopArgs with pan and tilt set to
    // "1", and step mode sends ChannelStopBean.
    val ptzStopRequest = if (isContinuous) {
        val dataMap = HashMap<String, PtzStopArgs>()
        dataMap["stop"] = PtzStopArgs()
        PtzStopRequest(ptzStopMap = dataMap)
    } else {
        val dataMap = HashMap<String, ChannelStopBean>()
        dataMap["stop"] = ChannelStopBean()
        PtzStopRequest(moveStopMap = dataMap)
    }
    return bean.susSendDeviceRequest(ptzStopRequest)
}
