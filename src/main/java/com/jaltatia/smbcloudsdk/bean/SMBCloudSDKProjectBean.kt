/*
 * Describes one project node by its id, name, parent id, order, level, two timestamps and two
 * flags, and flattens it into an Android Parcel and back. Only the nine constructor values go
 * through the Parcel, and they are read in the same order they were written.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKProjectBean(
    var id: String,
    var name: String,
    var parentId: String,
    var order: Int,
    var level: Int,
    var createTime: Long,
    var updateTime: Long,
    var isEditable: Boolean,
    var hasChildren: Boolean
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the Parcel. A copy
     * rebuilt by createFromParcel always starts unselected.
     */
    var isSelected: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeInt(order)
        parcel.writeInt(level)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        // Both flags are written as 1 or 0, and createFromParcel reads any nonzero int back as
        // true.
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (hasChildren) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKProjectBean> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKProjectBean {
            return SMBCloudSDKProjectBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKProjectBean?> {
            return arrayOfNulls(size)
        }
    }
}
