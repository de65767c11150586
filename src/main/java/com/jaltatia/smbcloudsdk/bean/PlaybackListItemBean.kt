/*
 * Describes one recorded playback clip by its start and end timestamps in seconds, size, file id,
 * media type and an int type array, and lets lists of clips be passed through a Parcel and sorted
 * by start time. The two value constructors also derive startHour, the two-digit hour of the start
 * time, while the empty and Parcel constructors leave it null. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import java.text.DateFormat

/**
 * Item of Playback list
 */
class PlaybackListItemBean : Parcelable, Comparable<PlaybackListItemBean> {
    /**
     * Type codes for the clip; the array is only ever replaced whole, and its length is parcelled
     * ahead of its contents.
     */
    var type = IntArray(0)
        private set

    //视频段的开始时间戳 start timestamp of clip
    var startTime: Long = 0

    //视频段的结束时间戳 end timestamp of clip
    var endTime: Long = 0

    //视频段大小 size of clip
    var size = 0

    //文件信息 fileId
    var fileId: String? = null

    //文件类型 file type
    var mediaType = 0
        private set
    private var mDateFormat: DateFormat? = null

    //小时 hour
    var startHour: String? = null
        private set

    constructor()

    /**
     * 解析 source 中的数据 source==>obj
     */
    constructor(parcel: Parcel) {
        // The length read first sizes the array that readIntArray then fills, matching the count
        // writeToParcel writes just before the array.
        type = IntArray(parcel.readInt())
        parcel.readIntArray(type)
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        size = parcel.readInt()
        fileId = parcel.readString()
        mediaType = parcel.readInt()
    }

    /**
     * PlaybackListItemBean
     *
     * @param type Playback list item type
     * @param startTime start time
     * @param endTime end time
     */
    constructor(type: IntArray, startTime: Long, endTime: Long) {
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss")

        this.type = type
        this.startTime = startTime
        this.endTime = endTime

        // startTime is in seconds, so it is scaled to milliseconds before formatting; the first
        // two characters of the HH:mm:ss text are the hour, e.g. "09:15:30" gives "09".
        val timeStr = mDateFormat!!.format(this.startTime * 1000)
        val startHour = timeStr.substring(0, 2)

        this.startHour = startHour
    }

    /**
     * 视频段构造函数 constructor
     */
    constructor(type: IntArray, startTime: Long, endTime: Long, size: Int, fileId: String?, mediaType: Int) {
        mDateFormat = SMBCloudSDKCommonUtils.getSimpleDateFormatInGMT8("HH:mm:ss")

        this.type = type
        this.startTime = startTime
        this.endTime = endTime

        val timeStr = mDateFormat!!.format(this.startTime * 1000)
        val startHour = timeStr.substring(0, 2)

        this.startHour = startHour
        this.size = size
        this.fileId = fileId
        this.mediaType = mediaType
    }

    /**
     * Sorts clips by ascending startTime: a clip starting at 100 compared with one starting at 40
     * returns 60, so it comes after.
     */
    override fun compareTo(other: PlaybackListItemBean): Int {
        return (startTime - other.startTime).toInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将obj 的数据写入 dest 中
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type.size)
        dest.writeIntArray(type)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(size)
        dest.writeString(fileId)
        dest.writeInt(mediaType)
    }

    companion object CREATOR : Parcelable.Creator<PlaybackListItemBean> {
        /**
         * 创建obj并解析 source==>obj
         */
        override fun createFromParcel(parcel: Parcel): PlaybackListItemBean {
            return PlaybackListItemBean(parcel)
        }

        override fun newArray(size: Int): Array<PlaybackListItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
