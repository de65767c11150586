/*
 * Pairs a device ID with its storage list so both can be packed into a Parcel. The ID is written
 * first, then the list size, then each storage bean through its own writeToParcel.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 设备列表及硬盘列表
 *
 * @property deviceId 设备ID
 * @property storageList 硬盘列表
 */
data class SMBCloudSDKDeviceStoragePair(
    val deviceId: String,
    val storageList: ArrayList<SMBCloudSDKStorageBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        // The count written before the items tells createFromParcel how many beans to read. An
        // empty list writes 0 and comes back empty.
        dest.writeInt(storageList.size)
        storageList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMBCloudSDKDeviceStoragePair> {
            override fun createFromParcel(parcel: Parcel): SMBCloudSDKDeviceStoragePair {
                val deviceId = parcel.readString()!!
                val size = parcel.readInt()
                val storageList = ArrayList<SMBCloudSDKStorageBean>(size)
                // Reads exactly size beans, in the order they were written. For example, a stored
                // count of 2 reads two beans and then stops.
                repeat(size) {
                    storageList.add(SMBCloudSDKStorageBean.CREATOR.createFromParcel(parcel))
                }
                return SMBCloudSDKDeviceStoragePair(deviceId, storageList)
            }

            override fun newArray(size: Int) = arrayOfNulls<SMBCloudSDKDeviceStoragePair?>(size)
        }
    }
}
