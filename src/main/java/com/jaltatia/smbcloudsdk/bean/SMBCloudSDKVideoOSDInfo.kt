/*
 * Holds one set of on-screen label settings and carries them across Android parcels. The date and
 * week labels each have a position and an on/off flag. labelStrList and customLabelInfoList are
 * paired by index: index 0 is the channel name linked to the device, and higher indices are shown
 * in the UI as custom label items. The accessors change these lists and label objects in place,
 * and writeToParcel and CREATOR must use the same field order.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants

data class SMBCloudSDKVideoOSDInfo(
    var errorCode: Int = 0,
    var displayMode: Int = 0,
    val dateLabelInfo: SMBCloudSDKVideoOSDLabelInfo = SMBCloudSDKVideoOSDLabelInfo(),
    val weekLabelInfo: SMBCloudSDKVideoOSDLabelInfo = SMBCloudSDKVideoOSDLabelInfo(),
    val labelStrList: ArrayList<String> = ArrayList(),
    var customLabelInfoList: ArrayList<SMBCloudSDKVideoOSDLabelInfo> = ArrayList(),
    var fontSize: Int = 0,
    var colorType: String? = null,
    var color: String? = null,
    var osdCapability: SMBCloudSDKVideoOSDCapability = SMBCloudSDKVideoOSDCapability(),
    val isSupportOsdCapability: Boolean = false
): Parcelable {

    /**
     * The result gets the same label objects, lists and capability as this instance, so setters on
     * either instance change both; only the plain Int, String and Boolean fields are separate.
     */
    fun copy(): SMBCloudSDKVideoOSDInfo {
        return SMBCloudSDKVideoOSDInfo(
            errorCode, displayMode, dateLabelInfo, weekLabelInfo, labelStrList,
            customLabelInfoList, fontSize, colorType, color, osdCapability, isSupportOsdCapability
        )
    }

    fun getDisplayModeText(): String = SMBCloudSDKConstants.OSDInfo.getDisplayModeText(displayMode)

    fun getWeekLabelEnabled() = this.weekLabelInfo.enabled

    fun setWeekLabelEnabled(enabled: Boolean) {
        weekLabelInfo.enabled = enabled
    }

    fun getDateLabelEnabled() = this.dateLabelInfo.enabled

    fun setDateLabelEnabled(enabled: Boolean) {
        dateLabelInfo.enabled = enabled
    }


    /**
     * Index 0 of customLabelInfoList holds the flag for the device-linked channel name; an empty
     * list reads as false, and the setter below then does nothing.
     */
    fun getLinkChn2DevEnabled(): Boolean {
        return if (customLabelInfoList.isEmpty())
            false else customLabelInfoList[0].enabled
    }

    fun setLinkChn2DevEnabled(enabled: Boolean) {
        if (!customLabelInfoList.isEmpty()) {
            customLabelInfoList[0].enabled = enabled
        }
    }

    /**
     * Returns an empty string when the list is empty; the setter only replaces an existing entry 0
     * and never adds one.
     */
    fun getChnNameLink2Dev(): String {
        return if (!labelStrList.isEmpty()) {
            labelStrList[0]
        } else ""
    }

    fun setChnNameLink2Dev(labelStr: String) {
        if (!labelStrList.isEmpty()) {
            labelStrList[0] = labelStr
        }
    }

    /**
     * Skips index 0 and keeps each item's list index, e.g. labels ["Ch", "A", "B"] give "A" at 1
     * and "B" at 2; customLabelInfoList must be at least as long as labelStrList, or the lookup
     * throws IndexOutOfBoundsException.
     */
    fun getCustomLabelItemListForUI(): ArrayList<SMBCloudSDKOSDLabelItemForUI> {
        val customLabelItemListForUI = ArrayList<SMBCloudSDKOSDLabelItemForUI>()
        labelStrList.forEachIndexed { index, s ->
            if (index > 0) {
                customLabelItemListForUI.add(
                    SMBCloudSDKOSDLabelItemForUI(
                        customLabelInfoList[index].enabled,
                        s,
                        index
                    )
                )
            }
        }
        return customLabelItemListForUI
    }

    /**
     * Each list is bounds-checked on its own, so an index past one list still updates the other,
     * and an item with index 0 is written too.
     */
    fun setCustomLabelItemListForUI(customLabelItemForUIList: ArrayList<SMBCloudSDKOSDLabelItemForUI>) {
        customLabelItemForUIList.forEach {
            if (labelStrList.size > it.index) labelStrList[it.index] = it.labelStr
            if (customLabelInfoList.size > it.index) customLabelInfoList[it.index].enabled = it.enabled
        }
    }

    fun getCustomLabelItemVisible(): Boolean {
        return osdCapability.customLabelMaxNum > 1
    }

    /**
     * Counts the date label and every enabled custom entry, index 0 included, but not the week
     * label; e.g. supported, unlocked, with everything off gives 0 and returns false.
     */
    fun getOsdEditEnable(): Boolean {
        var enableCustomLabelCount = 0
        if (dateLabelInfo.enabled) {
            enableCustomLabelCount++
        }
        customLabelInfoList.forEach {
            if (it.enabled) enableCustomLabelCount++
        }
        // Editing is blocked when the capability is supported and either positions are locked or no label is shown
        return !((osdCapability.positionLocked || enableCustomLabelCount <= 0) && isSupportOsdCapability)
    }

    /**
     * The custom list is written as a size followed by each element, because createFromParcel
     * needs the count before it reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(errorCode)
            writeInt(displayMode)
            dateLabelInfo.writeToParcel(this, flags)
            weekLabelInfo.writeToParcel(this, flags)
            writeStringList(labelStrList)
            writeInt(customLabelInfoList.size)
            customLabelInfoList.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(fontSize)
            writeString(colorType)
            writeString(color)
            osdCapability.writeToParcel(dest, flags)
            writeInt(if (isSupportOsdCapability) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMBCloudSDKVideoOSDInfo> {
        override fun createFromParcel(parcel: Parcel): SMBCloudSDKVideoOSDInfo {
            parcel.apply {
                val errorCode = readInt()
                val displayMode = readInt()
                val dateLabelInfo = SMBCloudSDKVideoOSDLabelInfo.CREATOR.createFromParcel(this)
                val weekLabelInfo = SMBCloudSDKVideoOSDLabelInfo.CREATOR.createFromParcel(this)
                // writeToParcel never writes a null list, so the !! below holds for parcels it
                // produced.
                val labelStrList = createStringArrayList()
                val customLabelInfoSize = readInt()
                val customLabelInfoList = ArrayList<SMBCloudSDKVideoOSDLabelInfo>(customLabelInfoSize).apply {
                    for (i in 0 until customLabelInfoSize) {
                        add(SMBCloudSDKVideoOSDLabelInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                val fontSize = readInt()
                val colorType = readString()
                val color = readString()
                val osdCapability = SMBCloudSDKVideoOSDCapability.CREATOR.createFromParcel(parcel)
                val isSupportOsdCapability = readInt() != 0
                return SMBCloudSDKVideoOSDInfo(
                    errorCode, displayMode, dateLabelInfo, weekLabelInfo, labelStrList!!,
                    customLabelInfoList, fontSize, colorType, color, osdCapability, isSupportOsdCapability
                )
            }
        }

        override fun newArray(size: Int): Array<SMBCloudSDKVideoOSDInfo?> {
            return arrayOfNulls(size)
        }
    }
}
