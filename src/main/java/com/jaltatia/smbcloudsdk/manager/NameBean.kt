/*
 * One string under the JSON key "name"; its default lets LowPowerRequest build NameBean() with no
 * argument.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class NameBean(
    @SerializedName("name") private val name: String = ""
)
