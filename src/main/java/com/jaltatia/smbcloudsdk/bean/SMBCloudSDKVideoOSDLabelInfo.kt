/*
 * Holds one label's x and y position and its on/off flag, and writes them to a parcel as three
 * Ints in that order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

data class SMBCloudSDKVideoOSDLabelInfo(
    var xCoordinate: Int = 0,
    var yCoordinate: Int = 0,
    var enabled: Boolean = false
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(xCoordinate)
            writeInt(yCoordinate)
            writeInt(if (enabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKVideoOSDLabelInfo> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKVideoOSDLabelInfo {
            // Arguments are evaluated left to right, so the reads follow the written order; any
            // nonzero flag reads as true.
            return SMBCloudSDKVideoOSDLabelInfo(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SMBCloudSDKVideoOSDLabelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
