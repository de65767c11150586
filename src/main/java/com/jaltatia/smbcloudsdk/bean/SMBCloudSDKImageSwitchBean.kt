/*
 * Immutable pairing of an error code with a switch type, with generated equality and copy.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKImageSwitchBean(val errorCode: Int, val switchType: Int)
