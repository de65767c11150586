/*
 * Wraps the JSON "info" object; Gson fills it and callers can only read it.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class DeviceInfoResult {
    @SerializedName("info")
    var info: MdRegistrationInfo? = null
        private set
}
