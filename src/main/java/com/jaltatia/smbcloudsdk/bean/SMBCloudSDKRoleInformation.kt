/*
 * Holds one role record, with JSON keys mapped for Gson through the SerializedName annotations,
 * and copies it across an Android Parcel. writeToParcel lays the fields down in a fixed sequence,
 * and the nested Creator rebuilds the object by reading them back in exactly that sequence, so the
 * two methods must change together. Each SMBCloudSDKProject in the list is written and read by
 * that class's own parcel code.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SMBCloudSDKRoleInformation(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("projectList")
    val projectList: List<SMBCloudSDKProject> = listOf(),
    @SerializedName("roleId")
    val roleId: String = "",
    @SerializedName("roleName")
    val roleName: String = "",
    @SerializedName("roleType")
    val roleType: Int = 0,
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("userNum")
    val userNum: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // A count goes first so the reader knows how many project blocks follow; an empty list
        // writes only 0.
        parcel.writeInt(projectList.size)
        projectList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        parcel.writeInt(roleType)
        parcel.writeString(createdBy)
        parcel.writeInt(userNum)
        // Stored as 1 or 0; createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SMBCloudSDKRoleInformation> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKRoleInformation {
            return SMBCloudSDKRoleInformation(
                parcel.readString()!!,
                mutableListOf<SMBCloudSDKProject>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size)
                        add(SMBCloudSDKProject.CREATOR.createFromParcel(parcel))
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKRoleInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up the creator as a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SMBCloudSDKRoleInformation> = SMBCloudSDKRoleInformation.Creator()
    }
}
