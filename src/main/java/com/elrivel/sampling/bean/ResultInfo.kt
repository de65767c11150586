/*
 * Page wrapper for elevator results: page index, page size, total and items.
 */
package com.elrivel.sampling.bean

import java.util.ArrayList

data class ResultInfo<T>(val pageIndex: Int, val pageSize: Int, val total: Int, val list: ArrayList<T>)
