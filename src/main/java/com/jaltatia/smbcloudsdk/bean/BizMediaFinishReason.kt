package com.jaltatia.smbcloudsdk.bean

/**
 * Plain Int constants rather than an enum, so callers compare raw numbers. Existing values must
 * never be renumbered when reasons are added.
 */
object BizMediaFinishReason {

    /**
     * 无错误类型
     */
    const val None = -1

    /**
     * 应用层超时
     */
    const val TimeOut = 0

    /**
     * 鉴权错误(令牌失效、令牌过期、错误的令牌类型)
     */
    const val AuthFailed = 1

    /**
     * 内部错误
     */
    const val Error = 2

    /**
     * 设备内部错误
     */
    const val DeviceInterError = 3

    /**
     * 不支持该编码格式
     */
    const val UnSupportFormat = 4

    /**
     * 高并发请求
     */
    const val TooManyRequests = 5

    /**
     * 设备对接能力不足
     */
    const val ServiceUnavailable = 6

    /**
     * 暂停
     */
    const val Paused = 7

    /**
     * 播放链接太多
     */
    const val TooManyClient = 8

    /**
     * 带宽不足
     */
    const val InsufficientBandwidth = 9

    /**
     * HCM云存储错误
     */
    const val StorageErrors = 10

    /**
     * 超出月配额范围
     */
    const val RangeExceeded = 11

    /**
     * 正常结束
     */
    const val Normal = 12

    /**
     * 搜索事件时所选存储类型的录像存储错误
     */
    const val SearchVideoStorageError = 13

    /**
     * 设备离线
     */
    const val DeviceOffline = 14

    /**
     * APP未绑定此设备，请联系管理员绑定此设备
     */
    const val DeviceUnbind = 15

    /**
     * 无网络
     */
    const val NoInternetConnection = 16

    /**
     * 不允许蜂窝网络使用
     */
    const val NotAllowCelluar = 17

    /**
     * 蜂窝网络提醒
     */
    const val CellularUsageRemind = 18

    /**
     * 超过时间限制
     */
    const val OverTimeLimit = 19

    /**
     * 系统锁定
     */
    const val SysLocked = 20

    /**
     * 无效通道
     */
    const val InvalidChannel = 21

    /**
     * 不支持的媒体编码类型，转码类型错误
     */
    const val UnSupportVideoCodecType = 22

    /**
     * 参数错误
     */
    const val ParameterError = 23

    /**
     * 方法调用频繁
     */
    const val FrequentRequest = 24

    /**
     * 服务器内部错误
     */
    const val ServerInternalError = 25

    /**
     * 服务器权限错误
     */
    const val ServerPermissionDenied = 26

    /**
     * 请求超时
     */
    const val RequestTimeout = 27

    /**
     * 设备权限不足
     */
    const val DevicePermissionDenied = 28

    /**
     * 令牌过期
     */
    const val TokenExpired = 29

    /**
     * deviceId不存在
     */
    const val DeviceIdNotExist = 30

    /**
     * 过期的分享
     */
    const val ShareExpired = 31

    /**
     * 设备解析异常
     */
    const val DeviceException = 32

    /**
     * 媒体会话不可用
     */
    const val SessionUnavailable = 33

    /**
     * GreeterFileId已满
     */
    const val GreeterFileIdFull = 34

    /**
     * 鉴权错误
     */
    const val Authentication = 35

    /**
     * 获取mediaindex请求错误
     */
    const val CsIndexReq = 36

    /**
     * mediaindex返回结果错误
     */
    const val CsIndexResp = 37

    /**
     * 获取解密密钥请求错误
     */
    const val CsDecryptReq = 38

    /**
     * 解密错误
     */
    const val CsDecryptResp = 39

    /**
     * 转码服务模块或SegMgr初始化错误
     */
    const val CsSegInitErr = 40

    /**
     * SegMgr种子不足、获取种子超时、进程内错误、Native崩溃以及用户未在此时播放该多媒体文件
     */
    const val CsSegMediaErr = 41

    /**
     * 没找到音视频码流
     */
    const val CsNoStream = 42

    /**
     * key片不支持解密
     */
    const val CsDecryptNotSupport = 43

    /**
     * 媒体文件位置重定向
     */
    const val CsSeg3xx = 44

    /**
     * 种子等因素导致转换过程中权限不足或权限不可用
     */
    const val CsSeg403 = 45

    /**
     * 媒体等文件请求不存在、种子下载时未下载完成或者未下载数据致使转码进程不存在
     */
    const val CsSeg404 = 46

    /**
     * 其他的客户端错误
     */
    const val CsSeg4xx = 47

    /**
     * 种子获取数量超出上限或个别媒体文件失败或者是删除种子文件失败
     */
    const val CsSeg503 = 48

    /**
     * 服务器内部错误
     */
    const val CsSeg5xx = 49

    /**
     * 多媒体转换失败|视频解密失败
     */
    const val DecryptError = 50

    /**
     * 这个设备不支持分享能力
     */
    const val ShareDisabled = 51

    /**
     * 设备版本低
     */
    const val LowVersion = 52

    /**
     * 文件大小错误
     */
    const val WrongFileSize = 53

    /**
     * 没有存储设备或者处于开机状态等问题
     */
    const val NoStorageMedia = 54

    /**
     * Exceed the limit of concurrent stream
     */
    const val TooManyVipWindows = 55

    /**
     * Exceed the limit of concurrent VIP client
     */
    const val TooManyVipClients = 56

    /**
     * Relay Lifetime has expired
     */
    const val RelayLifetimeExpired = 57

    /**
     * Channel is busy in talk request
     */
    const val ChannelTalkBusy = 58

    /**
     * Stream exception
     */
    const val StreamException = 59

    /**
     * Preview Number Is Limited
     */
    const val PreviewNumLimited = 60

    /**
     * Forbid search event when playing
     */
    const val ForbidSearchEventWhenPlaying = 61

    /**
     * Error when pause component
     */
    const val ErrorWhenPause = 62

    /**
     * getUrl failed
     */
    const val GetUrlFail = 63

    /**
     * No stream
     */
    const val NoStream = 64

    /**
     * 视频搜索服务不可用 service offline
     */
    const val ServiceOffline = 65

    /**
     * File Path Not Found
     */
    const val NotFoundStorage = 66

    /**
     * deviceId解绑HCS服务器
     */
    const val DeviceUnbindMediaServer = 67

    /**
     * app_type权限不够等问题
     */
    const val PermissionDeny = 68;

    /**
     * 不支持IPC相关的回放操作
     */
    const val PlaybackNotSupportIPC = 69;

    /**
     * service unauthorized
     */
    const val ServiceUnauthorized = 70;

    /**
     * 此设备没有预览权限
     */
    const val NoPreviewPermission = 71;

    /**
     * 设备声音占用
     */
    const val DeviceVoiceBusy = 72;

    /**
     * DeviceUnSupportOperation
     */
    const val DeviceUnSupportOperation = 73;

    /**
     * Add device service offline
     */
    const val AddDeviceServiceOffline = 74;

    /**
     * 余额不足
     */
    const val InsufficientBalance = 75;

    /**
     * 过期时间
     */
    const val TimeExpired = 76;

    /**
     * 低功耗设备dormant中
     */
    const val LowPowerDormant = 77;

    /**
     * 低功耗设备wakingUp中
     */
    const val LowPowerWakingUp = 78;



}
