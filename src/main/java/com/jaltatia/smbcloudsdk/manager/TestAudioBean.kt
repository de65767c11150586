/*
 * Names an audio by id and carries a force flag; both are optional strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class TestAudioBean(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("force")  private val force: String? = null
)
