/*
 * Holds an error code, a token, a V2 flag, an auth type that defaults to "RSA" and an auth key,
 * and flattens them into an Android Parcel and back. writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKPrivateLoginResponse(
    var errorCode: Int = 0,
    var token: String = "",
    var isSupportV2: Boolean = false,
    var authType: String = "RSA",
    var authKey: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeString(token)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isSupportV2) 1 else 0)
        parcel.writeString(authType)
        parcel.writeString(authKey)
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKPrivateLoginResponse> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKPrivateLoginResponse {
            // Reads the fields in the order writeToParcel wrote them. Every string field is
            // non-null, so each readString returns a written value.
            return SMBCloudSDKPrivateLoginResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKPrivateLoginResponse?> {
            return arrayOfNulls(size)
        }
    }

}
