/*
 * Page wrapper for sampling orders, with the page's items held in records.
 */
package com.elrivel.sampling.bean

data class VolksBaseResult<T>(
    val total: Int,
    val size: Int,
    val current: Int,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val countId: Int,
    val maxLimit: Int,
    val pages: Int,
    val records: List<T>
)
