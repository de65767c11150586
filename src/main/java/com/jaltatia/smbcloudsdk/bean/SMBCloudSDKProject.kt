/*
 * Holds a project's id and name, which Gson maps from the JSON keys "projectId" and "projectName".
 * It writes both strings to an Android Parcel so the object can be passed between components.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SMBCloudSDKProject(
    @SerializedName("projectId")
    val projectId: String = "",
    @SerializedName("projectName")
    val projectName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(projectName)
    }

   companion object CREATOR : Parcelable.Creator<SMBCloudSDKProject> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKProject {
            // Reads the two strings in the order writeToParcel wrote them: id first, then name.
            return SMBCloudSDKProject(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKProject?> {
            return arrayOfNulls(size)
        }
    }

}
