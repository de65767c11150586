/*
 * Paging body with start and limit, which Gson's defaults omit when null, plus filters under
 * "filterAnd".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

import java.util.HashMap

internal class PagedQuery(
    @SerializedName("start") private val start: Int?,
    @SerializedName("limit") private val limit: Int?,
    @SerializedName("filterAnd") private val filterAnd: HashMap<String, Any>,
)
