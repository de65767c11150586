package com.jaltatia.smbcloudsdk.bean

/**
 * dev is nullable, so implementations must handle calls that carry no device.
 */
interface SmartConfigCallback {
    /**
     * 回调配对过程中状态
     *
     * @param err 错误码
     * @param dev 发现的设备信息
     */
    fun callback(err: Int, dev: DeviceBeanFromOnvif?)
}
