/*
 * Holds a device's video OSD capabilities (label limit, position lock, date and week support,
 * display modes, channel linking) as one value that can be passed through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, with each
 * Boolean stored as an int. equals, hashCode and toString are overridden so the IntArray is
 * compared, hashed and printed by its contents, not by reference.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKVideoOSDCapability(
    val errorCode: Int = 0,
    val customLabelMaxNum: Int = 0,
    val positionLocked: Boolean = false,
    val supportDate: Boolean = false,
    val supportWeek: Boolean = false,
    val displayModeArray: IntArray = intArrayOf(),
    val supportLinkChn2Dev: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKVideoOSDCapability> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKVideoOSDCapability {
            // Arguments are read in exactly the order writeToParcel writes them, and any nonzero
            // int becomes true.
            return SMBCloudSDKVideoOSDCapability(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createIntArray()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SMBCloudSDKVideoOSDCapability?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKVideoOSDCapability

        if (errorCode != other.errorCode) return false
        if (customLabelMaxNum != other.customLabelMaxNum) return false
        if (positionLocked != other.positionLocked) return false
        if (supportDate != other.supportDate) return false
        if (supportWeek != other.supportWeek) return false
        // contentEquals compares the arrays element by element, so two instances both holding [1,
        // 2] are equal. Plain array equality would compare references instead.
        if (!displayModeArray.contentEquals(other.displayModeArray)) return false
        if (supportLinkChn2Dev != other.supportLinkChn2Dev) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiplier 31. contentHashCode keeps equal array contents
        // producing equal hashes, which keeps hashCode consistent with equals.
        var result = errorCode
        result = 31 * result + customLabelMaxNum
        result = 31 * result + positionLocked.hashCode()
        result = 31 * result + supportDate.hashCode()
        result = 31 * result + supportWeek.hashCode()
        result = 31 * result + displayModeArray.contentHashCode()
        result = 31 * result + supportLinkChn2Dev.hashCode()
        return result
    }

    override fun toString(): String {
        return "SMBCloudSDKVideoOSDCapability(errorCode=$errorCode, customLabelMaxNum=$customLabelMaxNum, positionLocked=$positionLocked, supportDate=$supportDate, supportWeek=$supportWeek, displayModeArray=${displayModeArray.contentToString()}, supportLinkChn2Dev=$supportLinkChn2Dev)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeInt(customLabelMaxNum)
        // Booleans are stored as 1 for true and 0 for false, matching the `!= 0` checks in
        // createFromParcel.
        parcel.writeInt(if (positionLocked) 1 else 0)
        parcel.writeInt(if (supportDate) 1 else 0)
        parcel.writeInt(if (supportWeek) 1 else 0)
        // writeIntArray writes the length and then the elements. It must stay between supportWeek
        // and supportLinkChn2Dev so createIntArray reads it at the same position.
        parcel.writeIntArray(displayModeArray)
        parcel.writeInt(if (supportLinkChn2Dev) 1 else 0)
    }
}
