/*
 * Body carrying one optional disk_name string, with no method field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DiskNameRequest(@SerializedName(value = "disk_name") private val diskName: String? = null)
