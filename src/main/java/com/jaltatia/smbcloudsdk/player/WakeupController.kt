/*
 * Runs one wake-up at a time as a coroutine on the IO dispatcher, in a scope whose SupervisorJob
 * is a child of the given parent. startWakeUp resets the shared volatile fields and launches the
 * poll loop, while stop and a forced restart cancel that job. onWakeupStart runs on the caller's
 * thread; onWakeUpReminder and onWakeupFinish run on an IO thread.
 */
package com.jaltatia.smbcloudsdk.player

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.manager.DeviceInfoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wakes a low-power camera: sends the wake-up command, then polls the device's wakeup_status
 * once a second until it reports 2 (awake) or the interval runs out. Runs under the given job.
 */
class WakeupController(parent: Job?, private val deviceBean: SMBCloudSDKRegionDeviceBean, private val interval: Long) {
    interface WakeUpListener {
        fun onWakeupStart()

        fun onWakeupFinish(isSuccess: Boolean, code: Int)

        fun onWakeUpReminder()
    }

    private val scope = CoroutineScope(SupervisorJob(parent) + Dispatchers.IO)
    private var listener: WakeUpListener? = null
    private var job: Job? = null
    @Volatile
    private var wakingUp = false
    @Volatile
    private var stopped = false
    @Volatile
    private var status = -1
    @Volatile
    private var endTime = 0L

    fun setWakeUpListener(listener: WakeUpListener?) {
        this.listener = listener
    }

    /** Starts waking; a running wake-up goes on unless force. */
    fun startWakeUp(force: Boolean) {
        // Without force, a wake-up already in progress is left alone and no start callback fires.
        if (wakingUp && !force) return
        job?.cancel()
        wakingUp = true
        stopped = false
        status = -1
        // The deadline is fixed once here; an interval of 30000 allows about 30 polls when replies
        // come back at once.
        endTime = System.currentTimeMillis() + interval
        listener?.onWakeupStart()
        job = scope.launch { with(DeviceInfoHelper) {
            val device = SMBCloudSDKContext.devGetDeviceInfoBean(deviceBean.deviceId, true)
            // A nonzero pass-through error skips the loop and is reported as a failure with that
            // code.
            var code = device.getPassThroughErrorCode()
            while (code == 0 && status != 2 && System.currentTimeMillis() < endTime && !stopped) {
                val response = device.getWakeupStatus()
                // A reply code of -1 counts as no error, so polling goes on.
                code = if (response.errorCode == -1) 0 else response.errorCode
                status = response.lowPower.wakeupStatus.statusCode
                listener?.onWakeUpReminder()
                if (status != 2) delay(1000)
            }
            wakingUp = false
            // Success needs both status 2 and a zero code; a timeout reports false with code 0.
            listener?.onWakeupFinish(status == 2 && code == 0, code)
        } }
    }

    fun stop() {
        stopped = true
        job?.cancel()
        wakingUp = false
    }

    fun isWakingUp(): Boolean = wakingUp

    fun isWakeUpStopped(): Boolean = stopped

    /**
     * This is -1 until the first reply arrives.
     */
    fun wakeUpStatus(): Int = status

    /** Milliseconds left before the wake-up gives up. */
    fun remainingTime(): Long = if (wakingUp) (endTime - System.currentTimeMillis()).coerceAtLeast(0) else 0
}
