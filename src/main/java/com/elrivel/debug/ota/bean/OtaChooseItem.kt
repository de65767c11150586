/*
 * Selectable item wrapping a raw list, whose name is the list's third element.
 */
package com.elrivel.debug.ota.bean

data class OtaChooseItem( val items: List<Any>){
     var check = false

    val nameStr: String
        get() {
            var name: String = ""
            try {
                // A list shorter than three elements throws here, so the initial blank name is
                // returned.
                name = items[2].toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return name
        }
}
