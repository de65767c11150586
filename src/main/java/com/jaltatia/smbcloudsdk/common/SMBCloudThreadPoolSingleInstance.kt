/*
 * Runs submitted callbacks one at a time on one lazily created worker thread, and sleeps after
 * each callback to throttle how often they fire. The queue holds one waiting task and discards the
 * oldest one when full, so a burst of calls collapses to the latest one.
 */
package com.jaltatia.smbcloudsdk.common

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SMBCloudThreadPoolSingleInstance {

    private var _threadPoolExecutor : ThreadPoolExecutor? = null

    var refreshDuration = REFRESH_MILLISECONDS_DEFAULT

    @Synchronized
    private fun getThreadPoolExecutor(): ThreadPoolExecutor{
        if(_threadPoolExecutor == null){
            // With one thread and a deque of capacity one, a third submission arriving while a
            // task runs and one waits evicts the waiting task.
            _threadPoolExecutor = ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                0, TimeUnit.MILLISECONDS,
                LinkedBlockingDeque(1),
                ThreadPoolExecutor.DiscardOldestPolicy()
            )
        }
        return _threadPoolExecutor!!
    }

    companion object : BaseSingletonCompanion<SMBCloudThreadPoolSingleInstance>() {

        private const val CORE_POOL_SIZE = 1                   //常驻线程数量
        private const val MAX_POOL_SIZE = CORE_POOL_SIZE                   //最大线程数量
        private const val REFRESH_MILLISECONDS_DEFAULT = 1000L //默认刷新频率

        override fun constructInstance(): SMBCloudThreadPoolSingleInstance {
            return SMBCloudThreadPoolSingleInstance()
        }
    }

    /**
     * 执行任务，之后休眠duration
     */
    fun callbackByDuration(callback: ()->Unit){
        // The duration is read at submission, so later changes to refreshDuration leave queued
        // tasks unchanged.
        val duration = refreshDuration
       getThreadPoolExecutor().execute{
           callback.invoke()
           try {
               Thread.sleep(duration)
           }catch (e: Exception){
               e.printStackTrace()
           }
       }
    }
}
