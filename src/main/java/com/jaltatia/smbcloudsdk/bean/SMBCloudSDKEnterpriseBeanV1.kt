/*
 * Describes an enterprise and its root project, and makes it Parcelable by writing and reading six
 * strings in constructor order. The picture path is kept raw and only turned into a full address
 * when pictureUrl is read. A value that already starts with the fixed host prefix is returned as
 * is. Any other value, such as "/img/a.png", gets that prefix put in front.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 具体企业实体
 */
data class SMBCloudSDKEnterpriseBeanV1(
    // 企业ID
    val enterpriseId:String,
    //  企业编码
    val enterpriseCode:String,
    // 企业名称
    var enterpriseName:String,
    // 根项目ID
    val rootProjectId:String,
    // 根项目名称
    val rootProjectName:String,
    // 图片地址
    private val _pictureUrl:String
) : Parcelable{
    /**
     * 完整的图片地址
     */
    val pictureUrl: String
        get() = if (_pictureUrl.startsWith("https://cloud.vendor.example")) _pictureUrl else "https://cloud.vendor.example$_pictureUrl"


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the raw _pictureUrl so the object rebuilt by CREATOR matches the original. pictureUrl
     * still applies the prefix whenever it is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterpriseId)
        parcel.writeString(enterpriseCode)
        parcel.writeString(enterpriseName)
        parcel.writeString(rootProjectId)
        parcel.writeString(rootProjectName)
        parcel.writeString(_pictureUrl)
    }

    /**
     * The companion named CREATOR is itself the Parcelable.Creator. Its six reads follow the
     * writes above and end with _pictureUrl.
     */
    companion object CREATOR : Parcelable.Creator<SMBCloudSDKEnterpriseBeanV1> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKEnterpriseBeanV1 {
            return SMBCloudSDKEnterpriseBeanV1(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKEnterpriseBeanV1?> {
            return arrayOfNulls(size)
        }
    }
}
