/*
 * Request target for a whole device: devId comes from the constructor, the channel ID is -1, the
 * parent is "0", and it is never a channel IPC.
 */
package com.jaltatia.smbcloudsdk.bean

class DeviceForRequestIPC : IDeviceForRequest {
    constructor(devId: String) {
        this.devId = devId
    }

    override fun getChannelID() = -1

    override fun isChannelIPC() = false

    override fun getDevID() = devId

    override fun getParentID() = "0"

    val devId: String
}
