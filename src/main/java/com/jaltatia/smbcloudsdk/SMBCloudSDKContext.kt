/*
 * Holds the SDK's process-wide state and is the single entry point between app code and the native
 * library. The init block loads the native libraries, and init() stores the application context
 * and starts the native side. The token-login calls and the selectServer setter record which
 * account is active; that setter notifies the login listener and points the device database, the
 * region-tree database and the media folder at that account. Most public requests launch a body
 * coroutine in the caller's scope, and the sus* helpers turn native callbacks into suspend calls.
 * Re-login error codes feed a throttled token-expiry path that logs the account out on the main
 * thread.
 */
package com.jaltatia.smbcloudsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jaltatia.smbcloudsdk.bean.CloudLoginListener
import com.jaltatia.smbcloudsdk.bean.CloudLoginParams
import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.GetEnterpriseListCallback
import com.jaltatia.smbcloudsdk.bean.GetProjectListCallback
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager
import com.jaltatia.smbcloudsdk.bean.IZoomInOutManager
import com.jaltatia.smbcloudsdk.bean.InputStringType
import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.MonitorLoaderCallback
import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeCallback
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV1
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.bean.StorageLoaderCallback
import com.jaltatia.smbcloudsdk.bean.TokenExpiredHandler
import com.jaltatia.smbcloudsdk.manager.PTZMotorManagerImpl
import com.jaltatia.smbcloudsdk.manager.ZoomInOutController
import com.jaltatia.smbcloudsdk.manager.requestMsgAlarmInfo
import com.jaltatia.smbcloudsdk.manager.requestSmartDetectionBean
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import com.jaltatia.smbcloudsdk.util.clearGsonInstance
import com.jaltatia.smbcloudsdk.util.toJson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A Kotlin object, so there is one instance per process; its first access runs the init block
 * below, which loads the native libraries before any external function can be called.
 */
object SMBCloudSDKContext {

    /**
     * Result codes that requests report back, with EC_OK (0) meaning success; the nonzero ones
     * listed here have fixed texts in errorMessages, and any other code is resolved by the native
     * side.
     */
    const val EC_BUSY = -3
    const val EC_DEVICE_EXISTED = -9
    const val EC_DEVICE_LIST_FULL = -7
    const val EC_DEVICE_NOT_FOUND = -6
    const val EC_DEVICE_OFFLINE = -19
    const val EC_GENERAL = -1
    const val EC_INSUFFICIENT_SPACE = -17
    const val EC_NET_ERROR = -15
    const val EC_NOT_SUPPORTED = -14
    const val EC_OK = 0
    const val EC_TIMEOUT = -2

    /**
     * Log tag for this object, the class simple name "SMBCloudSDKContext".
     */
    val tag = SMBCloudSDKContext::class.java.simpleName
    /**
     * Set only by init() and cleared by deInit(); getContext() throws while it is null, and the
     * receiver register and unregister calls silently do nothing.
     */
    private var appContext: Context? = null

    /**
     * Must run before any call that reaches getContext(). It keeps the application context rather
     * than the caller's context, so an Activity passed here is not retained. The native init comes
     * before initPipeManager, which receives this install's UUID, a fixed version string and a
     * client type string.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        initNative()
        val uuid = SMBCloudSDKCommonUtils.getUUID()
        initPipeManager(uuid, "1.0.0", "SMBCloudSDK_Android")
    }

    /**
     * Fails fast with NullPointerException if init() was never called or deInit() has already run.
     */
    fun getContext(): Context {
        return appContext ?: throw NullPointerException("SmbCloudSDKContext not init yet")
    }

    /**
     * Each call makes a new MainScope on Dispatchers.Main with a SupervisorJob; the caller owns it
     * and must cancel it, or work launched in it keeps running.
     */
    fun getNewMainScope(): CoroutineScope {
        return MainScope()
    }

    /**
     * cancelChildren cancels the running jobs but leaves the scope's own Job active, so the same
     * scope can launch new requests afterwards.
     */
    fun cancelRequests(coroutineScope: CoroutineScope) {
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * The lifecycle scope is cancelled when the owner is destroyed, which also cancels every
     * request launched through it.
     */
    fun getLifecycleScope(lifecycleOwner: LifecycleOwner): CoroutineScope {
        return lifecycleOwner.lifecycleScope
    }

    /**
     * Undoes init() and any login. The steps run in a fixed order: the receiver is unregistered
     * while appContext is still set, and the listener is cleared before selectServer changes.
     */
    fun deInit() {
        deInitNative()
        clearGsonInstance()
        // Must come before appContext = null, because unregistering goes through appContext; in
        // the other order the receiver would stay registered.
        unRegisterNetworkChangeReceiver()
        appContext = null
        tokenExpiredHandler = null
        loginListener = null
        lastTokenExpiredTime = 0
        // The listener is already null here, so the setter's logout and login callbacks do not
        // fire during deInit; setting INVALID still clears userName, privateHost and subAccount.
        selectServer = SelectServer.INVALID
        resetFlag = false
    }

    /**
     * Logs in to a private server with an existing token. The native session is set first, then
     * the account fields, so that the selectServer setter builds the database paths from the new
     * host, port and name.
     */
    fun cloudPrivateLoginWithToken(
        userName: String,
        token: String,
        host: String,
        port: Int,
        isSupportV2: Boolean,
        privateAuthKey: String,
        privateAuthType: String
    ) {
        cloudPrivateLoginWithTokenNative(token, host, port, isSupportV2)
        this.userName = userName.trim()
        privateHost = host
        privatePort = port
        // The setter calls getUserName(), which for PRIVATE reads privateHost, privatePort and
        // userName; they are assigned above so the new account's key is used.
        selectServer = SelectServer.PRIVATE
        // authKey and authType are assigned after the setter has run, so the setter and listener
        // callbacks still see the previous values.
        authKey = privateAuthKey
        authType = privateAuthType
    }

    /**
     * Logs in to the public server with existing tokens; the native session is set first, then the
     * account fields, then selectServer.
     */
    fun cloudPublicLoginWithToken(
        userName: String,
        isSubAccount: Boolean,
        token: String,
        bizToken: String,
        stunUrl: String
    ) {
        cloudPublicLoginWithTokenNative(token, bizToken, stunUrl)
        this.userName = userName.trim()
        // Set before selectServer so that listener callbacks fired from the setter already see the
        // new sub-account flag.
        subAccount = isSubAccount
        selectServer = SelectServer.PUBLIC
    }

    /**
     * Called on the main thread by handleTokenExpired after the account has been switched to
     * INVALID.
     */
    private var tokenExpiredHandler: TokenExpiredHandler? = null
    /**
     * Time in milliseconds of the last token-expiry notification; 0 means none yet, which lets the
     * next one through at once.
     */
    private var lastTokenExpiredTime = 0L
    /**
     * Monitor that serialises the check and update of lastTokenExpiredTime in
     * notifyTokenExpiredThrottled.
     */
    private val lock = Any()
    internal var resetFlag = false

    var privateHost = ""
    /**
     * Default port, kept until a private login sets another one; deInit does not reset it.
     */
    var privatePort = 8888

    /**
     * 私有平台登陆鉴权 key
     */
    var authKey: String = ""

    /**
     * 私有平台登陆鉴权类型
     */
    var authType: String = "RSA"

    /**
     * Every assignment runs the side effects below, even when the new value equals the old one. If
     * an account was active, the listener first gets onLastAccountLoginOut with whether it was
     * public. For a real server, the database and cover settings are reapplied for the new user
     * key before onNewAccountLogin.
     */
    var selectServer = SelectServer.INVALID
        set(value) {
            if (field != SelectServer.INVALID) {
                loginListener?.onLastAccountLoginOut(field == SelectServer.PUBLIC)
            }
            field = value;
            if (value != SelectServer.INVALID) {
                // Self-assignment re-runs each setter with the new selectServer, so the device
                // database, the region-tree database path and the media save path move to the new
                // account without changing the flags.
                enableDataBase = enableDataBase
                enableDeviceCover = enableDeviceCover
                loginListener?.onNewAccountLogin(value == SelectServer.PUBLIC)
            }
            // Clearing these makes getUserName() return an empty key and stops a later login from
            // reusing the old name or host.
            if (value == SelectServer.INVALID) {
                userName = ""
                privateHost = ""
                subAccount = false
            }
        }
    /**
     * The trimmed login name; getUserName() combines it with the server details to form the
     * per-account key.
     */
    internal var userName = ""
    internal var subAccount = false
    internal var loginListener: CloudLoginListener? = null
    /**
     * When an account is active, changing this reloads the device info database and resets the
     * region-tree database path for the current user key. When no account is active, only the flag
     * is stored and it is applied at the next login.
     */
    var enableDataBase = true
        set(value) {
            field = value
            if (SelectServer.INVALID != selectServer) {
                // The device database is enabled only for public accounts; a private account
                // always passes false here, even when the flag is true.
                loadDeviceInfoDatabase(getUserName(), value && selectServer == SelectServer.PUBLIC, null)
                setProjectRegionTreeDBPath(getUserName(), value)
            }
        }

    /**
     * Starts the load in a new MainScope and returns at once, so the database may still be loading
     * when the caller continues; onLoaded is passed through to the body.
     */
    private fun loadDeviceInfoDatabase(userKey: String, enable: Boolean, onLoaded: (() -> Unit)?) {
        getNewMainScope().launch {
            loadDeviceInfoDatabaseBody(enable, userKey, onLoaded)
        }
    }

    /**
     * Passes the per-user region-tree database path when enabled, and an empty string otherwise.
     */
    private fun setProjectRegionTreeDBPath(userKey: String, enable: Boolean) {
        initProjectRegionTreeDBPathNative(if (enable) SMBCloudSDKCommonUtils.getDbProjectRegionTreePath(userKey) else "")
    }

    /**
     * The native media save path is updated before the field is stored; it is the user's root
     * folder only while the flag is true and an account is active, and an empty string otherwise.
     */
    var enableDeviceCover = true
        set(value) {
            setMediaFileSavePathNative(if (value && SelectServer.INVALID != selectServer) SMBCloudSDKCommonUtils.getCurrentUserRootDir(getUserName()) else "")
            field = value
        }

    /**
     * The key that separates stored data per account. PUBLIC uses the login name as is; PRIVATE
     * prefixes host and port, so host "h", port 8888 and user "u" give "h_8888_u". With no account
     * it is empty.
     */
    fun getUserName(): String {
        return when(selectServer) {
            SelectServer.PUBLIC -> userName
            SelectServer.PRIVATE -> "${privateHost}_${privatePort}_$userName"
            else -> ""
        }
    }

    /**
     * The checks run in order: success gives an empty string, any re-login code gives one fixed
     * message, then the local table is used, then the native lookup. For example, -15 is found in
     * errorMessages, while -600107 is not and goes to getErrorCodeMsgNative.
     */
    fun getErrorCodeMessage(errorCode: Int): String {
        return if (errorCode == EC_OK) {
            ""
        } else if (isReLoginErrorCode(errorCode)) {
            "用户重新登陆"
        }else {
            errorMessages[errorCode] ?: getErrorCodeMsgNative(errorCode)
        }
    }

    // 需要重新登录的错误码
    private fun isReLoginErrorCode(errorCode: Int): Boolean {
        // The codes that also make onResponseHandleFinish start the token-expiry path, and that
        // make getErrorCodeMessage return the fixed re-login text.
        return errorCode == -82402 ||
                errorCode == -201201 ||
                errorCode == -201203 ||
                errorCode == -20651 ||
                errorCode == -20652 ||
                errorCode == -20852 ||
                errorCode == -81700 ||
                errorCode == -81701
    }

    /**
     * Fixed texts for the SDK's own result codes; it has no entry for EC_OK, which
     * getErrorCodeMessage handles before looking here.
     */
    private val errorMessages = mapOf(
        EC_GENERAL to "网络错误",
        EC_TIMEOUT to "操作超时",
        EC_BUSY to "系统忙",
        EC_DEVICE_NOT_FOUND to "设备不存在",
        EC_DEVICE_LIST_FULL to "设备已经达到数量上限",
        EC_DEVICE_EXISTED to "已添加此设备，无需重复添加",
        EC_NOT_SUPPORTED to "设备版本过低",
        EC_NET_ERROR to "网络连接失败，请稍后再试",
        EC_INSUFFICIENT_SPACE to "存储空间不足",
        EC_DEVICE_OFFLINE to "设备已离线，请重新刷新设备列表"
    )

    /**
     * Runs once, on first access of the object. If any library cannot be loaded, loadLibrary
     * throws and the object cannot be initialised, so every later use fails as well.
     */
    init {
        System.loadLibrary("smbcloudsdk")
        System.loadLibrary("avutil")
        System.loadLibrary("avcodec")
        System.loadLibrary("swscale")
        System.loadLibrary("swresample")
    }

    fun isSubAccount(): Boolean {
        return subAccount
    }

    fun setTokenExpiredHandler(handler: TokenExpiredHandler) {
        tokenExpiredHandler = handler
    }

    fun isRequestSuccess(errorCode: Int): Boolean {
        return errorCode == EC_OK
    }

    /**
     * Only these three codes count as a timeout; EC_TIMEOUT (-2) is not among them, so
     * isRequestTimeout(EC_TIMEOUT) returns false.
     */
    fun isRequestTimeout(errorCode: Int): Boolean {
        return errorCode == -600107 ||
                errorCode == -600103 ||
                errorCode == -20002
    }

    fun setCloudLoginListener(listener: CloudLoginListener) {
        loginListener = listener
    }

    /**
     * Each call creates and registers a new receiver for the connectivity-change broadcast and
     * keeps only the newest one in networkChangeReceiver for unRegisterNetworkChangeReceiver.
     */
    fun registerNetworkChangeReceiverAfterPrivacy() {
        // 监听网络状态的变化
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        appContext?.registerReceiver(createNetworkChangeReceiver(), filter)
        // The flag is set even when appContext is null and nothing was registered, so
        // notifyNetworkChanged will then go on to getContext() and throw.
        networkReceiverRegistered = true
    }

    private var networkChangeReceiver: BroadcastReceiver? = null
    /**
     * Does nothing until the receiver has been registered; otherwise it reads the current
     * connectivity and the DNS pair and hands both to the native layer.
     */
    internal fun notifyNetworkChanged() {
        if (!networkReceiverRegistered) return
        // getContext() throws here if deInit() has already cleared the context.
        val context = getContext()
        val hasNetworkConnection = SMBCloudSDKCommonUtils.hasNetworkConnection(context)
        val dnsPair = SMBCloudSDKCommonUtils.getDnsPair(context)
        notifyNetworkChangedNative(
            hasNetworkConnection,
            dnsPair.first,
            dnsPair.second
        )
    }

    private var networkReceiverRegistered = false
    
    /**
     * The receiver ignores the intent's contents and always re-reads the state through
     * notifyNetworkChanged; apply stores it so that unregistering can find it.
     */
    private fun createNetworkChangeReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                notifyNetworkChanged()
            }
        }.apply {
            networkChangeReceiver = this
        }
    }

    /**
     * Unregisters only the receiver kept in the field, then clears it and the flag so that later
     * network events are ignored.
     */
    fun unRegisterNetworkChangeReceiver() {
        networkChangeReceiver?.let { appContext?.unregisterReceiver(it) }
        networkChangeReceiver = null
        networkReceiverRegistered = false
    }

    /**
     * Sends a request to a device, or to a channel reached through an NVR, and suspends until the
     * native callback answers. The full request body is written to the debug log before sending.
     */
    internal suspend fun susSendDeviceRequest(
        devId: String,
        parentId: String,
        channelID: Int,
        forwardByNVR: Boolean,
        passThroughType: Int,
        requestBody: String,
        timeOut: Int
    ): DevResponse {
        SMBCloudSDKLog.fullD(tag, requestBody)
        // No cancellation handler is registered, so cancelling the waiting coroutine does not
        // reach the native request; the continuation is handed to the callback built by
        // susSendDeviceRequestCallback.
        return suspendCancellableCoroutine {
            sendDeviceRequestNative(
                devId,
                parentId,
                channelID,
                forwardByNVR,
                passThroughType,
                requestBody,
                timeOut,
                susSendDeviceRequestCallback(it)
            )
        }
    }

    /**
     * Posts a request to the cloud and suspends until the callback resumes with the error code and
     * the response text. A String request is sent as is; any other object is serialised with
     * toJson first.
     */
    internal suspend fun susSMBSendCloudRequest(url: String, request: Any): Pair<Int, String> {
        SMBCloudSDKLog.fullD(tag, "$url $request")
        return suspendCancellableCoroutine {
            sendSMBCloudRequestNative(
                url,
                if (request is String) request else request.toJson(),
                susSMBSendCloudRequestCallback(it)
            )
        }
    }

    /**
     * Same as susSMBSendCloudRequest, but without the debug log, with a nullable request, and with
     * the callback built by susSMBSendCloudRequestNotAnalyzeDataCallback.
     */
    internal suspend fun susSMBSendCloudRequestNotAnalyzeData(url: String, request: Any?): Pair<Int, String> {
        return suspendCancellableCoroutine {
            sendSMBCloudRequestNative(
                url,
                if (request is String) request else request.toJson(),
                susSMBSendCloudRequestNotAnalyzeDataCallback(it)
            )
        }
    }

    /**
     * Only the error code is checked; data is not used here. Any re-login code starts the
     * throttled token-expiry path.
     */
    internal fun onResponseHandleFinish(errorCode: Int, data: String) {
        if (isReLoginErrorCode(errorCode)) {
            notifyTokenExpiredThrottled()
        }
    }

    /**
     * Lets at most one expiry notice through per 60 seconds. For example, a code at t=1000 ms
     * posts and sets the time to 1000, a code at 30000 ms is dropped (29000 is not over 60000),
     * and one at 61001 ms posts again.
     */
    private fun notifyTokenExpiredThrottled() {
        synchronized(lock) {
            if (lastTokenExpiredTime == 0L || System.currentTimeMillis() - lastTokenExpiredTime > 60_000) {
                lastTokenExpiredTime = System.currentTimeMillis()
                // Posted to the main looper, so handleTokenExpired and the app's handler always
                // run on the main thread, whichever thread reported the error.
                Handler(Looper.getMainLooper()).post {
                    handleTokenExpired()
                }
            }
        }
    }

    /**
     * Passes an empty token to the native side before switching to INVALID; the setter then calls
     * onLastAccountLoginOut and clears the account fields before the app's handler is told.
     */
    private fun handleTokenExpired() {
        setTokenNative("")
        selectServer = SelectServer.INVALID
        tokenExpiredHandler?.onTokenExpired()
    }

    /**
     * True only on a private server whose native session reports no V2 support; a public login
     * always gives false.
     */
    fun isInterfaceVersionSupportV1(): Boolean {
        return !isInterfaceVersionSupportV2Native() && selectServer == SelectServer.PRIVATE
    }

    fun devDeleteDeviceCoverUri(devId: String) {
        deleteDeviceCoverUriNative(devId)
    }

    fun devGetDeviceCoverUri(devId: String): String {
        return devGetDeviceCoverUriNative(devId)
    }

    fun devGetDeviceInfoBean(devId: String, allDetail: Boolean): SMBCloudSDKDeviceInfoBean {
        // When the native side has no entry, the caller gets a new bean that carries only the
        // device id instead of null.
        return devGetDeviceInfoBeanNative(devId, allDetail) ?: SMBCloudSDKDeviceInfoBean(devId)
    }

    /**
     * Returns a new controller on every call, tied to the given scope and device.
     */
    fun devGetNewZoomInOutManager(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean
    ): IZoomInOutManager {
        return ZoomInOutController(coroutineScope, deviceInfo)
    }

    /**
     * Returns a new manager on every call, tied to the given scope and device.
     */
    fun devGetPTZMotorManager(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean
    ): IPTZMotorManager {
        return PTZMotorManagerImpl(coroutineScope, deviceInfo)
    }

    fun devIsDeviceInfoLoadSuccess(devId: String) = devIsDeviceInfoLoadSuccessNative(devId)

    /**
     * Reorders the list in place into depth-first order: each region is followed by its
     * descendants. It fills each region's parentRegionIdList with its ancestor ids, nearest first,
     * and expands only top-level regions. For example, A, B under A, and C under B come out as
     * A[], B[A], C[B, A], and only A has isExpand true.
     */
    fun devBuildRegionTreeList(regionBeanList: ArrayList<SMBCloudSDKRegionBean>) {
        val allRegions = ArrayList(regionBeanList)
        // The input list is emptied and rebuilt from the copy, so the caller's own list object
        // holds the result.
        regionBeanList.clear()
        allRegions.forEach {
            // isSelected is reused as a "not yet placed" flag, so any selection state the caller
            // had is overwritten; after the build, every placed region has isSelected false.
            it.isSelected = true
            it.parentRegionIdList.clear()
        }
        buildRegionTree(allRegions, allRegions, regionBeanList)
        // Regions placed with an empty ancestor chain count as roots, including children whose
        // parent has hasChildren false.
        regionBeanList.forEach {
            it.isExpand = it.parentRegionIdList.isEmpty()
        }
    }

    // 按层级展开区域：每个区域只添加一次，子区域继承父区域的 id 链
    private fun buildRegionTree(
        allRegions: List<SMBCloudSDKRegionBean>,
        regions: List<SMBCloudSDKRegionBean>,
        result: ArrayList<SMBCloudSDKRegionBean>
    ) {
        // The outer call walks every region in input order, so a child listed before its parent is
        // placed at that earlier spot with an empty chain. The parent later still adds its own ids
        // to that child's chain, but does not place the child again.
        for (region in regions) {
            if (!region.isSelected) {
                continue
            }
            result.add(region)
            // Cleared as soon as the region is placed, so a region reachable from more than one
            // path is added only once.
            region.isSelected = false
            // Children are looked up only when the parent has hasChildren set; otherwise regions
            // naming it as parent end up as top-level entries.
            if (!region.hasChildren) {
                continue
            }
            // Scans the whole list for each parent, so the build grows with the square of the
            // region count.
            val children = allRegions.filter { it.parentRegionId == region.regionId }
            if (children.isEmpty()) {
                continue
            }
            // Each child's chain is the parent id followed by the parent's own chain; for example,
            // C under B under A gets [B, A].
            children.forEach {
                it.parentRegionIdList.add(region.regionId)
                it.parentRegionIdList.addAll(region.parentRegionIdList)
            }
            // Recursion places each child and then its subtree right after the parent, which gives
            // the depth-first order.
            buildRegionTree(allRegions, children, result)
        }
    }

    /**
     * Rebuilds the list in place so that it holds only devices that are not channel IPCs, in their
     * original order. Each NVR's channelDeviceList is replaced by the channel IPCs whose parentId
     * equals that NVR's deviceId, sorted by channelId. Channel IPCs with no matching NVR in the
     * list are dropped from the result.
     */
    fun devMergeChannelListToNVR(regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>) {
        val deviceList = ArrayList(regionDeviceList)
        regionDeviceList.clear()
        val mainDeviceList = ArrayList<SMBCloudSDKRegionDeviceBean>()

        // The copy is filtered here because the original list was cleared above.
        deviceList.forEach {
            if (!it.isChannelIPC()) {
                mainDeviceList.add(it)
            }
        }

        regionDeviceList.addAll(mainDeviceList)
        val nvrList = ArrayList<SMBCloudSDKRegionDeviceBean>()
        // NVRs are collected from the rebuilt list, so only NVRs that were in the input get
        // channels.
        regionDeviceList.forEach { if (it.isNVR()) { nvrList.add(it) } }
        nvrList.forEach { nvr ->
            val tempList = ArrayList<SMBCloudSDKRegionDeviceBean>()
            // Searches the full original copy once for each NVR.
            deviceList.forEach {
                if (it.isChannelIPC() && it.parentId == nvr.deviceId) {
                    tempList.add(it)
                }
            }
            nvr.channelDeviceList.clear()
            nvr.channelDeviceList.addAll(tempList)
            // Ascending by channelId; for example, channels 5 and 3 end up as 3, 5, because 3 - 5
            // is negative.
            nvr.channelDeviceList.sortWith{a, b -> compareChannelId(a, b)}
        }
    }

    /**
     * Orders channels by the sign of their channelId difference.
     */
    private fun compareChannelId(bean1: SMBCloudSDKRegionDeviceBean, bean2: SMBCloudSDKRegionDeviceBean): Int {
        return bean1.channelId - bean2.channelId
    }

    /**
     * Like the other devReq and cloudReq wrappers below, it returns at once and runs its body on
     * Dispatchers.Main in the caller's scope. Cancelling that scope cancels the request, and
     * results arrive only through the callback.
     */
    fun devReqFormatSD(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        diskName: String,
        formatCallback: DeviceFormatCallback
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqFormatSDBody(formatCallback, deviceForSetting, deviceStorageBean, diskName)
        }
    }

    fun devReqGetAudioVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        callback: (kotlin.Pair<Int, SMBCloudSDKVolumeBean?>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetAudioVolumeBody(deviceForSetting, callback)
        }
    }

    fun devReqGetImageSwitch(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (SMBCloudSDKImageSwitchBean) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetImageSwitchBody(dev, callback)
        }
    }

    fun devReqGetPTZStatus(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (Int, Float) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetPTZStatusBody(dev, callback)
        }
    }

    fun devReqGetSDInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetSDInfoBody(deviceForSetting, deviceStorageBean, callback)
        }
    }

    fun devReqGetSmartDetectionBean(
        coroutineScope: CoroutineScope,
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        needGetDetect: Boolean,
        needGetNotifyList: Boolean,
        needGetRegionInfo: Boolean,
        needGetSchedule: Boolean,
        needGetSoundAlarmInfo: Boolean,
        needGetAlarmInfo: Boolean,
        needGetMsgPushInfo: Boolean,
        callback: (SMBCloudSDKSmartDetectionBean) -> Unit
    ) {
        // Arguments are passed by position in an order that differs from this function's own
        // parameter order (callback second; needGetSoundAlarmInfo before needGetSchedule), so any
        // signature change must keep both sides in step.
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetSmartDetectionBeanBody(
                eventType,
                callback,
                deviceInfoBean,
                needGetDetect,
                needGetNotifyList,
                needGetRegionInfo,
                needGetSoundAlarmInfo,
                needGetSchedule,
                needGetAlarmInfo,
                needGetMsgPushInfo
            )
        }
    }

    fun devReqGetUserDefAudioAlarmList(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetUserDefAudioAlarmListBody(deviceInfo, detectionBean, callback)
        }
    }

    fun devReqGetVideoOSDInfo(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        callback: (SMBCloudSDKVideoOSDInfo) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqGetVideoOSDInfoBody(callback, deviceInfo)
        }
    }

    fun devReqLoadDeviceInfoForSetting(
        coroutineScope: CoroutineScope,
        devId: String,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqLoadDeviceInfoForSettingBody(devId, requestCallback)
        }
    }

    fun devReqModifyDeviceName(
        coroutineScope: CoroutineScope,
        devId: String,
        deviceName: String,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // The body takes the device name and callback before the device id; the positions here
            // must stay in step with it.
            devReqModifyDeviceNameBody(deviceName, requestCallback, devId)
        }
    }

    fun devReqMotorStop(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqMotorStopBody(dev, callback)
        }
    }

    fun devReqMotorZoom(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        direction: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqMotorZoomBody(dev, direction, callback)
        }
    }

    fun devReqPTZSwitchZoom(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        zoomMultiple: Float,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqPTZSwitchZoomBody(dev, zoomMultiple, callback)
        }
    }


    fun devReqSetAIPeopleEnhance(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        peopleEnhanceEnabled: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetAIPeopleEnhanceBody(
                deviceForSetting,
                detectionBean,
                eventType,
                peopleEnhanceEnabled,
                callback
            )
        }
    }

    fun devReqSetAlarmingScheduleBeans(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        recordPlanBeanList: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>,
        eventType: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetAlarmingScheduleBeansBody(
                deviceForSetting,
                detectionBean,
                recordPlanBeanList,
                eventType,
                callback
            )
        }
    }

    fun devReqSetDetectionSensibility(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        sensitivity: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetDetectionSensibilityBody(deviceInfo, detectionBean, eventType, sensitivity, callback)
        }
    }

    fun devReqSetDetectionSwitch(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        enable: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetDetectionSwitchBody(deviceForRequest, detectionBean, eventType, enable, callback)
        }
    }

    fun devReqSetDeviceAlarmEnabled(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        enabled: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Passed by position with the callback before the detection bean and the enabled flag.
            devReqSetDeviceAlarmEnabledBody(deviceForSetting, callback, detectionBean, enabled)
        }
    }

    fun devReqSetImageSwitch(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        switchType: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetImageSwitchBody(dev, switchType, callback)
        }
    }

    fun devReqSetLineCrossingDetectRegionInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        regionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetLineCrossingDetectRegionInfoBody(
                deviceForSetting,
                detectionBean,
                regionInfoList,
                callback
            )
        }
    }

    fun devReqSetMicrophoneVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        volume: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetMicrophoneVolumeBody(deviceForSetting, volume, callback)
        }
    }

    fun devReqSetMsgPushSwitch(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        enabled: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetMsgPushSwitchBody(deviceForSetting, detectionBean, enabled, callback)
        }
    }

    fun devReqSetSmartDetectionRegionInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        regionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>,
        eventType: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetSmartDetectionRegionInfoBody(
                deviceForSetting,
                detectionBean,
                regionInfoList,
                eventType,
                callback
            )
        }
    }

    fun devReqSetSmartEventAlarmAudioTypeOrPlayTimes(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        type: Int,
        playTimes: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetSmartEventAlarmAudioTypeOrPlayTimesBody(
                deviceForRequest,
                detectionBean,
                eventType,
                type,
                playTimes,
                callback
            )
        }
    }

    fun devReqSetSmartEventAlarmMode(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        soundOn: Boolean,
        lightOn: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetSmartEventAlarmModeBody(
                deviceForSetting,
                detectionBean,
                eventType,
                soundOn,
                lightOn,
                callback
            )
        }
    }

    fun devReqSetSmartEventMsgPushSwitch(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        enable: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetSmartEventMsgPushSwitchBody(
                deviceForRequest,
                detectionBean,
                eventType,
                enable,
                callback
            )
        }
    }

    fun devReqSetSpeakerVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        volume: Int,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetSpeakerVolumeBody(deviceForSetting, volume, callback)
        }
    }

    fun devReqSetStorageLoopStatus(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        isLoopStatus: Boolean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetStorageLoopStatusBody(deviceForSetting, deviceStorageBean, isLoopStatus, callback)
        }
    }

    fun devReqSetVideoOSDInfo(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        osdInfo: SMBCloudSDKVideoOSDInfo,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqSetVideoOSDInfoBody(deviceInfo, osdInfo, callback)
        }
    }

    fun devReqStartDoManualAlarm(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (kotlin.Pair<Int, Int>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqStartDoManualAlarmBody(dev, callback)
        }
    }

    fun devReqStopDoManualAlarm(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            devReqStopDoManualAlarmBody(dev, callback)
        }
    }

    /**
     * Unlike the other wrappers, it calls onRequest on the caller's thread before launching, and
     * it passes the scope itself to the body so the body can launch more work in that scope.
     */
    fun devReqUpdateFormatProgress(
        scope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        diskName: String,
        formatCallback: DeviceFormatCallback
    ) {
        formatCallback.onRequest()
        scope.launch(Dispatchers.Main) {
            devReqUpdateFormatProgressBody(
                deviceForSetting,
                deviceStorageBean,
                diskName,
                formatCallback,
                scope
            )
        }
    }

    fun devResetDeviceInfoLoadState(devId: String) {
        devReSetDeviceInfoLoadStateNative(devId)
    }

    /**
     * Reads every stored monitor entry from the native database into a new list.
     */
    fun getAllMonitorInfoFromDB(): ArrayList<SMBCloudSDKRegionDeviceBean> {
        return getAllMonitorInfoFromDBNative()
    }

    fun getMonitorInfoFromDB(devId: String): SMBCloudSDKRegionDeviceBean? {
        return getMonitorInfoFromDBNative(devId)
    }

    /**
     * Flattens NVRs before saving: each NVR is followed by its channel devices. For example,
     * [nvr(ch1, ch2), cam] is saved as [nvr, ch1, ch2, cam]. Channels listed only under a device
     * that is not an NVR are not saved.
     */
    fun saveAllMonitorInfoToDB(deviceBeanList: ArrayList<SMBCloudSDKRegionDeviceBean>) {
        val allDevices = ArrayList<SMBCloudSDKRegionDeviceBean>()
        deviceBeanList.forEach {
            allDevices.add(it)
            if (it.isNVR()) {
                allDevices.addAll(it.channelDeviceList)
            }
        }
        saveAllMonitorInfoToDBNative(allDevices)
    }

    fun updateMonitorInfoFromDB(deviceBean: SMBCloudSDKRegionDeviceBean) {
        updateMonitorInfoFromDBNative(deviceBean)
    }

    internal fun getCipher(password: String, encryptType: Int, nonce: String, key: String): String {
        return getCipherNative(password, encryptType, nonce, key)
    }

    internal fun getClientID(playbackID: PlaybackID): Int {
        return getClientIDNative(playbackID)
    }

    /**
     * The event type array is turned into a single Int by
     * SMBCloudSDKConstants.Playback.getEventType before the native query.
     */
    internal fun getPlaybackList(playbackID: PlaybackID, eventTypeArray: IntArray): List<PlaybackSearchVideoItemInfo> {
        return getPlaybackListNative(playbackID, SMBCloudSDKConstants.Playback.getEventType(eventTypeArray))
    }

    internal fun getPlaybackTime(playbackID: PlaybackID, dateStamp: Long): LongArray? {
        return getPlaybackTimeNative(playbackID, dateStamp)
    }

    internal fun getPlayerFinishInfo(finishReason: Int, isOrigin: Boolean): String {
        return getPlayerFinishInfoNative(finishReason, isOrigin)
    }

    internal fun hasEventsOnDate(dateStamp: Long): Boolean {
        return hasEventsOnDateNative(dateStamp)
    }

    /**
     * The string type is sent as its enum ordinal, so reordering InputStringType constants changes
     * what the native check receives.
     */
    internal fun sanityCheck(value: String, subType: InputStringType, minLen: Int, maxLen: Int): SanityCheckResult {
        return sanityCheckNative(value, subType.ordinal, minLen, maxLen)
    }

    internal fun searchYearDates(
        coroutineScope: CoroutineScope,
        playbackIDs: Array<PlaybackID>,
        year: String,
        callback: (Int) -> Unit
    ) {
        // The callback is passed first to the body, ahead of the playback ids and the year.
        coroutineScope.launch(Dispatchers.Main) {
            searchYearDatesBody(callback, playbackIDs, year)
        }
    }

    /**
     * Fetches the playback list for one date; the callback is called with a code and the
     * PlaybackID it concerns.
     */
    internal fun cloudReqPlaybackList(
        coroutineScope: CoroutineScope,
        dateStamp: Long,
        playbackIDs: Array<PlaybackID>,
        onFetchPlaybackListCallback: (Int, PlaybackID) -> Unit
    ) {
        // A shared holder for the request id, so the completion handler reads what the body stored
        // there. It runs whether the job finishes, fails or is cancelled.
        val requestId = Ref.IntRef()
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqPlaybackListBody(requestId, onFetchPlaybackListCallback, dateStamp, playbackIDs)
        }.invokeOnCompletion(cloudReqPlaybackListCompletion(requestId))
    }

    /**
     * Runs three coroutines in the caller's scope: a loader that fills the project, region and
     * device lists, and two consumers that pass region and device batches to the listener. They
     * share counters, two channels and a response tag.
     */
    fun cloudReqLoadProjectRegionTree(
        coroutineScope: CoroutineScope,
        projectId: String,
        projectRegionTreeListener: ProjectRegionTreeListener
    ) {
        val projectBeans = ArrayList<SMBCloudSDKProjectBean>()
        val regionBeans = ArrayList<SMBCloudSDKRegionBean>()
        val deviceBeans = ArrayList<SMBCloudSDKRegionDeviceBean>()
        // Volatile holder shared by the loader and its completion handler, so both can read the
        // same value across threads.
        val projectRegionTreeRespTag = LongRefVolatile(0L)

        val regionCount = Ref.LongRef()
        // Capacity 1 with DROP_OLDEST means a send never suspends; if the consumer has not yet
        // taken the previous batch, that batch is replaced by the newer one.
        val regionCountChannel = Channel<ArrayList<SMBCloudSDKRegionBean>>(1, BufferOverflow.DROP_OLDEST)
        val deviceCount = Ref.LongRef()
        val deviceCountChannel = Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>(1, BufferOverflow.DROP_OLDEST)

        // No dispatcher is given, so this and the two consumers use the scope's own context. The
        // completion handler receives both channels and the response tag and runs however the
        // loader ends.
        coroutineScope.launch(block = {
            cloudReqLoadProjectRegionTreeBody(
                projectId,
                projectRegionTreeListener,
                projectBeans,
                regionBeans,
                regionCount,
                regionCountChannel,
                deviceBeans,
                deviceCount,
                deviceCountChannel,
                projectRegionTreeRespTag
            )
        }).invokeOnCompletion(cloudReqLoadProjectRegionTreeCompletion(regionCountChannel, deviceCountChannel, projectRegionTreeRespTag))

        // Started after the loader, in the same scope, so cancelling the scope stops the loader
        // and both consumers together.
        coroutineScope.launch(block = {
            cloudReqLoadProjectRegionTreeRegionBatchesBody(
                regionCountChannel,
                projectRegionTreeListener,
                regionCount
            )
        })

        coroutineScope.launch(block = {
            cloudReqLoadProjectRegionTreeDeviceBatchesBody(
                deviceCountChannel,
                projectRegionTreeListener,
                deviceCount
            )
        })
    }

    /**
     * Loads a project's regions with one loader coroutine and one consumer that passes region
     * batches to the callback through a one-slot channel that drops the oldest batch.
     */
    fun cloudReqGetRegionList(
        coroutineScope: CoroutineScope,
        projectId: String,
        regionLoaderCallback: RegionLoaderCallback
    ) {
        val regionCount = Ref.LongRef()
        val regionCountChannel = Channel<ArrayList<SMBCloudSDKRegionBean>>(1, BufferOverflow.DROP_OLDEST)
        val projectRegionTreeRespTag = LongRefVolatile(0L)
        // The completion handler receives the channel and the tag, so whatever it does with them
        // happens whether the loader finishes or is cancelled.
        coroutineScope.launch(
            block = {
                cloudReqGetRegionListBody(
                    projectId,
                    regionLoaderCallback,
                    regionCount,
                    regionCountChannel,
                    projectRegionTreeRespTag
                )
            }
        ).invokeOnCompletion(cloudReqGetRegionListCompletion(regionCountChannel, projectRegionTreeRespTag))

        coroutineScope.launch(block = {
            cloudReqGetRegionListBatchesBody(regionCountChannel, regionLoaderCallback, regionCount)
        })
    }

    /**
     * Loads a device's storage list on the main dispatcher; the pair list and the response tag are
     * shared between the body and its completion handler.
     */
    fun cloudReqGetStorageList(
        coroutineScope: CoroutineScope,
        devId: String,
        storageCallback: (Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit
    ) {
        val pairList = ArrayList<SMBCloudSDKDeviceStoragePair>()
        val respTag = LongRefVolatile(0L)
        coroutineScope.launch(Dispatchers.Main, block = {
            cloudReqGetStorageListBody(devId, pairList, storageCallback, respTag)
        }).invokeOnCompletion(cloudReqGetStorageListCompletion(respTag))
    }

    fun cloudReqGetDeviceDetails(
        coroutineScope: CoroutineScope,
        devId: String,
        callback: (kotlin.Pair<Int, SMBCloudSDKRegionDeviceBean?>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetDeviceDetailsBody(devId, callback)
        }
    }

    /**
     * Same producer and consumer layout as the region loaders, except that the loader runs on
     * Dispatchers.Main while the consumer uses the scope's own context.
     */
    fun cloudReqGetDeviceListV2(
        coroutineScope: CoroutineScope,
        projectId: String,
        regionId: String,
        callbackNVR: Boolean,
        loaderListener: DeviceListLoaderListener
    ) {
        val deviceCount = Ref.LongRef()
        val deviceCountChannel = Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>(1, BufferOverflow.DROP_OLDEST)
        val deviceListRespTag = LongRefVolatile(0L)
        // callbackNVR and the region id go to the body, which fills deviceCountChannel for the
        // consumer launched below.
        coroutineScope.launch(Dispatchers.Main, block = {
            cloudReqGetDeviceListV2Body(
                projectId,
                regionId,
                callbackNVR,
                loaderListener,
                deviceCount,
                deviceCountChannel,
                deviceListRespTag
            )
        }).invokeOnCompletion(cloudReqGetDeviceListV2Completion(deviceCountChannel, deviceListRespTag))

        coroutineScope.launch(block = {
            cloudReqGetDeviceListV2BatchesBody(deviceCountChannel, loaderListener, deviceCount)
        })
    }

    fun cloudReqGetEnterpriseListV2(
        coroutineScope: CoroutineScope,
        callback: (Int, ArrayList<SMBCloudSDKEnterpriseBeanV2>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetEnterpriseListV2Body(callback)
        }
    }

    /**
     * start and limit are passed to the body; the callback carries a code, a project list and an
     * Int.
     */
    fun cloudReqGetAllProjectInfo(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        start: Int,
        limit: Int,
        projectNameLike: String,
        callback: (Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetAllProjectInfoBody(callback, enterpriseId, start, limit, projectNameLike)
        }
    }

    fun cloudReqEditProjectName(
        coroutineScope: CoroutineScope,
        projectId: String,
        projectName: String,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqEditProjectNameBody(projectId, projectName, callback)
        }
    }

    fun cloudReqCreateSubAccount(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        userName: String,
        password: String,
        realName: String,
        roleId: String,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // The body takes roleId before realName, the reverse of this function's parameter
            // order.
            cloudReqCreateSubAccountBody(enterpriseId, userName, password, roleId, realName, callback)
        }
    }

    fun cloudReqGetEnterpriseListV1(
        coroutineScope: CoroutineScope,
        enterpriseListCallback: (Int, ArrayList<SMBCloudSDKEnterpriseBeanV1>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetEnterpriseListV1Body(enterpriseListCallback)
        }
    }

    fun cloudReqSetCurrentProject(
        coroutineScope: CoroutineScope,
        projectId: String,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqSetCurrentProjectBody(callback, projectId)
        }
    }

    fun cloudReqQueryRoleList(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        projectId: String?,
        roleListCallback: (SMBCloudSDKRoleListResult) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqQueryRoleListBody(enterpriseId, projectId, roleListCallback)
        }
    }

    fun cloudReqQueryRoleListByPage(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        projectId: String?,
        start: Int,
        limit: Int,
        callback: (SMBCloudSDKRoleListResult) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqQueryRoleListByPageBody(enterpriseId, projectId, start, limit, callback)
        }
    }

    fun cloudReqSyncSingleDevInfo(
        coroutineScope: CoroutineScope,
        devId: String,
        callback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqSyncSingleDevInfoBody(devId, callback)
        }
    }

    /**
     * Runs a password login against the given private server on the main dispatcher; the response
     * object reaches requestCallback.
     */
    fun cloudReqPrivateLogin(
        coroutineScope: CoroutineScope,
        serverHost: String,
        serverPort: Int,
        userName: String,
        password: String,
        requestCallback: (SMBCloudSDKPrivateLoginResponse) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqPrivateLoginBody(serverHost, serverPort, userName, password, requestCallback)
        }
    }

    /**
     * Runs a password login against the public server on the main dispatcher, with the sub-account
     * flag passed to the body.
     */
    fun cloudReqPublicLogin(
        coroutineScope: CoroutineScope,
        isSubAccount: Boolean,
        userName: String,
        password: String,
        requestCallback: (SMBCloudSDKCloudLoginResponse) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqPublicLoginBody(isSubAccount, userName, password, requestCallback)
        }
    }

    fun cloudReqSetOwnPassword(
        coroutineScope: CoroutineScope,
        oldPassword: String,
        newPassword: String,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqSetOwnPasswordBody(requestCallback, oldPassword, newPassword)
        }
    }

    fun cloudReqGetResetPasswordVerifyCode(
        coroutineScope: CoroutineScope,
        cloudUserName: String,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetResetPasswordVerifyCodeBody(requestCallback, cloudUserName)
        }
    }

    fun cloudReqResetBusinessAccountPassword(
        coroutineScope: CoroutineScope,
        cloudUserName: String,
        password: String,
        verifyCode: String,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqResetBusinessAccountPasswordBody(
                requestCallback,
                cloudUserName,
                password,
                verifyCode
            )
        }
    }

    /**
     * Launches the logout body; the code reaches requestCallback.
     */
    fun cloudReqLogout(
        coroutineScope: CoroutineScope,
        requestCallback: (Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqLogoutBody(requestCallback)
        }
    }

    /**
     * A suspend pass-through to requestMsgAlarmInfo that returns its result code; the two flags
     * choose which parts are fetched into detectionBean.
     */
    suspend fun susDevReqGetMsgAlarmInfo(
        deviceForRequest: SMBCloudSDKDeviceInfoBean, detectionBean: SMBCloudSDKSmartDetectionBean,
        needGetAlarmInfo: Boolean, needGetMsgPushInfo: Boolean
    ): Int {
        return requestMsgAlarmInfo(
            deviceForRequest,
            detectionBean,
            needGetAlarmInfo,
            needGetMsgPushInfo
        )
    }

    /**
     * Fetches the detection bean first, then fills alarm and message-push info into that same
     * bean. The second step's result code is ignored, so the bean is returned even if that step
     * fails.
     */
    suspend fun susDevReqGetSmartDetectionBean(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean, eventType: Int,
        needGetDetect: Boolean, needGetNotifyList: Boolean, needGetRegionInfo: Boolean,
        needGetSchedule: Boolean, needGetSoundAlarmInfo: Boolean,
        needGetAlarmInfo: Boolean, needGetMsgPushInfo: Boolean
    ): SMBCloudSDKSmartDetectionBean {
        // needGetSoundAlarmInfo is passed before needGetSchedule, the reverse of this function's
        // parameter order.
        return requestSmartDetectionBean(
            deviceInfoBean,
            eventType,
            needGetDetect,
            needGetNotifyList,
            needGetRegionInfo,
            needGetSoundAlarmInfo,
            needGetSchedule
        ).apply {
            // Runs inside apply, so "this" is the bean just fetched, and the alarm data is written
            // into the object this function returns.
            susDevReqGetMsgAlarmInfo(
                deviceInfoBean,
                this,
                needGetAlarmInfo,
                needGetMsgPushInfo
            )
        }
    }

    /**
     * This external function and the ones after it, up to setRemindStateNative, are public and map
     * straight to the native library without any Kotlin logic.
     */
    external fun allowCellularTrafficUsageNative()

    external fun closeCellularRemindNative()

    external fun enableCellularRemindNative(enable: Boolean)

    external fun getDataTrafficUsageNative(): Long

    external fun isCellularRemindEnableNative(): Boolean

    external fun getCellularRemindThresholdNative(): Int

    external fun updateCellularRemindNative(threshold: Int)

    external fun increaseDataTrafficUsageNative(increment: Long)

    external fun getNetworkTypeNative(): Int

    external fun setNetworkTypeNative(networkType: Int)

    external fun getDesKeyNative(): String

    external fun getRemindStateNative(): Int

    external fun setRemindStateNative(state: Int)

    /**
     * Called from notifyNetworkChanged with the connectivity flag and the two DNS entries from
     * getDnsPair.
     */
    private external fun notifyNetworkChangedNative(enable: Boolean, dnsIP1: String, dnsIP2: String)

    private external fun initNative()

    private external fun deInitNative()
    private external fun getErrorCodeMsgNative(errorCode: Int): String
    /**
     * Called once from init() with the install UUID, the version string and the client type.
     */
    private external fun initPipeManager(
        uuid: String,
        version: String,
        clientType: String
    )

    /**
     * Also called by handleTokenExpired with an empty token when the session expires.
     */
    internal external fun setTokenNative(token: String)

    private external fun cloudPublicLoginWithTokenNative(
        token: String,
        bizToken: String,
        stunUrl: String
    )

    private external fun cloudPrivateLoginWithTokenNative(
        token: String,
        host: String,
        port: Int,
        isSupportV2: Boolean
    )

    internal external fun getPrivateLoginAuthKeyNative(): String
    internal external fun getPrivateLoginAuthTypeNative(): String
    internal external fun isInterfaceVersionSupportV2Native(): Boolean
    private external fun isNeedUpgradeDeviceInfoDBNative(devId: String): Boolean

    private external fun devUpdateDeviceStateNative(devId: String, isOnline: Boolean)
    internal external fun devUpdateDeviceNameNative(devId: String, deviceName: String)
    private external fun devReSetDeviceInfoLoadStateNative(devId: String)
    internal external fun devReqLoadDeviceInfoForSettingBlockNative(devId: String, isPublic: Boolean): Int
    private external fun devGetDeviceInfoBeanNative(devId: String, allDetail: Boolean): SMBCloudSDKDeviceInfoBean?
    private external fun devIsDeviceInfoLoadSuccessNative(devId: String): Boolean
    private external fun devGetDeviceCoverUriNative(devId: String): String
    private external fun deleteDeviceCoverUriNative(devId: String)
    internal external fun cloudReqPublicLoginNative(
        loginParams: CloudLoginParams,
        callback: ErrorCodeWithStringCallback
    )

    internal external fun cloudReqLogoutNative(callback: ErrorCodeCallback)
    internal external fun cloudReqGetEnterpriseListNative(enterpriseListCallback: GetEnterpriseListCallback)
    internal external fun cloudReqGetAllProjectInfoNative(
        enterpriseId: String,
        start: Int,
        limit: Int,
        projectNameLike: String,
        allProjectInfoCallback: GetProjectListCallback
    )

    internal external fun cloudReqSetCurrentProjectNative(projectId: String, callback: ErrorCodeCallback)
    internal external fun cloudReqSetOwnPasswordNative(
        oldPassword: String,
        newPassword: String,
        callback: ErrorCodeCallback
    )
    internal external fun cloudReqGetResetPasswordVerifyCodeNative(
        cloudUserName: String,
        accountType: Int,
        callback: ErrorCodeCallback
    )
    internal external fun cloudReqResetBusinessAccountPasswordNative(
        cloudUserName: String,
        accountType: Int,
        password: String,
        verifyCode: String,
        callback: ErrorCodeCallback
    )
    internal external fun cloudReqPrivateLoginNative(
        loginParams: PrivateLoginParams,
        callback: ErrorCodeWithStringCallback
    )
    /**
     * Returns a Long; the loader bodies keep such values, and cloudReqStopLoadRegionListNative
     * takes a Long.
     */
    internal external fun cloudReqGetRegionListNative(
        projectId: String,
        isPublic: Boolean,
        regionLoaderCallback: RegionLoaderCallback
    ): Long

    internal external fun cloudReqStopLoadRegionListNative(pointer: Long)

    internal external fun cloudReqGetStorageListNative(
        devId: String,
        storageLoaderCallback: StorageLoaderCallback
    ): Long

    internal external fun cloudReqStopStorageListNative(pointer: Long)
    internal external fun cloudReqGetDeviceListV2Native(
        projectId: String,
        regionId: String,
        callbackNVR: Boolean,
        callback: MonitorLoaderCallback
    ): Long

    internal external fun cloudReqStopDeviceListV2Native(pointer: Long)

    private external fun sendSMBCloudRequestNative(
        url: String,
        requestBody: String,
        callback: ErrorCodeWithStringCallback
    )

    private external fun sendDeviceRequestNative(
        devId: String,
        parentId: String,
        channelID: Int,
        forwardByNVR: Boolean,
        passThroughType: Int,
        requestBody: String,
        timeOut: Int,
        callback: ErrorCodeWithStringCallback
    )

    internal external fun cloudReqLoadProjectRegionTreeNative(
        projectId: String,
        isPublic: Boolean,
        loadAllProjects: Boolean,
        regionTreeCallback: ProjectRegionTreeCallback
    ): Long

    internal external fun cloudReqStopProjectRegionTreeNative(pointer: Long)
    private external fun initProjectRegionTreeDBPathNative(dbPath: String)

    private external fun hasEventsOnDateNative(dateStamp: Long): Boolean

    private external fun setMediaFileSavePathNative(rootPath: String)

    private external fun getCipherNative(password: String, encryptType: Int, nonce: String, key: String): String

    /**
     * Returns a result object rather than a flag; subType is the enum ordinal passed by
     * sanityCheck.
     */
    private external fun sanityCheckNative(value: String, subType: Int, minLen: Int, maxLen: Int): SanityCheckResult

    private external fun getClientIDNative(playbackID: PlaybackID): Int
    internal external fun searchYearDatesNative(
        playbackIDs: Array<PlaybackID>,
        year: String,
        errorCodeCallback: ErrorCodeCallback
    )
    private external fun getPlaybackListNative(
        playbackID: PlaybackID,
        eventType: Int
    ): List<PlaybackSearchVideoItemInfo>
    private external fun getPlaybackTimeNative(playbackID: PlaybackID, dateStamp: Long): LongArray?
    internal external fun cloudReqPlaybackListNative(
        dateStamp: Long,
        playbackIDs: Array<PlaybackID>,
        onFetchPlaybackListCallback: OnFetchPlaybackListCallback
    ): Int

    private external fun getAllMonitorInfoFromDBNative(): ArrayList<SMBCloudSDKRegionDeviceBean>
    /**
     * Takes a database path string; the load runs through loadDeviceInfoDatabaseBody, which
     * loadDeviceInfoDatabase starts.
     */
    internal external fun devLoadDeviceInfoDatabaseNative(dbPath: String)
    private external fun getMonitorInfoFromDBNative(devId: String): SMBCloudSDKRegionDeviceBean?
    private external fun saveAllMonitorInfoToDBNative(deviceBeanList: ArrayList<SMBCloudSDKRegionDeviceBean>)
    internal external fun updateMonitorInfoFromDBNative(deviceBean: SMBCloudSDKRegionDeviceBean)
    private external fun getPlayerFinishInfoNative(
        finishReason: Int,
        isOrigin: Boolean
    ): String

    /**
     * Takes an Int request id, the same type as the value cloudReqPlaybackListNative returns.
     */
    internal external fun cancelFetchEventNative(requestId: Int)
}
