/*
 * A "do" command with an untyped ptz payload, which Gson serializes by its runtime type.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzRequest(
    @SerializedName("ptz")
    private val ptz: Any? = null
) : CommandRequest("do")
