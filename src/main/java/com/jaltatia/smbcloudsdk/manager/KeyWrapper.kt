/*
 * Holds a single string serialized under the JSON key "key".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class KeyWrapper(@SerializedName("key") val key: String = "")
