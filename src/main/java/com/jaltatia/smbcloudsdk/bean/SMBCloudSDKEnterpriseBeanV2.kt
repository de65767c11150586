/*
 * Holds one enterprise record that Gson fills by the JSON keys given in each annotation, and that
 * Android carries between components as a Parcelable. writeToParcel writes four strings and then
 * three ints. The nested Creator reads them back in that same order, so the two must change
 * together. The raw picture path stays private and is exposed only through pictureUrl.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SMBCloudSDKEnterpriseBeanV2(
    @SerializedName("enterpriseId") val enterpriseId: String,
    @SerializedName("enterpriseName") val enterpriseName: String,
    @SerializedName("enterpriseCode") val enterpriseCode: String,
    @SerializedName("pictureUrl") private val _pictureUrl: String,
    @SerializedName("owner") val owner: Int,
    @SerializedName("editable") val editable: Int,
    @SerializedName("projectNum") val projectNum: Int
) : Parcelable {

    /**
     * Field order here is the parcel format: the strings enterpriseId, enterpriseName,
     * enterpriseCode and the picture path come first, followed by the ints owner, editable and
     * projectNum.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterpriseId)
        parcel.writeString(enterpriseName)
        parcel.writeString(enterpriseCode)
        parcel.writeString(_pictureUrl)
        parcel.writeInt(owner)
        parcel.writeInt(editable)
        parcel.writeInt(projectNum)
    }

    override fun describeContents(): Int = 0

    // Relative picture paths are resolved against the cloud base URL
    val pictureUrl: String
        get() {
            val apiBaseUrl = "https://assets.example"
            // A relative value such as "/a.png" gets the base prepended. A value that already
            // starts with the base comes back unchanged. The check runs on every read and is not
            // cached.
            return if (!_pictureUrl.startsWith(apiBaseUrl)) {
                "$apiBaseUrl$_pictureUrl"
            } else {
                _pictureUrl
            }
        }

    class Creator : Parcelable.Creator<SMBCloudSDKEnterpriseBeanV2> {
        override fun createFromParcel(parcel: Parcel) =
            SMBCloudSDKEnterpriseBeanV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int) =
            arrayOfNulls<SMBCloudSDKEnterpriseBeanV2>(
                size
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMBCloudSDKEnterpriseBeanV2> = Creator()
    }
}
