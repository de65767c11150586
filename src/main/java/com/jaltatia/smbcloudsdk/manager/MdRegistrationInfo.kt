/*
 * Holds the optional "md_reg_num" integer, which is null when the key is missing.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MdRegistrationInfo(
    @SerializedName("md_reg_num") val mdRegNum: Int? = null,
)
