/*
 * Gson-mapped device mac with its addedStatus; missing JSON fields default to 0 and empty.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

class AddStatusItem(@SerializedName("addedStatus") val addedStatus: Int = 0, @SerializedName("mac") val mac: String = "")
