/*
 * Storage info list plus an isLoop flag; the no-arg form starts empty and false, while the other
 * keeps the passed list itself.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

class DeviceStorageBean {

    val deviceStorageInfo: ArrayList<DeviceStorageInfo>
    var isLoop = false

    constructor() : this(ArrayList(), false)
    constructor(deviceStorageInfo: ArrayList<DeviceStorageInfo>, isLoop: Boolean) {
        this.deviceStorageInfo = deviceStorageInfo
        this.isLoop = isLoop
    }
}
