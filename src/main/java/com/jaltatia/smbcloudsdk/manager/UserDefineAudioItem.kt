/*
 * Custom audio entry read from JSON and turned by toBean into a UserDefineAudioBean.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8

class UserDefineAudioItem {
    @SerializedName("id")
    private var id: Int = 0
    @SerializedName("name")
    private var name: String? = null

    /**
     * Copies id unchanged and passes name through decodeToUTF8; a null name becomes an empty
     * string, and a missing id stays 0.
     */
    fun toBean() : SMBCloudSDKSmartDetectionBean.UserDefineAudioBean {
        return SMBCloudSDKSmartDetectionBean.UserDefineAudioBean(
            audioId = id,
            audioName = name?.decodeToUTF8() ?: ""
        )
    }

}
