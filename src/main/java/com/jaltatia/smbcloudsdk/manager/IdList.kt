/*
 * Gson holder that serializes an optional list of id strings under "id".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class IdList (
        @SerializedName("id")
        private val id: java.util.ArrayList<String>? = null
)
