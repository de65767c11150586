/*
 * Gson-serialized request body pairing an enterprise id with a list of sub-account entries.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class EnterpriseUsersRequest(
    @SerializedName("enterpriseId")
    private val enterpriseId: String,

    @SerializedName("userList")
    private val userList: List<SubAccountInfo>
) {

}
