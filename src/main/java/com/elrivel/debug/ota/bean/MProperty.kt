/*
 * Delegate that stores any assigned value as text and reads it back as an Int.
 */
package com.elrivel.debug.ota.bean

import kotlin.reflect.KProperty

class MProperty() {
    private var _value: String = ""
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        try {
            return _value.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing failed, so text that is not an integer reads as 0.
        return 0
    }
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        println(value.javaClass.canonicalName)
        _value = value.toString()

    }
}
