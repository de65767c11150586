/*
 * Observable data-binding node for a report tree, with a title, optional child items, and mutable
 * result, pairs, indicators and limits.
 */
package com.elrivel.netofthings.eocd_new.bean

import androidx.databinding.BaseObservable

data class EocdReportInfo(
    val title: String, val items: List<EocdReportInfo>?, val isTitle: Boolean = false,
    var isReport: Boolean = false,
) : BaseObservable() {
    var valueResult = 0
    val pairs = mutableListOf<kotlin.Pair<String, String>>()
    val indicators = mutableListOf<EocdIndicator>()

    var limits: MutableList<Int> = mutableListOf()

    /**
     * Builds a node with no child items, preloading pairs from the array.
     */
    constructor(
        title: String,
        pair: Array<Pair<String, String>>
    ) : this(title, null) {
        pairs.addAll(pair)
    }
}
