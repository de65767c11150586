package com.jaltatia.smbcloudsdk.bean

/**
 * 时间叠加,通道名称叠加等开关和对应配置信息数据实体
 */
class SMBCloudSDKOSDLabelItemForUI(
    var enabled: Boolean = false,

    var labelStr: String = "",
    var index: Int = 0
)
