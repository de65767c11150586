/*
 * Response holder for the "cet" object, which only this class or Gson reflection can assign.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class CetInfo {
    @SerializedName(value = "cet")
    var cet: MediaEncryptWrapper? = null
        private set
}
