package com.jaltatia.smbcloudsdk.widget.osd

/**
 * OSD 视图信息类
 */
class OSDLabelViewInfo(//OSD类型 0表示日期,1表示年+星期+时间，2表示自定义
    var labelType: Int = 2,//用户自定义内容
    var labelStr: String = "",//x坐标
    var xCoordinate: Int = 0,//y坐标
    var yCoordinate: Int = 0
)
