/*
 * Paging body for a project-filtered list: start and limit are nullable, and the ProjectIdFilter
 * goes under "filterAnd".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PageQuery (
    @SerializedName("start") private var start: Int?, //起始页码
    @SerializedName("limit") private var limit: Int?, //每页数量
    @SerializedName("filterAnd") private var filterAnd: ProjectIdFilter, //条件过滤，目前传ProjectId
)
