/*
 * Carries a download response: address lists, CRC, length, MD5, result and reason.
 */
package com.elrivel.debug.ota.bean

data class DownloadInfo(
    val addrs: List<List<Any>>,
    val client: String,
    val code: String,
    val crc: Long,
    val len: Int,
    val result: Boolean,
    val reason: String,
    val typ: String,
    val md5:String
)
