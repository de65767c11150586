/*
 * Wraps a nullable list of ConfigDetail records, so callers must handle a null config.
 */
package com.elrivel.netofthings.eocd_new.bean

data class EocdConfig(
    val config: List<ConfigDetail>?,
)
