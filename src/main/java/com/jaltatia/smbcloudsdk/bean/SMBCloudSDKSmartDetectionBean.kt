/*
 * Holds the smart-detection settings for one event type: an outer data class with the event type,
 * error code, optional sub-beans for detection, push, sound and alarm options, plus lists of
 * regions, alarm schedules and custom audio. The nested data classes carry those sub-settings.
 * RegionInfo works out a bounding rectangle from its four string vertices each time it is
 * constructed, and both region classes offer a copyComplete that duplicates through clone.
 * Sensitivity helpers map a numeric value to three levels and back, and isPeopleEnhanceEnable
 * reads the region lists before falling back to detectionBean.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.smbcloudsdk.util.isEnable

data class SMBCloudSDKSmartDetectionBean(
    val eventType: Int,
    val errorCode: Int,
    var detectionBean: DetectionInfoBean? = null,
    var ipcNotifyListBean: IPCNotifyListBean? = null,
    var channelNotifyInfoBean: NVRChannelNotifyInfoBean? = null,
    var soundAlarmInfo: SoundAlarmInfo? = null,
    var alarmInfoBean: AlarmInfoBean? = null,
    var lineCrossingDetectRegionInfoList : ArrayList<LineCrossingDetectRegionInfo> = ArrayList(),
    var regionInfoList: ArrayList<RegionInfo> = ArrayList(),
    var maxRegionNum: Int = COMMON_MAX_REGION_NUM,
    //默认为5
    var regionInfoThreshold: String = PARK_DETECTION_THRESHOLD_DEFAULT,
    var msgAlarmPlans : ArrayList<RecordPlanBean> = ArrayList(),
    //自定义响铃id及名称
    val userDefineAudioList : ArrayList<UserDefineAudioBean> = ArrayList(),
    var msgPushOn: Boolean = false
){
    data class DetectionInfoBean(
        var enabled: Boolean = false,
        var peopleEnable: Boolean = false,
        var vehicleEnable: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var sensitivity: Int = 0,
        var digitalSensitivity: Int = 0,
    ) {
        //0,1,2分别 低 中 高
        fun getSensibilityLevel(eventType: Int): Int {
            // The local value shadows the property. Event types 3 and 18 read sensitivity, and
            // every other type reads digitalSensitivity. For example, 20 gives 0, 50 gives 1 and
            // 80 gives 2.
            val digitalSensitivity = if (eventType == 3 || eventType == 18){
                sensitivity
            } else {
                digitalSensitivity
            }
            return if (digitalSensitivity <= 20) {
                0
            } else if (digitalSensitivity >= 80) {
                2
            } else {
                1
            }
        }

        //返回 低 中 高
        fun getSensibilityText(eventType: Int): String {
            // Uses the same event-type choice as getSensibilityLevel, so the text always matches
            // the level that method returns for the same input.
            val digitalSensitivity = if (eventType == 3 || eventType == 18){
                sensitivity
            } else {
                digitalSensitivity
            }
            return getSensibilityTextFromDigital(digitalSensitivity)
        }

    }

    data class IPCNotifyListBean(
        var msgPushEnabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var linkageTrackEnabled: Boolean = false
    )

    data class NVRChannelNotifyInfoBean(
        var clientEnable: Boolean = false,
        var appEnabled: Boolean = false,
        var msgPushEnabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var unionEnabled: Boolean = false,
        var screenShotEnabled: Boolean = false,
        var buzzerEnabled: Boolean = false,
        var screenWarnEnabled: Boolean = false,
        var popupWinEnabled: Boolean = false,
        var recordUnion: String = "[]",
        var channel: Int = -1
    )

    data class SoundAlarmInfo(
        val soundAlarmType: Int,
        val soundAlarmTimes: Int
    )


    /**
     * The point, position and option values are nullable strings. The init block has to parse
     * them, and any value that is missing or not a number counts as 0.
     */
    data class RegionInfo(
        var id: String? = null,

        var pt1X: String? = null,
        var pt1Y: String? = null,
        var pt2X: String? = null,
        var pt2Y: String? = null,
        var pt3X: String? = null,
        var pt3Y: String? = null,
        var pt4X: String? = null,
        var pt4Y: String? = null,
        var positionPan: String? = null,
        var positionTilt: String? = null,
        var positionZoom: String? = null,

        var sensitivity: String? = null,
        var threshold: String? = null,
        var percentage: String? = null,
        var peopleEnabled: String? = null,
        var vehicleenabled: String? = null,
        var channel: String? = null,
    ) : Cloneable
    {
        // These are body properties, not constructor parameters, so equals, hashCode and copy()
        // ignore them. Every construction, including copy(), recomputes them from the points and
        // overwrites any value set by hand.
        var xCoor = 0
        var yCoor = 0
        var width = 0
        var height = 0
        var isPeopleEnhanceEnabled = false

        // Takes the bounding box of the four vertices. For example, x values 10, 50, 50 and 10
        // give xCoor 10 and width 40.
        init {
            //由四个顶点计算外接矩形
            val xArray = intArrayOf(pt1X?.toIntOrNull() ?: 0, pt2X?.toIntOrNull() ?: 0, pt3X?.toIntOrNull() ?: 0, pt4X?.toIntOrNull() ?: 0)
            val yArray = intArrayOf(pt1Y?.toIntOrNull() ?: 0, pt2Y?.toIntOrNull() ?: 0, pt3Y?.toIntOrNull() ?: 0, pt4Y?.toIntOrNull() ?: 0)
            // After sorting, index 0 holds the minimum and index 3 the maximum. That is why width
            // and height are max minus min.
            xArray.sort()
            yArray.sort()
            xCoor = xArray[0]
            yCoor = yArray[0]
            width = xArray[3] - xCoor
            height = yArray[3] - yCoor
            // This is set only once, at construction. Assigning peopleEnabled later leaves
            // isPeopleEnhanceEnabled unchanged.
            isPeopleEnhanceEnabled = peopleEnabled.isEnable()
        }

        // Object.clone copies every field, body properties included, so a clone keeps xCoor, width
        // and any hand-set isPeopleEnhanceEnabled.
        override fun clone(): Any {
            return super.clone()
        }

        fun copyComplete(): RegionInfo {
            // Clone is preferred here because copy() would rerun init and recompute the rectangle
            // and enhance flag from the strings. copy() is used only if the cast fails.
            return (clone() as? RegionInfo) ?: copy()
        }
    }

    // 越界检测区域
    data class LineCrossingDetectRegionInfo(
        var id: String = "0",
        var pt1X: Int = 0,
        var pt1Y: Int = 0,
        var pt2X: Int = 0,
        var pt2Y: Int = 0,
        var sensitivity: Int = 0,
        var direction: Int = 0,
        var positionPan: String = "",
        var positionTilt: String = "",
        var positionZoom: String = "",
        var peopleEnhanceEnabled: Boolean = false,
        var vehicleEnhanceEnabled: Boolean = false,
    ) : Cloneable
    {
        @Throws(CloneNotSupportedException::class)
        override fun clone(): Any {
            return super.clone()
        }

        /**
         * 通过clone完整复制，结果类型不符时退回copy
         */
        @Throws(CloneNotSupportedException::class)
        fun copyComplete(): LineCrossingDetectRegionInfo {
            return (clone() as? LineCrossingDetectRegionInfo) ?: copy()
        }
    }

    data class RecordPlanBean(
        var recordType: Int,
        var dayIndex: Int,//0-6,0代表星期日，1-6代表星期一到星期6
        var startTime: Int,
        var endTime: Int
    ) : Comparable<RecordPlanBean> {
        /**
         * Sorting a list of plans puts them in ascending order of startTime. endTime and dayIndex
         * play no part in the order.
         */
        override fun compareTo(other: RecordPlanBean): Int {
            return startTime - other.startTime
        }

        operator fun contains(currentServerTime: Int): Boolean {
            // This test excludes both ends. With start 100 and end 200, only 101 to 199 match, so
            // 100 and 200 are outside.
            return currentServerTime in (this.startTime + 1) until this.endTime
        }

        /**
         * This test includes both ends, so with start 100 and end 200, both 100 and 200 match.
         */
        fun containsWithEqual(currentServerTime: Int): Boolean {
            return currentServerTime in (this.startTime)..(this.endTime)
        }

        /**
         * Any dayIndex outside 0 to 6 returns an empty string.
         */
        fun getWeekdayStringByDayIndex(): String {
            return when (dayIndex) {
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }
        }
    }

    data class UserDefineAudioBean(
        var audioId: Int,
        var audioName: String
    )

    data class AlarmInfoBean(
        var enabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var alarmType: Int = 0,
        var alarmMode: Int = 0,
        var lightType: Int = 0,
    )

    /**
     * Event type 4 checks only the line-crossing regions, and every other type checks only
     * regionInfoList. If no region has the flag set, the result comes from
     * detectionBean.peopleEnable, which is false when detectionBean is null.
     */
    fun isPeopleEnhanceEnable(eventType: Int): Boolean {
        if (eventType == 4) {
            if (lineCrossingDetectRegionInfoList.any { it.peopleEnhanceEnabled }) return true
        } else if (regionInfoList.any { it.isPeopleEnhanceEnabled }) {
            return true
        }

        return detectionBean?.peopleEnable ?: false
    }

    companion object {
        const val TPW_ID_DEFAULT_VALUE_PERCENTAGE = 1
        const val TPW_ID_DEFAULT_VALUE_THRESHOLD = 0
        const val TPW_ER_DEFAULT_VALUE_SENSITIVITY = 50
        const val TPW_ID_DEFAULT_VALUE_SENSITIVITY = 50
        const val TPW_PD_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_TT_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_TL_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_TLT_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_WD_DEFAULT_VALUE_THRESHOLD = 1
        const val TPW_INVALID_DEFAULT_VALUE = -1
        const val SYSTEM_AUDIO_PLAY_TIME_MAX_NUM = 5
        /**
         * This constant is the default for maxRegionNum.
         */
        const val COMMON_MAX_REGION_NUM = 4
        /**
         * This is a string because regionInfoThreshold is held as a string.
         */
        const val PARK_DETECTION_THRESHOLD_DEFAULT = "5"
        @JvmStatic
        fun getSensibilityTextFromDigital(digitalSensitivity: Int?): String {
            return when {
                digitalSensitivity == null || digitalSensitivity <= 20 -> {
                    "低"
                }

                digitalSensitivity < 80 -> {
                    "中"
                }

                else -> {
                    "高"
                }
            }
        }

        @JvmStatic
        fun getDigitalSensitivityFromLevel(level: Int): Int {
            // This reverses the level mapping: 0 gives 20, 1 gives 50 and 2 gives 80, so each
            // result maps back to the same level. A raw 50 is also accepted as middle, and any
            // other input falls back to 20.
            return when (level) {
                0 -> 20
                1, 50 -> 50
                2 -> 80
                else -> 20
            }
        }
    }
}
