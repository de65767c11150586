package com.jaltatia.smbcloudsdk.bean

/**
 * Kinds of user input the sanity check knows; the ordinal is what the check receives.
 */
enum class InputStringType {
    ANY_TYPE_STRING,
    ANY_TYPE_NAME,
    DEVICE_NAME,
    DeviceName,
    DEVICE_PASSWORD,
    DEVICE_NEW_PASSWORD,
    CLOUD_PASSWORD,
    EMAIL_OR_PHONE,
    GROUP_NAME,
    SSID,
    WIRELESS_PASSWORD,
    SECURITY_CODE,
    VERIFICATION_CODE
}
