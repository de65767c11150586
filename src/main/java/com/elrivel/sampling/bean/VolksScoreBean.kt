/*
 * Holds one score entry: an id, a score text and an Int pass flag.
 */
package com.elrivel.sampling.bean

data class VolksScoreBean(
    val id: Int,
    val score: String,
    val isPass: Int)
