/*
 * Describes one storage entry with four required fields and moves it through an Android Parcel as
 * string, string, int, string. Creator reads them in that order, so adding or reordering a field
 * means changing both writeToParcel and createFromParcel.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKStorageBean(
    val storageId: String,
    val storageName: String,
    val storageType: Int,
    val storageProtocol: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storageId)
        parcel.writeString(storageName)
        parcel.writeInt(storageType)
        parcel.writeString(storageProtocol)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SMBCloudSDKStorageBean> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKStorageBean {
            // Each readString is asserted non-null, which holds because writeToParcel only writes
            // non-nullable strings.
            return SMBCloudSDKStorageBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKStorageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMBCloudSDKStorageBean> = SMBCloudSDKStorageBean.Creator()
    }

}
