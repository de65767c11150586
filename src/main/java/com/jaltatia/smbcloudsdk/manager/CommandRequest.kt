/*
 * Base for request bodies; subclasses pass their verb, serialized under "method".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

open class CommandRequest(@SerializedName("method") private val method: String)
