/*
 * Same shape as DevLoginGetDataResponse, but it returns a deviceID string instead of data.
 */
package com.jaltatia.smbcloudsdk.bean

class DevLoginResponse(
    val error: Int,
    val maxTime: Int,
    val remainTime: Int,
    val deviceID: String
)
