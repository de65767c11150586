/*
 * Filter that holds a nullable project id and is used as PageQuery's filterAnd.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ProjectIdFilter (
    @SerializedName("projectId") private var projectId: String? //project id
)
