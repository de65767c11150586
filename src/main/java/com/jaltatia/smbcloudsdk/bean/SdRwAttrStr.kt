/*
 * Maps storage read/write permission levels to lowercase string codes.
 */
package com.jaltatia.smbcloudsdk.bean

/** 存储读写权限-字符串 */
enum class SdRwAttrStr(val value: String) {
    RW(value = "rw"),
    R(value = "r"),
    W(value = "w")
}
