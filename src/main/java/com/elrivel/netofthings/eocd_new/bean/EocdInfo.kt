/*
 * Data record pairing a software string with an MCUID string.
 */
package com.elrivel.netofthings.eocd_new.bean

data class EocdInfo(
    val software: String,
    val MCUID: String,
)
