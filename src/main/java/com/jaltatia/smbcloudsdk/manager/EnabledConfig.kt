/*
 * Gson-mapped holder for an "enabled" value, kept as a nullable string.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class EnabledConfig(@SerializedName("enabled") val enabled: String? = null)
