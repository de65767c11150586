/*
 * Wraps one page of role results with a total count and an errorCode, and passes it through an
 * Android Parcel. The parcel layout is errorCode, role count, each role in
 * SMBCloudSDKRoleInformation's own format, then total, and Creator reads in that same order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SMBCloudSDKRoleListResult(
    var errorCode: Int = 0,
    @SerializedName("list")
    val list: ArrayList<SMBCloudSDKRoleInformation> = arrayListOf(),
    @SerializedName("total")
    val total: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        // Written after the roles, so a reader must consume every role block before it reaches
        // this value.
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SMBCloudSDKRoleListResult> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKRoleListResult {
            // A zero count reads back as an empty list, and the list is cast to ArrayList to fit
            // the constructor.
            return SMBCloudSDKRoleListResult(
                parcel.readInt(),
                mutableListOf<SMBCloudSDKRoleInformation>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size)
                        add(SMBCloudSDKRoleInformation.CREATOR.createFromParcel(parcel))
                } as ArrayList<SMBCloudSDKRoleInformation>,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKRoleListResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMBCloudSDKRoleListResult> = SMBCloudSDKRoleListResult.Creator()
    }
}
