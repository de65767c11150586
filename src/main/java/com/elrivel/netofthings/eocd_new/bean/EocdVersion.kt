/*
 * Wraps a nullable list of EocdInfo entries under version.
 */
package com.elrivel.netofthings.eocd_new.bean

data class EocdVersion(
    val version: List<EocdInfo>?,
)
