package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.BindDevCallback
import com.jaltatia.smbcloudsdk.bean.DevLoginGetDataResponse
import com.jaltatia.smbcloudsdk.bean.DevLoginResponse
import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus
import com.jaltatia.smbcloudsdk.bean.DeviceBeanForOnboarding
import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.GetDeviceStatusCallback
import com.jaltatia.smbcloudsdk.bean.PrivateServerBean
import com.jaltatia.smbcloudsdk.bean.SmartConfigCallback
import com.jaltatia.smbcloudsdk.bean.SoftApConnectStatus
import com.jaltatia.smbcloudsdk.bean.TPWOnboardWifiInfo
import com.jaltatia.smbcloudsdk.bean.TPWifiScanResult
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

import java.util.ArrayList

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Single shared instance, so there is one smartConfigPointer for all callers and at most one
 * smart-config task is tracked at a time.
 */
object SMBCloudSDKDeviceAddContext {

    /**
     * 根据QRcode请求云端激活录入设备
     * @param deviceId 设备的id
     * @param projectId smb中的项目id
     * @param callback 统一的回调函数
     */
    internal external fun reqActivateDevice(
        deviceId: String,
        projectId: String,
        oldPwd: String,
        userName: String,
        pwd: String,
        callback: BindDevCallback
    )

    /**
     * 根据IP请求云端录入设备接口;
     * @param projectId smb中的项目id
     * @param ip 设备IP地址
     * @param port 设备端口
     * @param userName dev登录需要的用户名
     * @param pwd dev对应的密码
     * @param callback 绑定回调
     */
    internal external fun reqAddDeviceByIP(
        projectId: String,
        ip: String,
        port: Int,
        userName: String,
        pwd: String,
        sysType: String,
        callback: BindDevCallback
    ): DevLoginResponse

    /**
     * 根据二维码信息请求云端录入设备接口;
     * @param qrcode        qrcode信息
     * @param projectId     smb中的项目id
     * @param userName      dev登录需要的用户名
     * @param pwd           dev对应的密码
     * @param callback      注册回调
     */
    internal external fun reqAddDeviceByQrcode(
        qrcode: String,
        projectId: String,
        sysType: String,
        userName: String,
        pwd: String,
        callback: BindDevCallback
    )

    /**
     * 根据IP登录设备获取qrcode信息
     * @param ip 设备IP地址
     * @param port 设备端口
     * @param userName 设备用户名
     * @param pwd 设备密码
     */
    internal external fun reqGetQrcodeByIP(
        ip: String, port: Int, userName: String, pwd: String,
    ): DevLoginGetDataResponse

    /**
     * 向设备下发私有化服务器配置
     * @param devIp 设备IP地址
     * @param devPort 设备端口
     * @param userName 设备用户名
     * @param pwd 设备密码
     * @param enable 是否启用
     * @param serverIp 私有化服务器ip
     * @param serverPort 私有化服务器port
     * @param mfrsId 设备厂商id
     */
    internal external fun reqSendServerConfig(
        devIp: String, devPort: Int, userName: String, pwd: String,
        enable: Boolean, serverIp: String, serverPort: Int, mfrsId: String, comment: String
    ): DevLoginGetDataResponse

    /**
     * 请求激活设备，设置设备新密码
     * @param ip 设备的ip
     * @param deviceType 设备类型
     * @param userName 设备用户名
     * @param port 设备的端口号
     * @param oldPwd 设备原密码
     * @param newPwd 设备新密码
     * @return 错误码
     */
    internal external fun devReqActivate(
        ip: String,
        deviceType: Int,
        userName: String,
        port: Int,
        oldPwd: String,
        newPwd: String,
    ): Int

    /**
     * 获取设备绑定状态接口
     * @param qrcode 设备qrcode信息
     * @param projectId 项目id
     * @param callBack 回调函数
     */
    internal external fun reqGetDeviceStatus(
        qrcode: String, projectId: String, callBack: GetDeviceStatusCallback
    )

    /**
     * Onvif协议，发现设备
     * @param ip 发现请求的目标IP
     * @param devs 回调相机设备信息
     * @param discoverType 发现类型
     * @returns errorCode错误码
     */
    private external fun devReqDiscover(
        ip: String, devs: ArrayList<DeviceBeanFromOnvif>, discoverType: Int
    ): Int

    /**
     * 生成声波配网的音频数据
     * @param version 编码版本
     * @param ssid wifi名称
     * @param pwd wifi密码
     * @param qrcode 设备qrCode
     * @param broadcast 广播次数
     * @param useNewSonicWave 使用新版声波
     */
    private external fun reqGenerateAudioWifiConfigVoice(
        version: Int,
        ssid: String,
        pwd: String,
        qrcode: String,
        broadcast: Int,
        useNewSonicWave: Boolean
    ): ByteArray

    /**
     * SoftAP对码获取周围wifi列表
     * @param devs 获取到的wifi列表
     * @param ip 设备ip
     * @param port 设备端口
     */
    internal external fun getScannedWifiList(
        devs: ArrayList<TPWOnboardWifiInfo>, ip: String, port: Int
    ): Int

    /**
     * SoftAP配网，请求查询wifi连接状况
     * @param ip 设备ip
     * @param port 设备端口
     */
    internal external fun onboardReqQueryConnectStatus(
        ip: String,
        port: Int
    ): SoftApConnectStatus

    /**
     * SoftAP请求下发wifi设备信息
     * @param ip 设备的ip
     * @param deviceType 设备类型
     * @param port 设备端口
     * @param wifiInfoEntity 需要下发的Wifi信息
     */
    internal external fun onboardReqSendWifiInfo(
        ip: String,
        deviceType: Int,
        port: Int,
        wifiInfoEntity: TPWifiScanResult
    ): DeviceBeanForOnboarding

    /**
     * 停止配网
     * @param pointer 配网任务句柄
     */
    private external fun reqStopSmartConfig(pointer: Long)

    /**
     * 私有化配网接口
     * @param qrcode 设备qrCode
     * @param ssid wifi名称
     * @param pwd wifi密码
     * @param timeOut 查找超时时间
     * @param ip 本机IP
     * @param callback 回调函数
     */
    internal external fun reqPrivateServerSmartConfigDev(
        qrcode: String, ssid: String, pwd: String, timeOut: Int,
        ip: String, callback: SmartConfigCallback
    ): Long

    /**
     * 私有化根据qrcode发现设备
     * @param qrcode 设备qrCode
     * @param timeOut 查找超时时间
     * @param ip 本机IP
     * @param callback 回调函数
     */
    private external fun reqPrivateServerDiscoverDeviceByQRCode(
        qrcode: String, timeOut: Int, ip: String,
        callback: SmartConfigCallback
    ): Long

    /**
     * smb弱配网接口，搜查特定qrcode的设备;
     * @param qrcode 设备qrcode
     * @param ssid wifi名称
     * @param pwd wifi密码
     * @param projectId 需要录入的设备项目id
     * @param timeOut 查找超时时间
     * @param ip 本机IP
     * @param callback 回调函数
     */
    internal external fun reqSmartConfigDev(
        qrcode: String, ssid: String, pwd: String,
        projectId: String, timeOut: Int, ip: String,
        callback: SmartConfigCallback
    ): Long

    /**
     * 当前配网任务的句柄，为0表示没有进行中的配网
     */
    private var smartConfigPointer = 0L

    /**
     * 停止配网
     */
    fun reqStopSmartConfig() {
        // A handle of 0 means no smart-config task is running. Clearing it after the native stop
        // makes a second call a no-op, so the same handle is never stopped twice.
        if (smartConfigPointer != 0L) {
            reqStopSmartConfig(smartConfigPointer)
            smartConfigPointer = 0L
        }
    }

    fun cloudReqAddDeviceByQrcode(
        coroutineScope: CoroutineScope, qrcode: String, projectId: String,
        sysType: String, userName: String, pwd: String, callback: (errorCode: Int, deviceID: String) -> Unit
    ) {
        // Launched on Dispatchers.Main, as are all the cloud requests below, so the caller's scope
        // decides their lifetime.
        coroutineScope.launch(context = Dispatchers.Main) {
            return@launch AddDeviceByQrcodeCoroutine(
                callback, qrcode, projectId, sysType, userName, pwd
            )
        }
    }

    fun cloudReqAddDeviceByIP(
        coroutineScope: CoroutineScope,
        projectId: String,
        ip: String,
        port: Int,
        userName: String,
        pwd: String,
        sysType: String,
        callback: (errorCode: Int, deviceID: String) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // The continuation must be resumed exactly once. A second call of the native callback
            // makes resume throw IllegalStateException. If the callback never fires, this
            // coroutine stays suspended until the scope is cancelled.
            val res = suspendCancellableCoroutine<Pair<Int, String>> {
                // The result arrives only through BindDevCallback. The DevLoginResponse this call
                // returns is not read here.
                reqAddDeviceByIP(
                    projectId, ip, port, userName, pwd, sysType,
                    object : BindDevCallback {
                        override fun callback(
                            err: Int,
                            deviceID: String,
                            remainingTimes: Int,
                            lockDuration: Int
                        ) {
                            // If the scope was cancelled while waiting, this resume is ignored and
                            // the caller's callback is never invoked.
                            it.resume(Pair(err, deviceID))
                        }
                    })
            }
            // Runs on the main thread because the coroutine was launched on Dispatchers.Main and
            // resumes there.
            return@launch callback(res.first, res.second)
        }
    }

    fun cloudReqMoveDeviceListToProject(
        coroutineScope: CoroutineScope,
        devIds: ArrayList<String>,
        projectId: String,
        callback: (errorCode: Int) -> Unit
    ) {
        // A cancelled scope ends the move without calling back.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch MoveDeviceListToProjectCoroutine(
                devIds, projectId, callback
            )
        }
    }

    fun cloudReqMoveDeviceListToRegion(
        coroutineScope: CoroutineScope, devIds: ArrayList<String>,
        regionId: String, callback: (errorCode: Int) -> Unit
    ) {
        // Same lifetime rule: if the scope is cancelled, the callback may never run.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch MoveDeviceListToRegionCoroutine(devIds, regionId, callback)
        }
    }

    fun cloudReqGetServerList(
        coroutineScope: CoroutineScope, start: Int, limit: Int, projectId: String,
        callback: (errorCode: Int, serverList: List<PrivateServerBean>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // start and limit are passed through unchecked.
            return@launch GetServerListCoroutine(start, limit, projectId, callback)
        }
    }

    fun cloudReqGetDeviceStatus(
        coroutineScope: CoroutineScope, qrcode: String,
        projectId: String, callback: (errorCode: Int, deviceAddStatus: DeviceAddStatus?) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Launched on Main. The result is reported through the caller's callback, whose
            // DeviceAddStatus may be null.
            return@launch GetDeviceStatusCoroutine(callback, qrcode, projectId)
        }
    }

    fun cloudReqActivateDeviceByQrcode(
        coroutineScope: CoroutineScope,
        deviceId: String,
        projectId: String,
        userName: String,
        pwd: String,
        callback: (errorCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Same one-shot rule as the IP path: only the error code is kept, and the callback's
            // deviceID, remainingTimes and lockDuration are dropped.
            val res = suspendCancellableCoroutine<Int> {
                reqActivateDevice(
                    deviceId, projectId, "", userName, pwd,
                    object : BindDevCallback {
                        override fun callback(
                            err: Int,
                            deviceID: String,
                            remainingTimes: Int,
                            lockDuration: Int
                        ) {
                            it.resume(err)
                        }
                    })
            }
            // Invoked on the main thread, and only if the scope was not cancelled first.
            return@launch callback(res)
        }
    }

    fun cloudReqPrivateServerAddDevice(
        coroutineScope: CoroutineScope,
        projectId: String,
        mac: String,
        userName: String,
        password: String,
        limitTime: Long,
        callback: (errorCode: Int, deviceId: String) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // limitTime is passed as Long, unlike the Int timeouts of the discovery calls.
            return@launch PrivateServerAddDeviceCoroutine(
                projectId,
                mac,
                userName,
                password,
                limitTime,
                callback
            )
        }
    }

    /**
     * Onvif协议，按指定IP发现设备
     * @param ip 发现请求的目标IP
     * @param devs 回调相机设备信息
     */
    internal fun discoverDevices(ip: String, devs: ArrayList<DeviceBeanFromOnvif>): Int {
        // The discovery type is fixed here, and the ip selects the single target of the request.
        return devReqDiscover(ip, devs, 7)
    }

    /**
     * Onvif协议，发现设备
     * @param callback 回调错误码和发现的设备列表
     */
    fun devReqDiscover(
        scope: CoroutineScope, callback: (errCode: Int, devs: ArrayList<DeviceBeanFromOnvif>) -> Unit
    ) {
        // Started on Dispatchers.IO because the native discovery returns its result synchronously
        // through the passed list and return code.
        scope.launch(context = Dispatchers.IO) {
            return@launch DevReqDiscoverCoroutine(callback)
        }
    }

    /**
     * 根据IP请求激活设备，设置设备新密码
     * @param ip 设备的ip
     * @param deviceType 设备类型
     * @param userName 设备用户名
     * @param port 设备的端口号
     * @param oldPwd 设备原密码
     * @param newPwd 设备新密码
     */
    fun devReqActivateDeviceByIP(
        coroutineScope: CoroutineScope, ip: String, deviceType: Int,
        userName: String, port: Int, oldPwd: String, newPwd: String, callback: (errCode: Int) -> Unit
    ) {
        // IO dispatcher, because devReqActivate is a synchronous native call that returns the
        // error code directly.
        coroutineScope.launch(context = Dispatchers.IO) {
            return@launch DevReqActivateDeviceByIpCoroutine(
                ip, deviceType, userName, port, oldPwd, newPwd, callback
            )
        }
    }

    /**
     * 生成声波配网的音频数据
     * @param version 编码版本
     * @param ssid wifi名称
     * @param password wifi密码
     * @param qrCode 设备qrCode
     * @param broadcast 广播次数
     * @param useNewSonicWave 使用新版声波
     */
    fun onboardAudioWifiConfigGenerator(
        version: Int, ssid: String,
        password: String, qrCode: String, broadcast: Int, useNewSonicWave: Boolean
    ): ByteArray {
        // Runs synchronously on the caller's thread and returns the generated audio bytes
        // directly, with no scope or callback.
        return reqGenerateAudioWifiConfigVoice(
            version, ssid, password, qrCode, broadcast, useNewSonicWave
        )
    }

    /**
     * SoftAP对码获取周围wifi列表
     * @param ip 设备ip
     * @param port 设备端口
     * @param callback 查询wifi的回调，携带wifiList，返回errCode
     */
    fun getScannedWifiList(
        coroutineScope: CoroutineScope,
        ip: String,
        port: Int,
        callback: (errorCode: Int, wifiList: ArrayList<TPWOnboardWifiInfo>) -> Unit
    ) {
        // IO dispatcher, because getScannedWifiList fills the list and returns its code
        // synchronously.
        coroutineScope.launch(Dispatchers.IO) {
            return@launch GetScannedWifiListCoroutine(ip, port, callback)
        }
    }

    /**
     * SoftAP配网，请求查询wifi连接状况
     * @param ip 设备ip
     * @param port 设备端口
     */
    fun onboardReqQueryConnectStatus(
        coroutineScope: CoroutineScope,
        ip: String,
        port: Int,
        callback: (errCode: Int, status: Int) -> Unit
    ) {
        // IO dispatcher, because the status query returns a SoftApConnectStatus synchronously.
        coroutineScope.launch(Dispatchers.IO) {
            return@launch OnboardReqQueryConnectStatusCoroutine(ip, port, callback)
        }
    }

    /**
     * SoftAP请求下发wifi设备信息
     * @param ip 设备的ip
     * @param deviceType 设备类型
     * @param port 设备端口
     * @param wifiInfoEntity 需要下发的Wifi信息
     */
    fun onboardReqSendWifiInfo(
        coroutineScope: CoroutineScope, ip: String, deviceType: Int, port: Int,
        wifiInfoEntity: TPWifiScanResult, callback: (errCode: Int, deviceID: DeviceBeanForOnboarding) -> Unit
    ) {
        // IO dispatcher, because sending Wi-Fi info returns the DeviceBeanForOnboarding
        // synchronously.
        coroutineScope.launch(Dispatchers.IO) {
            return@launch OnboardReqSendWifiInfoCoroutine(
                ip, deviceType, port, wifiInfoEntity, callback
            )
        }
    }

    /**
     * 根据IP登录设备获取qrcode信息
     * @param ip 设备IP地址
     * @param port 设备端口
     * @param userName 设备用户名
     * @param pwd 设备密码
     */
    fun reqGetQrcodeByIP(
        coroutineScope: CoroutineScope,
        ip: String,
        port: Int,
        userName: String,
        pwd: String,
        callback: (errorCode: Int, qrcode: String) -> Unit
    ) {
        // Launched on Main, although the underlying reqGetQrcodeByIP returns its result
        // synchronously.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch ReqGetQrcodeByIpCoroutine(callback, ip, port, userName, pwd)
        }
    }

    /**
     * 私有化根据qrcode发现设备
     * @param qrcode 设备qrCode
     * @param timeOut 查找超时时间
     * @param callback 回调函数
     */
    fun reqPrivateServerDiscoverDeviceByQRCode(
        coroutineScope: CoroutineScope, qrcode: String,
        timeOut: Int, callback: (errorCode: Int, device: DeviceBeanFromOnvif?) -> Unit
    ) {
        // The local IP is looked up on the caller's thread before launching, because the native
        // discovery needs it as a parameter.
        val host_ip = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        // 获取不到本机IP
        if (host_ip == null) {
            // When no local IP is found, the callback fires synchronously with -15 and a null
            // device, before this function returns and without using the scope.
            callback(-15, null)
            return
        }
        // host_ip is non-null from here on, captured from the check above.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch ReqPrivateServerDiscoverCoroutine(
                callback, qrcode, timeOut, host_ip
            )
        }
    }

    /**
     * 私有化配网接口
     * @param qrcode 设备qrCode
     * @param ssid wifi名称
     * @param pwd wifi密码
     * @param timeOut 查找超时时间
     * @param callback 回调函数
     */
    fun reqPrivateServerSmartConfig(
        coroutineScope: CoroutineScope, qrcode: String, ssid: String, pwd: String,
        timeOut: Int, callback: (errorCode: Int, device: DeviceBeanFromOnvif?) -> Unit
    ) {
        // Same precondition as discovery: a local IP must exist before the native smart-config is
        // started.
        val host_ip = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        // 获取不到本机IP
        if (host_ip == null) {
            // Fails synchronously with -15. No task is started and smartConfigPointer is
            // untouched.
            callback(-15, null)
            return
        }
        // host_ip is non-null from here on.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch ReqPrivateServerSmartConfigCoroutine(
                callback, qrcode, ssid,
                pwd, timeOut, host_ip
            )
        }
    }

    /**
     * 私有化请求设置注册服务端ip，port接口
     * @param devIp 设备ip
     * @param devPort 设备使用的端口
     * @param userName 设备使用的名字
     * @param pwd 设备使用的密码
     * @param serverIp 设备注册的私有化服务器ip
     * @param serverPort 设备注册的私有化服务器port
     * @param mfrsId 设备厂商id
     * @param callback 回调
     */
    fun reqSendPrivateServerConfig(
        coroutineScope: CoroutineScope,
        devIp: String,
        devPort: Int,
        userName: String,
        pwd: String,
        serverIp: String,
        serverPort: Int,
        mfrsId: String, comment: String, callback: (errorCode: Int, deviceId: String) -> Unit
    ) {
        // IO dispatcher, because reqSendServerConfig is a synchronous native call.
        coroutineScope.launch(Dispatchers.IO) {
            return@launch ReqSendPrivateServerConfigCoroutine(
                devIp, devPort, userName, pwd, serverIp, serverPort, mfrsId,
                comment, callback
            )
        }
    }

    /**
     * smb弱配网接口，搜查特定qrcode的设备
     * @param qrcode 设备qrcode
     * @param ssid wifi名称
     * @param pwd wifi密码
     * @param projectId 需要录入的项目id
     * @param timeOut 查找超时时间
     * @param callback 回调函数
     */
    fun reqSmartConfig(
        coroutineScope: CoroutineScope,
        qrcode: String,
        ssid: String,
        pwd: String,
        projectId: String,
        timeOut: Int, callback: (errorCode: Int, device: DeviceBeanFromOnvif?) -> Unit
    ) {
        // The local IP is required for the native search. It is read once here, so a network
        // change after launch is not seen.
        val host_ip = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        // 获取不到本机IP
        if (host_ip == null) {
            // Reports -15 on the caller's thread without launching.
            callback(-15, null)
            return
        }
        // host_ip is non-null from here on.
        coroutineScope.launch(Dispatchers.Main) {
            return@launch ReqSmartConfigCoroutine(
                callback, qrcode, ssid, pwd, projectId,
                timeOut, host_ip
            )
        }
    }

    fun getDeviceActivateStatusByQrCode(
        coroutineScope: CoroutineScope, qrcode: String,
        projectId: String, callback: (errCode: Int, deviceID: String, status: Int) -> Unit
    ) {
        var mQrcode = qrcode
        // Only a 16-character code is passed through unchanged.
        if (qrcode.length != 16) {
            // A code that is not exactly 16 characters is cut to the 16 characters at indices 3 to
            // 18. For example, a 20-character code keeps characters 3 through 18 and drops the
            // first three and the last one. A code too short for that fails with EC_GENERAL on
            // the caller's thread, before anything is launched.
            if (qrcode.length < 19) {
                callback(SMBCloudSDKContext.EC_GENERAL, "", 0)
                return
            }
            mQrcode = qrcode.substring(3, 19)
        }
        coroutineScope.launch(Dispatchers.Main) {
            return@launch GetDeviceActivateStatusCoroutine(
                mQrcode,
                projectId, callback
            )
        }
    }


}
