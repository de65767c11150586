/*
 * Callback that gives an error code and a device add status, which may be null.
 */
package com.jaltatia.smbcloudsdk.bean

interface GetDeviceStatusCallback {
    fun callback(err: Int, deviceAddStatus: DeviceAddStatus?)
}
