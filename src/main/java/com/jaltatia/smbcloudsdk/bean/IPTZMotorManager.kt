/*
 * Drives a PTZ motor from touch gestures. Implementations take down, directional move, cancel and
 * reset calls, hold the target device in deviceBean, and report reset errors, move responses and
 * requested directions through optional LiveData streams, with onClear as the teardown hook.
 */
package com.jaltatia.smbcloudsdk.bean

import androidx.lifecycle.LiveData

import kotlin.Pair

interface IPTZMotorManager {
    fun onActionDown()
    fun onActionMove(direction: PTZDirection): Boolean
    fun onActionCancel()
    fun onActionReset()

    var deviceBean: SMBCloudSDKDeviceInfoBean

    fun getCurPTZDirection(): PTZDirection?
    fun getPtzMotorResetErrorLiveData(): LiveData<Int>?
    fun getPtzMotorMoveResponseLiveData():
            LiveData<Pair<PTZDirection, Int>>?

    fun getPtzMotorMoveRequestDirectionLiveData():
            LiveData<Pair<PTZDirection, Boolean>>?

    fun isHasActionMove(): Boolean
    fun onClear()
}
