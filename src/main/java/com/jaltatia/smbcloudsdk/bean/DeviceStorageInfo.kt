package com.jaltatia.smbcloudsdk.bean

/**
 * 设备的存储信息
 */
data class DeviceStorageInfo(
    val diskName: String, // 硬盘名称
    val rwAttrType: Int,// 读写属性类型
    val status: Int,//状态
    val detectStatus: Int,//检测状态
    val model: String,//型号
    val freeSpace: Long,//可用空间
    val totalSpace: Long,//总空间
    val videoTotalSpace: Long,//录像空间总额
    val videoFreeSpace: Long,// 录像空间可用
    val pictureFreeSpace: Long,// 抓拍空间可用
    val pictureTotalSpace: Long,// 抓拍空间总额
    val quotaSpace: Long,// 限额空间大小（即录像空间+抓拍）
    val pictureUnitSpace: Long,//抓拍空间额定单位大小
    val videoUnitSpace: Long,//录像空间额定单位大小
    val recordDuration: Long,//录像总时长
    val recordFreeDuration: Long,//录像可用时长
    val recordStartTime: Long,//最早录像开始时间
    val loopRecordStatus: Boolean,//循环录像状态
    val isSupportMoreSDInfo: Boolean,//是否支持分区：在循环录制时新增的录像和抓拍空间字段，支持显示
    val isSupportHardDiskManager: Boolean,// 是否支持硬盘管理
    var isLoop: Boolean,
    val isAlmostFull: Boolean,
    val isWriteProtect: Boolean,
    val isPictureLoop: Boolean,
    val isVideoLoop: Boolean
)
