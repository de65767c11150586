package com.jaltatia.smbcloudsdk.bean

enum class DiskDetectStatusStr(val value: String) {
    NORMAL("normal"),//良好
    DETECTING("detecting"),//检测中
    DILATANT("dilatant"),//崩溃
    DILATANT_SUSPECT("dilatant_suspect"),//疑似崩溃
    LOW_SPEED("low_speed"),//读写速度慢影响性能
    /**
     * FAILED is sent as "fail", unlike FormatStatusStr.FAILED, which uses "failed".
     */
    FAILED("fail"),//不能用设备不再写入
    CID_ILLEGAL("cid_illegal"),//SD 卡未授权
    BROKEN("broken"),//消坏专用卡影响性能
    ABNORMAL("abnormal")//异常
}
