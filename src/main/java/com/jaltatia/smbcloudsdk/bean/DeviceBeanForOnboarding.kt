/*
 * Immutable onboarding record: AP support flag, connectTime, mac, errorCode and a numeric
 * deviceID.
 */
package com.jaltatia.smbcloudsdk.bean

class DeviceBeanForOnboarding(
    val isSupportAp: Boolean,
    val connectTime: Int,
    val deviceMac: String,
    val errorCode: Int,
    val deviceID: Long
)
