/*
 * Wraps one RecordCustomSettingView, added to the given container at full size and marked as an
 * alarm schedule, and passes calls through to it. Callers load a schedule with
 * initRecordPlanBeanList, switch editing with changeEditMode, and read the drawn week back with
 * getRecordPlanBeanList, which asks the view rather than returning the list held here.
 */
package com.jaltatia.smbcloudsdk.widget

import android.view.ViewGroup
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean

class AlarmScheduleManager(parentContainer: ViewGroup) {

    private val recordCustomSettingView: RecordCustomSettingView
    private val recordPlanBeanList: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>
    var isEditMode = false
        private set
    /**
     * Starts at 4 and is replaced on each initRecordPlanBeanList call; the view only learns the
     * limit in that method.
     */
    private var maxScheduleNum: Int

    init {
        recordCustomSettingView = RecordCustomSettingView(parentContainer.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        parentContainer.addView(recordCustomSettingView)
        recordCustomSettingView.setIsAlarmSchedule(true)
        recordPlanBeanList = ArrayList()
        maxScheduleNum = 4
    }

    fun bringToFront() {
        recordCustomSettingView.bringToFront()
    }

    /**
     * 切换编辑功能
     * @param isEdit Boolean
     */
    fun changeEditMode(isEdit: Boolean) {
        isEditMode = isEdit
        recordCustomSettingView.enableRecordCustomViewTouchListener(isEdit)
        // Entering or leaving edit mode also forces the view's record type to 1, and skips the
        // setter when it is already 1.
        if (recordCustomSettingView.getCurrentRecordType() != 1) {
            recordCustomSettingView.setCurrentRecordType(1)
        }
    }

    fun clearAll() {
        recordCustomSettingView.setRecordPlanCustomBeans(null)
    }

    /**
     * 获取绘制的周时间表
     * @return ArrayList<RecordPlanBean> 本周时间表（可能为空）
     */
    fun getRecordPlanBeanList(): ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean> {
        return recordCustomSettingView.getAllRecordPlanBeans()
    }

    /**
     * 初始化时间表列表
     * @param recordPlanList List<RecordPlanBean> 设备上获取的时间表列表
     */
    fun initRecordPlanBeanList(recordPlanList: List<SMBCloudSDKSmartDetectionBean.RecordPlanBean>, maxScheduleNum: Int) {
        // The caller's items go into a private list, so later changes to the caller's list don't
        // reach the one handed to the view; the limit and edit mode are applied before the beans
        // are set.
        recordPlanBeanList.clear()
        recordPlanBeanList.addAll(recordPlanList)
        this.maxScheduleNum = maxScheduleNum
        recordCustomSettingView.setMaxPeriodsNumOneDay(this.maxScheduleNum)
        // Reapplies the stored edit flag to the fresh view state, which also forces record type 1.
        changeEditMode(isEditMode)
        recordCustomSettingView.setRecordPlanCustomBeans(recordPlanBeanList)

    }

    fun selectAll() {
        recordCustomSettingView.setAllWeekRecordPlanByType(1)
    }

    fun setDrawFinishListener(onDrawFinishListener: RecordCustomSettingView.OnDrawFinishListener?) {
        recordCustomSettingView.setDrawFinishListener(onDrawFinishListener)
    }
}
