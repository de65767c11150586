/*
 * Server list page with PrivateServerBean entries under "list" and a string total under "total";
 * these default to an empty list and "0".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import com.jaltatia.smbcloudsdk.bean.PrivateServerBean

class PrivateServerListBean(
    @SerializedName("list") val list:List<PrivateServerBean> = arrayListOf(),
    @SerializedName("total") private val total: String = "0"
)
