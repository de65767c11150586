/*
 * One software entry with id, name, count, residue and a mutable checked flag.
 */
package com.elrivel.debug.ota.bean

data class Soft(
    val count: Int,
    val requestsoftid: Int,
    val residue: Int,
    val softname: String,
    var checked: Boolean
)
