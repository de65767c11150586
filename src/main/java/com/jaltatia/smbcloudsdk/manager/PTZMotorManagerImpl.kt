/*
 * Turns directional touch input into repeated motor commands for the camera in deviceBean.
 * onActionMove posts cancel and down messages to MotionHandler. Its loop calls the private
 * listener to send a first step, then repeats an angle move until a cancel arrives. Results are
 * published on coroutines to moveResponseData and kept per direction in directionStates, which
 * onActionMove reports through moveRequestData on the next direction change. curDirection, the
 * handler and directionStates are shared by the public calls and the loop, and onClear ends the
 * loop.
 */
package com.jaltatia.smbcloudsdk.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager
import com.jaltatia.smbcloudsdk.bean.PTZDirection
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * 云台电机控制：通过 Handler 处理按下、取消消息并下发移动命令
 */
@SuppressLint("HandlerLeak")
internal class PTZMotorManagerImpl(
    parentScope: CoroutineScope,
    override var deviceBean: SMBCloudSDKDeviceInfoBean
) : IPTZMotorManager {
    /**
     * DOWN starts the MotionHandler loop, the two TIMEOUT codes are its delayed self-posted
     * repeats, and CANCEL ends it.
     */
    companion object {
        private const val MOVE_MSG_ACTION_DOWN =
            0                      //  按下
        private const val MOVE_MSG_ACTION_CANCEL =
            1                    //  取消
        private const val MOVE_MSG_TIMEOUT_ACTION_DOWN =
            2               //  按下超时
        private const val MOVE_MSG_TIMEOUT_ACTION_CANCEL =
            3             //  持续移动
        private const val MOVE_DELAY_MILLS = 500L                           //  按下后延时
        private const val MOVE_GO_UP = 500L                           //  支持云台时的移动间隔
        private const val MOVE_NUDGE = 1000L                           // 不支持云台时的移动间隔
        /**
         * Scaled per command: moveTo steps use 100 / 10 = 10 on one axis, and angle moves use 100
         * * 10 = 1000 as the radius.
         */
        private const val DEFAULT_RADIUS = 100L                          // 移动步长基数
    }

    //////////////////////////////// member variable for public interface ////////////////////////////////
    // 控制方向
    private var curDirection: PTZDirection? = null
    // 用于监控操作
    private var motionHandler: MotionHandler? = null
    /**
     * Both scopes are children of the parent job under a SupervisorJob, so cancelling the parent
     * ends them, while one failed command leaves the others running; commandScope is separate so
     * onMoveStop cancels only its own delayed stops.
     */
    private val mainScope = CoroutineScope(SupervisorJob(parentScope.coroutineContext.job) + Dispatchers.Main)
    private val commandScope = CoroutineScope(SupervisorJob(parentScope.coroutineContext.job) + Dispatchers.Main)
    //////////////////////////////// LiveData for public interface ////////////////////////////////
    // 通信完成返回的结果
    private val moveResponseData = MutableLiveData<Pair<PTZDirection, Int>>()
    // 移动请求的方向及该方向是否碰壁
    private val moveRequestData = MutableLiveData<Pair<PTZDirection, Boolean>>()
    // 电机复位结果
    private val resetErrorData = MutableLiveData<Int>()
    //////////////////////////////// private variable for internal ////////////////////////////////
    // 记录是否碰壁
    private val directionStates = EnumMap<PTZDirection, Boolean>(PTZDirection::class.java)
    // 回调
    private var listener: PtzControlListener? = null

    init {
        resetDirectionStates()
        // The listener is called only from MotionHandler; nulling it in onClear turns any later
        // message into a no-op.
        listener = object : PtzControlListener {
            override fun onMoveStart(direction: PTZDirection) {
                // Runs when a cancel finds a repeat already scheduled: sends stop at once and
                // publishes its error code.
                mainScope.launch {
                    val response = stop(deviceBean, isPtzSupported())
                    moveResponseData.value = direction to response.error
                }
            }

            override fun onMoveStop(direction: PTZDirection) {
                // Drops any earlier delayed stop still waiting, so several cancels within 500 ms
                // send one stop, after the last of them.
                commandScope.coroutineContext.cancelChildren()
                commandScope.launch {
                    delay(MOVE_DELAY_MILLS)
                    val response = stop(deviceBean, isPtzSupported())
                    moveResponseData.value = direction to response.error
                }
            }

            override fun onZoomStart(direction: PTZDirection) {
                // With PTZ support, the first step is the same angle move as the repeats;
                // otherwise a small relative step is sent, e.g. LEFT gives moveTo(-10, 0).
                if (isPtzSupported()) {
                    onZoomStop(direction)
                } else {
                    mainScope.launch {
                        val x: Int
                        val y: Int
                        when (direction) {
                            PTZDirection.UP -> {
                                x = 0
                                y = DEFAULT_RADIUS.toInt() / 10
                            }
                            PTZDirection.DOWN -> {
                                x = 0
                                y = -DEFAULT_RADIUS.toInt() / 10
                            }
                            PTZDirection.LEFT -> {
                                x = -DEFAULT_RADIUS.toInt() / 10
                                y = 0
                            }
                            PTZDirection.RIGHT -> {
                                x = DEFAULT_RADIUS.toInt() / 10
                                y = 0
                            }
                        }
                        val response = moveTo(deviceBean, x, y)
                        // True only when the error equals this one code; onActionMove later
                        // reports this flag for the direction.
                        directionStates[direction] = response.error == -64304
                        moveResponseData.value = direction to response.error
                    }
                }
            }

            override fun onZoomStop(direction: PTZDirection) {
                mainScope.launch {
                    val mAngle: Int
                    // Angles per direction: RIGHT 0, UP 90, LEFT 180, DOWN 270, each sent with
                    // radius 1000.
                    when (direction) {
                        PTZDirection.UP -> {
                            mAngle = 90
                        }
                        PTZDirection.DOWN -> {
                            mAngle = 270
                        }
                        PTZDirection.LEFT -> {
                            mAngle = 180
                        }
                        PTZDirection.RIGHT -> {
                            mAngle = 0
                        }
                    }
                    val response = move(
                        deviceBean,
                        isPtzSupported(),
                        mAngle,
                        (DEFAULT_RADIUS * 10).toInt()
                    )
                    directionStates[direction] = response.error == -64304
                    moveResponseData.value = direction to response.error
                }
            }
        }
    }

    /**
     * Created lazily; the no-argument Handler binds to the Looper of the thread making the first
     * call, so every message is handled on that thread.
     */
    private fun getHandler(): MotionHandler {
        if (motionHandler == null) {
            motionHandler = MotionHandler(this)
        }
        return motionHandler!!
    }

    private fun getMoveDelay(): Long {
        return if (isPtzSupported()) MOVE_GO_UP else MOVE_NUDGE
    }

    private fun isPtzSupported(): Boolean {
        return deviceBean.moduleSpec.isSupportPtz
    }

    private fun resetDirectionStates() {
        directionStates[PTZDirection.LEFT] = false
        directionStates[PTZDirection.RIGHT] = false
        directionStates[PTZDirection.UP] = false
        directionStates[PTZDirection.DOWN] = false
    }

    /**
     * 获取当前移动方向
     */
    override fun getCurPTZDirection(): PTZDirection? {
        return curDirection
    }

    override fun getPtzMotorMoveRequestDirectionLiveData(): LiveData<Pair<PTZDirection, Boolean>> {
        return moveRequestData
    }

    override fun getPtzMotorMoveResponseLiveData(): LiveData<Pair<PTZDirection, Int>> {
        return moveResponseData
    }

    override fun getPtzMotorResetErrorLiveData(): LiveData<Int> {
        return resetErrorData
    }

    /**
     * 查看是否仍有任务队列
     */
    override fun isHasActionMove(): Boolean {
        // True from a press until a cancel or onClear removes the pending timeout message.
        return getHandler().hasMessages(MOVE_MSG_TIMEOUT_ACTION_CANCEL) || getHandler().hasMessages(MOVE_MSG_TIMEOUT_ACTION_DOWN)
    }

    /**
     * 取消当前移动
     */
    override fun onActionCancel() {
        // The handler drops messages whose obj is not a PTZDirection, so UP fills in when no
        // direction is set.
        val message = Message.obtain(getHandler(), MOVE_MSG_ACTION_CANCEL, curDirection ?: PTZDirection.UP)
        getHandler().sendMessage(message)
        curDirection = null
        resetDirectionStates()
    }

    /**
     * 开始检测移动
     */
    override fun onActionDown() {
        // With the direction cleared, the next onActionMove treats any direction as new and starts
        // a move.
        curDirection = null
    }

    // 取消上一次操作并向下一个点移动
    override fun onActionMove(direction: PTZDirection): Boolean {
        var isMoveToWallNow = false
        // A repeated direction is ignored, so a steady drag sends one message pair, and the return
        // value is true only on a change.
        if (curDirection != direction) {
            // 取消上一次移动
            val lastMessage = Message.obtain(getHandler(), MOVE_MSG_ACTION_CANCEL, curDirection ?: PTZDirection.UP)
            getHandler().sendMessage(lastMessage)
            // 开始向新方向移动
            val message = Message.obtain(getHandler(), MOVE_MSG_ACTION_DOWN, direction)
            getHandler().sendMessage(message)
            curDirection = direction
            isMoveToWallNow = true
            // Reports the flag saved from the last response for this direction; setValue must be
            // called on the main thread.
            moveRequestData.setValue(Pair(direction, directionStates[direction] ?: false))
        }
        return isMoveToWallNow
    }

    /**
     * 重置云台电机
     */
    override fun onActionReset() {
        // Only the error code of setFocusMode goes to resetErrorData; the handler and direction
        // states are untouched.
        mainScope.launch {
            val response = setFocusMode(deviceBean, isPtzSupported())
            resetErrorData.setValue(response.error)
        }
    }

    override fun onClear() {
        curDirection = null
        listener = null
        // Removing all messages stops the loop; a later getHandler call creates a fresh handler.
        motionHandler?.removeCallbacksAndMessages(null)
        motionHandler = null
        resetDirectionStates()
    }


    private class MotionHandler constructor(ptzMotorManager: PTZMotorManagerImpl) : Handler() {
        /**
         * The weak reference lets the manager be collected while messages are queued; messages
         * arriving after that are dropped.
         */
        private val managerRef: WeakReference<PTZMotorManagerImpl> = WeakReference(ptzMotorManager)
        /**
         * Set by a cancel and cleared by a down message, it keeps a timeout message from
         * continuing a cancelled loop.
         */
        private var stopped = false

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val manager = managerRef.get() ?: return
            val direction = msg.obj as? PTZDirection ?: return
            val sendMsg: Message
            val sendDelay: Long
            when (msg.what) {
                // Trace for LEFT without PTZ: moveTo(-10, 0) now, an angle move at 500 ms, then
                // one every 1000 ms.
                MOVE_MSG_ACTION_DOWN -> {
                    stopped = false
                    manager.listener?.onZoomStart(direction)
                    sendMsg = Message.obtain(this, MOVE_MSG_TIMEOUT_ACTION_DOWN, msg.obj)
                    sendDelay = MOVE_DELAY_MILLS
                }
                MOVE_MSG_ACTION_CANCEL -> {
                    // A pending TIMEOUT_DOWN means the first repeat has not fired yet, so the stop
                    // goes out 500 ms later through onMoveStop; once repeats have started,
                    // onMoveStart stops at once.
                    if (hasMessages(MOVE_MSG_TIMEOUT_ACTION_DOWN)) { // 正在转向，则取消转向消息，并马上停止移动
                        removeMessages(MOVE_MSG_TIMEOUT_ACTION_DOWN)
                        manager.listener?.onMoveStop(direction)
                    }
                    if (hasMessages(MOVE_MSG_TIMEOUT_ACTION_CANCEL)) { // 正在移动时，马上取消消息，并停止
                        removeMessages(MOVE_MSG_TIMEOUT_ACTION_CANCEL)
                        manager.listener?.onMoveStart(direction)
                    }
                    stopped = true
                    return
                }
                MOVE_MSG_TIMEOUT_ACTION_DOWN, MOVE_MSG_TIMEOUT_ACTION_CANCEL -> {
                    if (stopped) { // 已取消，不必发送消息
                        return
                    }

                    manager.listener?.onZoomStop(direction)
                    sendMsg = Message.obtain(this, MOVE_MSG_TIMEOUT_ACTION_CANCEL, msg.obj)
                    // Each repeat schedules the next, so the loop runs until a cancel removes the
                    // pending message or sets stopped.
                    sendDelay = manager.getMoveDelay()
                }
                else -> return
            }

            sendMessageDelayed(sendMsg, sendDelay)
        }
    }

}
