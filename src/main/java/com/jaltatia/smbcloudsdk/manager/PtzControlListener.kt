/*
 * Declares callbacks for the start and stop of a PTZ move or zoom, and each one receives the
 * PTZDirection involved.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PTZDirection

internal interface PtzControlListener {
    fun onMoveStart(direction: PTZDirection)
    fun onMoveStop(direction: PTZDirection)
    fun onZoomStart(direction: PTZDirection)
    fun onZoomStop(direction: PTZDirection)
}
