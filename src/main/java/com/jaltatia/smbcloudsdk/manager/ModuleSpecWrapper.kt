/*
 * Reads module_spec into DeviceCapabilityInfo, defaulting to an instance built with all defaults.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ModuleSpecWrapper(@SerializedName("module_spec") val moduleSpec: DeviceCapabilityInfo = DeviceCapabilityInfo())
