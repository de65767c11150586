/*
 * Data record holding a read-only Int start and end.
 */
package com.elrivel.netofthings.eocd_new.bean

data class EocdReissue(
    val start: Int,
    val end: Int,
)
