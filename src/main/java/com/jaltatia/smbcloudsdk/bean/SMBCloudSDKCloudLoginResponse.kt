/*
 * Holds a cloud login result and passes it between Android components as a Parcelable;
 * writeToParcel and CREATOR handle the four fields in the same fixed order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 云端登录返回信息实体
 * @param errorCode 登录状态码
 * @param token 登录后的token值
 * @param bizToken 登录信息关联使用的动态Token
 * @param stunUrl stun地址
 */
data class SMBCloudSDKCloudLoginResponse(
    var errorCode: Int = 0,
    var token: String = "",
    var bizToken: String = "",
    var stunUrl:String = ""
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorCode)
        dest.writeString(token)
        dest.writeString(bizToken)
        dest.writeString(stunUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMBCloudSDKCloudLoginResponse> {
            // Reads the fields in the order writeToParcel wrote them: code, token, bizToken,
            // stunUrl. Each !! relies on every written string coming from a non-null property.
            override fun createFromParcel(parcel: Parcel) =
                SMBCloudSDKCloudLoginResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SMBCloudSDKCloudLoginResponse?>(size)
        }

    }
}
