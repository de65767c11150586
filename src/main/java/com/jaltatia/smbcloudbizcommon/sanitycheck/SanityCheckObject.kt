/*
 * Holds an input subtype ordinal with min and max bounds, defaulting to any type and zero.
 */
package com.jaltatia.smbcloudbizcommon.sanitycheck

import com.jaltatia.smbcloudsdk.bean.InputStringType

data class SanityCheckObject constructor(
    var subType: Int = InputStringType.ANY_TYPE_STRING.ordinal,
    var iMin: Int = 0,
    var iMax: Int = 0
)
