/*
 * Minimal reply of an error code and a data string, defaulting to 0 and empty.
 */
package com.jaltatia.smbcloudsdk.bean

class DevResponse(
    val error: Int = 0,
    val data: String = ""
)
