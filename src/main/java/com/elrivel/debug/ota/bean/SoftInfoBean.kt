/*
 * Software info response with validity period, status flags and the list of Soft entries.
 */
package com.elrivel.debug.ota.bean

data class SoftInfoBean(
    val day: String,
    val id: Int,
    val note: String,
    val period_of_validity: String,
    val reason: String,
    val result: Boolean,
    val softs: List<Soft>,
    val status: Boolean,
    val title: String,
    val usable: Boolean,
    val valid: Boolean
)
