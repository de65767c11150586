/*
 * Nullable EnabledConfig read from media_encrypt; CetInfo nests this under cet.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MediaEncryptWrapper(
    @SerializedName(value = "media_encrypt")
    val mediaEncrypt: EnabledConfig? = null
)
