/*
 * Keeps the timeline data and view state for a TimeAxisLayout so that they outlive the view
 * itself. updatePlaybackList turns search results into motion and timing spans and pushes them to
 * the current layout. addViewSafely builds a replacement layout that is restored from those cached
 * spans, zoom and time. A threshold set by user scrolls keeps later playback time updates from
 * pulling the axis back. Scroll and scale callbacks from the layout flow out through
 * OnTimeAxisLayoutUpdateListener.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.ViewGroup
import androidx.core.view.iterator
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.widget.TimeAxisLayout
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeAxisLayoutManager {

    /**
     * Held weakly. Each update method returns early when the layout was never added or has been
     * collected.
     */
    private var timeAxisLayoutRef : WeakReference<TimeAxisLayout>? = null

    var onTimeAxisLayoutUpdateListener: OnTimeAxisLayoutUpdateListener? = null

    //时间轴子模块管理需要的参数
    private val motionList = arrayListOf<IntArray>()
    /**
     * Each entry is [start second of day, end second of day]. For example, a 600 s clip starting
     * at 08:00:00 becomes [28800, 29400].
     */
    private val timingList = arrayListOf<IntArray>()
    var currentTime: Int = 0
        private set
    /**
     * -1 means no limit. Otherwise updateCurrentTime ignores times below this value until it is
     * forced or resetStatus runs.
     */
    private var updateTimeAxisThreshold = -1

    var zoomRatio = DEFAULT_ZOOM_RATIO
        private set

    private val onIOnTimeChangedListener = object : TimeAxisLayout.IOnTimeChangedListener{
        override fun onScrollEndTime(secondsInDay: Int) {
            updateTimeAxisThreshold = secondsInDay
            onTimeAxisLayoutUpdateListener?.onPlayAtTime(secondsInDay)
        }

        override fun onScrollOverTime(secondsInDay: Int, byUser: Boolean) {
            // Only scrolls made by the user raise the threshold. Programmatic scrolls just report
            // the time.
            if(byUser)updateTimeAxisThreshold = secondsInDay
            onTimeAxisLayoutUpdateListener?.onUpdatePlayTime(secondsInDay, byUser)
        }

        override fun onScale() {

        }

        override fun onScaleEnd() {
            // Keeps the previous ratio if the layout is gone, so addViewSafely can restore it.
            zoomRatio = timeAxisLayoutRef?.get()?.getZoomRatio() ?: zoomRatio
        }

        override fun onScaleChanged(timeInterval: Int) {

        }

        override fun onActionUp() {

        }

        override fun onScrollChangePlayingImage(index: Int) {

        }
    }

    /**
     * 指定eventType是否包含有targetType
     */
    private fun containEvent(eventTypes: IntArray, targetType: Int): Boolean {
        return eventTypes.indexOf(targetType) != -1
    }

    /**
     * 根据类型，过滤playbackList
     */
    private fun filterPlaybackListByType(allTypeList: List<PlaybackSearchVideoItemInfo>, type: Int): ArrayList<IntArray> {
        val list = arrayListOf<IntArray>()
        // Clock times are always read in GMT+8, whatever the device zone is. startTime is in
        // seconds, so it is multiplied by 1000.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.getDefault())

        for (item in allTypeList) {
            //计算时间
            calendar.timeInMillis = item.startTime * 1000
            val startTime = calendar[Calendar.HOUR_OF_DAY] * 60 * 60 +
                    calendar[Calendar.MINUTE] * 60 +
                    calendar[Calendar.SECOND]
            // This is the end position in seconds of the day, not a length. It can pass 86400 if a
            // clip crosses midnight.
            val duration = (startTime + (item.endTime - item.startTime)).toInt()
            val restrictList = item.type
            if (containEvent(restrictList, type)) {
                list.add(intArrayOf(startTime,duration))
            }
        }
        return list
    }

    /**
     * 安全添加时间轴布局视图
     */
    fun addViewSafely(parentGroup: ViewGroup){

        //创建时间轴布局
        val timeAxisLayoutLp = ViewGroup.LayoutParams(-1, -1)
        val timeAxisLayoutNew = TimeAxisLayout(parentGroup.context)
        timeAxisLayoutNew.layoutParams = timeAxisLayoutLp

        //更新时间轴数据
        if(motionList.size + timingList.size != 0){
            timeAxisLayoutNew.updateStatus(TimeAxisLayout.Status.DATA)
            timeAxisLayoutNew.clearRecordTimes()
            timeAxisLayoutNew.setMotionDetectTimes(ArrayList<IntArray>(motionList))
            timeAxisLayoutNew.setRecordTimes(ArrayList<IntArray>(timingList))
            // A currentTime of 0 counts as unset, so the layout keeps its own default.
            if(currentTime > 0) {
                timeAxisLayoutNew.setCurrentTime(currentTime)
            }
        }else{
            timeAxisLayoutNew.updateStatus(TimeAxisLayout.Status.INIT)
        }
        //更新timeAxisLayout视图状态
        timeAxisLayoutNew.setZoomRatio(zoomRatio)
        timeAxisLayoutNew.setIOnTimeChangedListener(onIOnTimeChangedListener)
        timeAxisLayoutRef = WeakReference<TimeAxisLayout>(timeAxisLayoutNew)

        //移除原来的时间轴对象
        val iterator = parentGroup.iterator()
        while (iterator.hasNext()){
            val item = iterator.next()
            if(item is TimeAxisLayout){
                iterator.remove()
            }
        }

        //添加新建的时间轴对象
        parentGroup.addView(timeAxisLayoutNew)
    }

    fun resetStatus(){
        updateTimeAxisThreshold = -1
        timeAxisLayoutRef?.get()?.updateStatus(TimeAxisLayout.Status.INIT)
    }

    fun hasMotionEvent() = motionList.isNotEmpty()
    fun hasTimingEvent() = timingList.isNotEmpty()
    fun updatePlaybackList(playbackList: List<PlaybackSearchVideoItemInfo>, eventTypes: IntArray) {
        // With no live layout, the cached lists also stay unchanged.
        val timeAxisLayout = timeAxisLayoutRef?.get() ?: return
        // Type code 2 fills motionList and type code 1 fills timingList. These same codes select
        // what eventTypes shows.
        val newMotionList = filterPlaybackListByType(playbackList, 2)
        motionList.apply {
            clear()
            addAll(newMotionList)
        }
        val newTimingList = filterPlaybackListByType(playbackList, 1)
        timingList.apply {
            clear()
            addAll(newTimingList)
        }
        timeAxisLayout.updateStatus(TimeAxisLayout.Status.DATA)
        timeAxisLayout.clearRecordTimes()
        if (containEvent(eventTypes, 2)) {
            timeAxisLayout.setMotionDetectTimes(ArrayList<IntArray?>(motionList))
        }
        if (containEvent(eventTypes, 1)) {
            timeAxisLayout.setRecordTimes(ArrayList<IntArray?>(timingList))
        }
        // Starts at the smaller of the two lists' first entries, in playbackList order. An empty
        // list counts as noon, 43200. For example, motion first at 30000 with timing empty gives
        // 30000.
        val startTimeW = if(motionList.size > 0) motionList[0][0] else 12 * 60 * 60
        val startTimeT = if(timingList.size > 0) timingList[0][0] else 12 * 60 * 60
        val startTime = startTimeW.coerceAtMost(startTimeT)
        timeAxisLayout.setCurrentTime(startTime)
        currentTime = startTime
    }

    /**
     * The ratio is stored only when a layout exists.
     */
    fun updateZoomRation(zoomRatio: Float){
        val timeAxisLayout = timeAxisLayoutRef?.get() ?: return
        timeAxisLayout.setZoomRatio(zoomRatio)
        this.zoomRatio = zoomRatio
    }

    @JvmOverloads
    fun updateCurrentTime(time: Int, force: Boolean = false){
        val timeAxisLayout = timeAxisLayoutRef?.get() ?: return
        if(force) updateTimeAxisThreshold = -1
        // Example: after a user scroll to 3600, a time of 3500 is ignored and a time of 3601 is
        // applied.
        if(time >= updateTimeAxisThreshold){
            timeAxisLayout.setCurrentTime(time)
            currentTime = time
        }
    }

    /**
     * Redraws from the cached lists without filtering the playback data again.
     */
    fun changeEventType(eventTypes: IntArray){
        val timeAxisLayout = timeAxisLayoutRef?.get() ?: return
        timeAxisLayout.updateStatus(TimeAxisLayout.Status.DATA)
        timeAxisLayout.clearRecordTimes()

        if (containEvent(eventTypes, 2)) {
            timeAxisLayout.setMotionDetectTimes(ArrayList<IntArray>(motionList))
        }
        if (containEvent(eventTypes, 1)) {
            timeAxisLayout.setRecordTimes(ArrayList<IntArray>(timingList))
        }
    }

    /**
     * onUpdatePlayTime is reported while scrolling. onPlayAtTime is reported once a scroll ends.
     */
    interface OnTimeAxisLayoutUpdateListener{
        fun onUpdatePlayTime(secondsInDay: Int, byUser: Boolean)
        fun onPlayAtTime(secondsInDay: Int)
    }
}
