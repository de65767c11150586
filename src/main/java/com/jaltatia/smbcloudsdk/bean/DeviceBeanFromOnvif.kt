/*
 * Parcelable device record that sorts by subType and then by the last part of its IP. One
 * constructor takes every field directly. The other reads the fields back from a Parcel in exactly
 * the order writeToParcel writes them, so the two must change together. Only port, isAdded and
 * activateType can change after construction, and isIPC and isNVR just test type against 0 and 1.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable

class DeviceBeanFromOnvif : Parcelable, Comparable<DeviceBeanFromOnvif> {
    val mac: String
    val id: Long
    var port: Int
    val subType: Int
    val alias: String
    val ip: String
    val type: Int
    /**
     * Defaults to false and crosses a Parcel as a single byte, 1 or 0.
     */
    var isAdded = false

    val qrCode: String
    var activateType: Int
    val featureType: Int
    val username: String

    val model: String

    constructor(mac: String, id: Long, port: Int, subType: Int, alias: String, ip: String, type: Int, isAdded: Boolean = false, qrCode: String, activateType: Int, featureType: Int, username: String, model: String) {
        this.mac = mac
        this.id = id
        this.port = port
        this.subType = subType
        this.alias = alias
        this.ip = ip
        this.type = type
        this.isAdded = isAdded
        this.qrCode = qrCode
        this.activateType = activateType
        this.featureType = featureType
        this.username = username
        this.model = model
    }

    /**
     * Any null string read from the Parcel becomes empty rather than null.
     */
    constructor(parcel: Parcel) {
        mac = parcel.readString() ?: ""
        id = parcel.readLong()
        port = parcel.readInt()
        subType = parcel.readInt()
        alias = parcel.readString() ?: ""
        ip = parcel.readString() ?: ""
        type = parcel.readInt()
        // Any nonzero byte reads back as true.
        isAdded = parcel.readByte() != 0.toByte()
        qrCode = parcel.readString() ?: ""
        activateType = parcel.readInt()
        featureType = parcel.readInt()
        username = parcel.readString() ?: ""
        model = parcel.readString() ?: ""
    }

    fun isIPC() = type == 0

    fun isNVR() = type == 1

    override fun compareTo(deviceOther: DeviceBeanFromOnvif): Int {
        return if (subType != deviceOther.subType) {
            deviceOther.subType - subType
        } else {
            // If ip has fewer than four parts or a non-numeric fourth part, the call throws and
            // the result is -1 whichever device is passed.
            try {
                return ip.split(".")[3].toInt().compareTo(deviceOther.ip.split(".")[3].toInt())
            } catch (e: Exception) {
                -1
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        parcel.writeLong(id)
        parcel.writeInt(port)
        parcel.writeInt(subType)
        parcel.writeString(alias)
        parcel.writeString(ip)
        parcel.writeInt(type)
        parcel.writeByte(if (isAdded) 1 else 0)
        parcel.writeString(qrCode)
        parcel.writeInt(activateType)
        parcel.writeInt(featureType)
        parcel.writeString(username)
        parcel.writeString(model)
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls with
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DeviceBeanFromOnvif> {
        override fun createFromParcel(parcel: Parcel): DeviceBeanFromOnvif {
            return DeviceBeanFromOnvif(parcel)
        }

        override fun newArray(size: Int): Array<DeviceBeanFromOnvif?> {
            return arrayOfNulls(size)
        }
    }
}
