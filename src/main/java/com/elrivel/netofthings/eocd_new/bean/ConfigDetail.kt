/*
 * Immutable data record of four Int fields and one String verify value.
 */
package com.elrivel.netofthings.eocd_new.bean

data class ConfigDetail(
    val frequency: Int,
    val time: Int,
    val verify: String,
    val start: Int,
    val end: Int,
)
