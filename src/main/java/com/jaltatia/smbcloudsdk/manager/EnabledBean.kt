/*
 * One required string, read or sent under the JSON key "enabled".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class EnabledBean(
    @SerializedName("enabled") val enabled: String
)
