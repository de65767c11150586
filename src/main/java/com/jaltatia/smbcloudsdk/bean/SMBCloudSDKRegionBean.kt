/*
 * Represents one region in a parent/child tree, with its level, order and update time. Parcelable
 * support lets it travel between Android components. The parcel writer and creator must keep the
 * same field order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKRegionBean(
    var regionId: String,
    var regionName: String,
    var parentRegionId: String,
    var projectId: String,
    var hasChildren: Boolean,
    var order: Int,
    var level: Int,
    var updateTime: Long
) :
    Parcelable {

    /**
     * Body properties stay out of equals, hashCode, copy and the parcel, so an unparcelled copy
     * resets them to false or empty.
     */
    var isExpand: Boolean = false
    var isSelected: Boolean = false
    var isChildExpand: Boolean = false
    val parentRegionIdList = ArrayList<String>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(regionName)
        parcel.writeString(parentRegionId)
        parcel.writeString(projectId)
        // Booleans go out as 1 or 0; the creator reads any nonzero value as true.
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeInt(order)
        parcel.writeInt(level)
        parcel.writeLong(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKRegionBean> {
        /**
         * Reads fields in write order; the !! relies on writeToParcel having written four non-null
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKRegionBean {
            return SMBCloudSDKRegionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKRegionBean?> {
            return arrayOfNulls(size)
        }
    }

}
