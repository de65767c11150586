package com.jaltatia.smbcloudsdk.bean

/** 结果错误码和错误信息数据类 */
data class SanityCheckResult(
    /**1、错误码*/
    var errorCode: Int,

    /**2、错误原因*/
    var errorMsg: String
)
