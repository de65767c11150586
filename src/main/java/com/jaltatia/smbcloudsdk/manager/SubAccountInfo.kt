/*
 * Carries username, password, roleId and realName as required strings under those JSON keys.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class SubAccountInfo(
    @SerializedName("username")
    private val userName: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("roleId")
    private val roleId: String,
    @SerializedName("realName")
    private val realName: String,
)
