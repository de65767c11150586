/*
 * OSD update body holding an arbitrary map under "OSD", with "set" passed to CommandRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdSetRequest(@SerializedName("OSD") private val osd: Map<String, Any>):CommandRequest("set")
