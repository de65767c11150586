/*
 * Turns a held zoom gesture into repeated motor commands. The first move after touch-down posts a
 * stop and then a start to a Handler, which zooms at once and again every 500 ms. A stop, posted
 * on cancel or ahead of each start, removes the pending repeat and stops the motor. Requests run
 * on the Main dispatcher.
 */
package com.jaltatia.smbcloudsdk.manager

import android.os.Handler
import android.os.Message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IZoomInOutManager
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class ZoomInOutController(coroutineScope: CoroutineScope, deviceBean: SMBCloudSDKDeviceInfoBean) :
    IZoomInOutManager {
    /**
     * Holds the controller weakly, so queued messages do not keep it alive and are dropped once it
     * is collected.
     */
    private class ZoomHandler(zoomInOutManager: ZoomInOutController) : Handler() {
        private val weakRef = WeakReference(zoomInOutManager)
        private var hasStopped = false
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val zoomInOutManager = weakRef.get() ?: return
            when (msg.what) {
                0 -> {
                    hasStopped = false
                    val zoomType = msg.obj as? Int ?: return
                    zoomInOutManager.motorCallback.zoom(zoomType)
                    // The first repeat is posted as what 2 and later ones as what 3, and a stop
                    // removes both codes.
                    val resendMsg = Message.obtain(this, 2, msg.obj)
                    sendMessageDelayed(resendMsg, 500L)
                }

                1 -> {
                    // A motor stop is sent only if a repeat was pending, so a stop with no active
                    // zoom sends nothing.
                    if (hasMessages(2)) {
                        removeMessages(2)
                        zoomInOutManager.motorCallback.stop()
                    }
                    if (hasMessages(3)) {
                        removeMessages(3)
                        zoomInOutManager.motorCallback.stop()
                    }
                    hasStopped = true
                }

                2, 3 -> {
                    if (hasStopped) {
                        return
                    }
                    val zoomType = msg.obj as? Int ?: return
                    zoomInOutManager.motorCallback.zoom(zoomType)
                    val resendMsg = Message.obtain(this, 3, msg.obj)
                    sendMessageDelayed(resendMsg, 500L)
                }
            }
        }
    }

    private val scope: CoroutineScope
    override var deviceBean: SMBCloudSDKDeviceInfoBean
    internal val zoomResponse: MutableLiveData<Pair<Int, Int>>
    override val zoomResponseLiveData: LiveData<Pair<Int, Int>>
        get() = zoomResponse
    private var motorCallback: MotorCallback
    private val handler: ZoomHandler
    /**
     * A value of 1 lets the next move start zooming. It is set to 0 after one start, so further
     * moves are ignored until down or cancel.
     */
    private var canSendMove = 1
    private fun clearMotion() {
        canSendMove = 1
    }

    override fun onActionDown() {
        clearMotion()
    }

    override fun onActionMove(zoomType: Int) {
        if (canSendMove == 0) {
            return
        }
        // The stop is queued before the start, so any earlier repeat loop is cut off before the
        // new one begins.
        val clearTask = Message.obtain(handler, 1)
        clearTask.obj = zoomType
        handler.sendMessage(clearTask)
        val task = Message.obtain(handler, 0)
        task.obj = zoomType
        handler.sendMessage(task)
        canSendMove = 0
    }

    override fun onActionCancel() {
        val task = Message.obtain(handler, 1)
        handler.sendMessage(task)
        clearMotion()
    }

    interface MotorCallback {
        fun zoom(zoomType: Int)
        fun stop()
    }

    init {
        this.deviceBean = deviceBean
        // SupervisorJob is a child of the caller's Job, so cancelling the caller cancels these
        // requests, while one failed request does not cancel the others.
        scope = CoroutineScope(SupervisorJob(coroutineScope.coroutineContext[Job]) + Dispatchers.Main)
        zoomResponse = MutableLiveData()
        motorCallback = object : MotorCallback {
            override fun zoom(zoomType: Int) {
                // deviceBean is read at call time, so later requests use a reassigned device.
                SMBCloudSDKContext.devReqMotorZoom(scope, this@ZoomInOutController.deviceBean, zoomType, MotorZoomCallback(this@ZoomInOutController, zoomType))
            }

            override fun stop() {
                SMBCloudSDKContext.devReqMotorStop(scope, this@ZoomInOutController.deviceBean, MotorStopCallback(this@ZoomInOutController))
            }
        }
        handler = ZoomHandler(this)
    }
}
