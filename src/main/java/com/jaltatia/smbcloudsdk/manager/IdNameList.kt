/*
 * Holds optional id and name string lists, serialized under the keys "id" and "name".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class IdNameList(
    @SerializedName("id")
    private val ids: List<String>? = null,

    @SerializedName("name")
    private val names: List<String>? = null
)
