/*
 * Callback that receives the clicked item of type T.
 */
package com.elrivel.debug.ota.model

interface OnItemListener<T> {

   fun onItemClick(data: T)
}
