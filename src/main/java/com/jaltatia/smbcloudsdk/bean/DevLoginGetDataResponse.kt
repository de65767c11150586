/*
 * Reply carrying an error code, maxTime and remainTime counters, and a data string.
 */
package com.jaltatia.smbcloudsdk.bean

class DevLoginGetDataResponse(
    val error: Int,
    val maxTime: Int,
    val remainTime: Int,
    val data: String
)
