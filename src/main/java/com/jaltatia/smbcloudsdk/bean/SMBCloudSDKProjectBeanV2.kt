/*
 * Describes a project with its creation time and its device, message, offline, abnormal and unread
 * counts, and flattens it into an Android Parcel and back. It is a plain class, not a data class,
 * so two instances are equal only if they are the same object. projectName is its only mutable
 * constructor value.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

class SMBCloudSDKProjectBeanV2(
    val projectId: String,
    var projectName: String,
    val createTime: Long,
    val deviceNum: Int,
    val order: Int,
    val messageNum: Int,
    val offlineNum: Int,
    val abnormalNum: Int,
    val unreadMessageNum: Int
) : Parcelable {

    /**
     * Kept outside the constructor and the Parcel, so an instance rebuilt by createFromParcel
     * always starts unselected.
     */
    var isSelected: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(projectName)
        parcel.writeLong(createTime)
        parcel.writeInt(deviceNum)
        parcel.writeInt(order)
        parcel.writeInt(messageNum)
        parcel.writeInt(offlineNum)
        parcel.writeInt(abnormalNum)
        parcel.writeInt(unreadMessageNum)
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKProjectBeanV2> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKProjectBeanV2 {
            // Reads two strings, one long and six ints in the same order writeToParcel wrote them.
            return SMBCloudSDKProjectBeanV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKProjectBeanV2?> {
            return arrayOfNulls(size)
        }
    }
}
