/*
 * Mutable video encoding settings; encodeType starts at 1, every other number at zero.
 */
package com.jaltatia.smbcloudsdk.bean

class SMBCloudSDKVideoInfoBean(
    var encodeType: Int = 1,
    var resolutionStr: String = "",
    var bitrateTypeStr: String = "",
    var quality: Int = 0,
    var frameRate: Int = 0,
    var bitrate: Long = 0L,
    var smartCodec: Int = 0,
) {
}
